/*
 * Carries the time of the next subscription check into a data-store edit: the constructor keeps
 * the value, and invoke hands it with the preferences to SetSubscriptionNextCheckKt.
 */
package com.dorridex.matcher.data.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The edit that UserPreferencesDataSource.setSubscriptionNextCheck hands to the data store.
 */
public final class UserPreferencesDataSource$setSubscriptionNextCheck$2 implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Captured when the block is built, so a later change to the caller's value does not reach an
     * edit that is already queued.
     */
    public final long value;

    public UserPreferencesDataSource$setSubscriptionNextCheck$2(long value, Continuation<?> completion) {
        this.value = value;
    }

    @Override
    public Object invoke(MutablePreferences preferences, Continuation<? super Unit> continuation) {
        // The value is passed on as given; this block does no range check.
        SetSubscriptionNextCheckKt.setSubscriptionNextCheck(preferences, value);
        return Unit.INSTANCE;
    }
}
