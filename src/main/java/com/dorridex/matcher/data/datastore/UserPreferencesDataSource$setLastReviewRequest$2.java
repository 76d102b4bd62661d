/*
 * Runs the review-request update as a data-store edit block that hands the mutable preferences to
 * SetLastReviewRequestKt.
 */
package com.dorridex.matcher.data.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The edit that UserPreferencesDataSource.setLastReviewRequest hands to the data store.
 */
public final class UserPreferencesDataSource$setLastReviewRequest$2 implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public UserPreferencesDataSource$setLastReviewRequest$2(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(MutablePreferences preferences, Continuation<? super Unit> continuation) {
        // Only the preferences are passed, so any value this edit records comes from inside
        // SetLastReviewRequestKt and not from this block.
        SetLastReviewRequestKt.setLastReviewRequest(preferences);
        return Unit.INSTANCE;
    }
}
