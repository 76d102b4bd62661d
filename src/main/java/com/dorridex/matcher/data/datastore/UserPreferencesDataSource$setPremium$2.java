/*
 * Carries the premium flag into a data-store edit: the constructor keeps the flag, and invoke
 * writes it through SetPremiumKt.
 */
package com.dorridex.matcher.data.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The edit that UserPreferencesDataSource.setPremium hands to the data store.
 */
public final class UserPreferencesDataSource$setPremium$2 implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Fixed at construction, so every run of this block passes the same flag.
     */
    public final boolean value;

    public UserPreferencesDataSource$setPremium$2(boolean value, Continuation<?> completion) {
        this.value = value;
    }

    @Override
    public Object invoke(MutablePreferences preferences, Continuation<? super Unit> continuation) {
        // The write goes to the mutable copy and is stored only if the edit block completes
        // without throwing.
        SetPremiumKt.setPremium(preferences, value);
        return Unit.INSTANCE;
    }
}
