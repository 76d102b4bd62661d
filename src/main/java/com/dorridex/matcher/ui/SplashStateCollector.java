/*
 * Handles Boolean values from a splash-screen flow. On true, it checks whether a username is
 * stored. If one is, it opens MainActivity and closes the splash screen. If not, it reveals the
 * splash layout so a name can be entered. On false it does nothing.
 */
package com.dorridex.matcher.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import databinding.ActivitySplashBinding;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class SplashStateCollector implements FlowCollector {
    public final SplashAndFirstStartActivity activity;

    public SplashStateCollector(SplashAndFirstStartActivity splashAndFirstStartActivity) {
        this.activity = splashAndFirstStartActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value is cast straight to Boolean, so a value of another type throws
        // ClassCastException.
        if (((Boolean) value).booleanValue()) {
            Boolean isUsernameSet;
            try {
                // runBlocking blocks the thread calling emit until isUsernameSet finishes, instead
                // of suspending on the given continuation. If that wait is interrupted, the
                // interruption is rethrown wrapped in IllegalStateException.
                isUsernameSet = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, isUsernameSetContinuation) -> this.activity.isUsernameSet(isUsernameSetContinuation));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            if (isUsernameSet.booleanValue()) {
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                // Finishing the splash activity after starting MainActivity takes it off the back
                // stack.
                this.activity.finish();
            } else {
                ActivitySplashBinding binding = this.activity.binding;
                // The activity's binding must already be set when a true value arrives, or this
                // throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.getRoot().setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
