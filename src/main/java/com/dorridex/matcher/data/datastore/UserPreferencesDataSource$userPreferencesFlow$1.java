/*
 * Handles a failure in the catch stage of the preferences flow: invoke passes the throwable to
 * LogUserPreferencesErrorKt and emits nothing to the collector.
 */
package com.dorridex.matcher.data.datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The catch handler of UserPreferencesDataSource's flow: logs the read error.
 */
public final class UserPreferencesDataSource$userPreferencesFlow$1 implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public UserPreferencesDataSource$userPreferencesFlow$1(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(FlowCollector<?> collector, Throwable error, Continuation<? super Unit> continuation) {
        // The error is not rethrown, so after logging, the flow completes normally and its
        // collector does not fail.
        LogUserPreferencesErrorKt.logUserPreferencesError(error);
        return Unit.INSTANCE;
    }
}
