package com.dorridex.matcher.data.datastore;

import kotlin.coroutines.Continuation;

import prefs.PreferencesFlow;

import flows.CatchingFlow;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Manages user-specific data stored in Jetpack DataStore.
 *
 * This class provides an asynchronous API for reading and writing
 * user settings and preferences.
 */

public final class UserPreferencesDataSource {

    /**
     * The DataStore instance for user preferences.
     */

    public final DataStore dataStore;

    /**
     * A flow provider for the user's preferences.
     * <p>
     * The underlying data flow is wrapped in a catching flow so that errors
     * while reading are handled instead of being propagated.
     * </p>
     */

    public final PreferencesFlow userPreferencesFlow;

    /**
     * Constructs the data source.
     *
     * @param dataStore The {@link DataStore} instance holding the user preferences.
     */

    public UserPreferencesDataSource(DataStore dataStore) {

        // Fails fast on a null store before any flow is built from it.
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");

        this.dataStore = dataStore;

        // Read errors are passed to the userPreferencesFlow$1 handler instead of reaching
        // collectors. The flow is built once here, so every caller gets this same wrapped
        // instance.
        CatchingFlow catchingFlow = new CatchingFlow(dataStore.getData(), new UserPreferencesDataSource$userPreferencesFlow$1(3, null));

        // Receives this data source along with the catching flow, so the mapping can reach it.
        this.userPreferencesFlow = new PreferencesFlow(catchingFlow, this, 0);
    }

    /**
     * Checks the user's stored game plays and calculates the number
     * of remaining games.
     *
     * @return void as a suspend function.
     */

    public final Object checkAndCalculateGamesLeftCounter(Continuation continuation) {

        // The update lambda and continuation go to edit. If it returns COROUTINE_SUSPENDED, that
        // marker must be passed back unchanged so the caller suspends too. Any other result means
        // the edit finished, and its value is dropped in favour of Unit. Every writer below
        // follows this rule.
        Object b = PreferencesKt.edit(this.dataStore, new UserPreferencesDataSource$checkAndCalculateGamesLeftCounter$2(2, null), continuation);

        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }

        return Unit.INSTANCE;
    }

    /**
     * Decreases the games counter stored in DataStore.
     *
     * @return void as a suspend function.
     */

    public final Object decreaseGamesCounter(Continuation continuation) {

        // The counter change is computed inside the lambda, so it reads the stored value when the
        // edit runs.
        Object b = PreferencesKt.edit(this.dataStore, new UserPreferencesDataSource$decreaseGamesCounter$2(2, null), continuation);

        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {

            return b;
        }

        return Unit.INSTANCE;
    }

    /**
     * Increments the counter for the number of games played.
     *
     * @return void as a suspend function.
     */

    public final Object increaseGamesPlayed(Continuation continuation) {

        // No amount is passed in; the lambda alone decides the new played count.
        Object result = PreferencesKt.edit(this.dataStore, new UserPreferencesDataSource$increaseGamesPlayed$2(2, null), continuation);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {

            return result;
        }

        return Unit.INSTANCE;
    }

    /**
     * Increments the counter for premium game plays.
     *
     * @return void as a suspend function.
     */

    public final Object incrementPremiumGamesCounter(Continuation continuation) {

        // Like the other counters, the caller cannot choose the step size.
        Object b = PreferencesKt.edit(this.dataStore, new UserPreferencesDataSource$incrementPremiumGamesCounter$2(2, null), continuation);

        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }

        return Unit.INSTANCE;
    }

    /**
     * Updates the timestamp for the last prompt to the user for an in-app review.
     *
     * @return void as a suspend function.
     */

    public final Object setLastReviewRequest(Continuation continuation) {

        // No time is passed in; the written timestamp comes from inside the edit lambda.
        Object result = PreferencesKt.edit(this.dataStore, new UserPreferencesDataSource$setLastReviewRequest$2(2, null), continuation);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    /**
     * Updates the premium subscription status for the user.
     *
     * @param status A Boolean flag to set the user's premium status.
     * @return void as a suspend function.
     */

    public final Object setPremium(boolean status, Continuation continuation) {

        // status is captured by the lambda and written when the edit runs, not at call time.
        Object b = PreferencesKt.edit(this.dataStore, new UserPreferencesDataSource$setPremium$2(status, null), continuation);

        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }

        return Unit.INSTANCE;
    }

    /**
     * Updates the timestamp for the next scheduled subscription check.
     *
     * @param timestamp The time of the next subscription check.
     * @return void as a suspend function.
     */

    public final Object setSubscriptionNextCheck(long timestamp, Continuation continuation) {

        // The caller computes the timestamp; it is passed to the lambda as given, with no range
        // check.
        Object b = PreferencesKt.edit(this.dataStore, new UserPreferencesDataSource$setSubscriptionNextCheck$2(timestamp, null), continuation);

        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }

        return Unit.INSTANCE;
    }

    /**
     * Writes a new username and generates/assigns a new UUID in one edit.
     *
     * @param newName The new desired username.
     * @return void as a suspend function.
     */

    public final Object setUsernameAndGenerateUuid(String newName, Continuation continuation) {

        // Name and UUID are changed in a single edit, so readers never see one without the other.
        Object result = PreferencesKt.edit(this.dataStore, new UserPreferencesDataSource$setUsernameAndGenerateUuid$2(newName, null), continuation);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    /**
     * Writes a new username to DataStore.
     *
     * @param newName The new desired username.
     * @return void as a suspend function.
     */

    public final Object updateUsername(String newName, Continuation continuation) {

        // Use setUsernameAndGenerateUuid when a fresh UUID must come with the new name.
        Object result = PreferencesKt.edit(this.dataStore, new UserPreferencesDataSource$updateUsername$2(newName, null), continuation);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
