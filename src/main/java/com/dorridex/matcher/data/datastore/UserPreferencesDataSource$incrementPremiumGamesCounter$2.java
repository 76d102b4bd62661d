/*
 * Runs the premium-games increment as a data-store edit block: invoke passes the mutable
 * preferences to IncrementPremiumGamesCounterKt and takes no other input.
 */
package com.dorridex.matcher.data.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The edit that UserPreferencesDataSource.incrementPremiumGamesCounter hands to the data store.
 */
public final class UserPreferencesDataSource$incrementPremiumGamesCounter$2 implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public UserPreferencesDataSource$incrementPremiumGamesCounter$2(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(MutablePreferences preferences, Continuation<? super Unit> continuation) {
        // The continuation is not needed here, because the block completes within this call and
        // returns Unit to the data store.
        IncrementPremiumGamesCounterKt.incrementPremiumGamesCounter(preferences);
        return Unit.INSTANCE;
    }
}
