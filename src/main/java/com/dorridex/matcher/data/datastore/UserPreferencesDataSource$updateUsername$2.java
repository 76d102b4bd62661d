/*
 * Carries a new username into a data-store edit: the constructor keeps it, and invoke passes it
 * with the preferences to UpdateUsernameKt.
 */
package com.dorridex.matcher.data.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The edit that UserPreferencesDataSource.updateUsername hands to the data store.
 */
public final class UserPreferencesDataSource$updateUsername$2 implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Fixed at construction, so the block writes the name it was built with.
     */
    public final String value;

    public UserPreferencesDataSource$updateUsername$2(String value, Continuation<?> completion) {
        this.value = value;
    }

    @Override
    public Object invoke(MutablePreferences preferences, Continuation<? super Unit> continuation) {
        // The name is stored only when the edit block returns without an exception.
        UpdateUsernameKt.updateUsername(preferences, value);
        return Unit.INSTANCE;
    }
}
