/*
 * Runs the games-played increment as a data-store edit block, leaving the change itself to
 * IncreaseGamesPlayedKt, which works on the preferences the block is handed.
 */
package com.dorridex.matcher.data.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The edit that UserPreferencesDataSource.increaseGamesPlayed hands to the data store.
 */
public final class UserPreferencesDataSource$increaseGamesPlayed$2 implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public UserPreferencesDataSource$increaseGamesPlayed$2(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(MutablePreferences preferences, Continuation<? super Unit> continuation) {
        // The change goes to the mutable copy only; it reaches storage when the edit block returns
        // normally.
        IncreaseGamesPlayedKt.increaseGamesPlayed(preferences);
        return Unit.INSTANCE;
    }
}
