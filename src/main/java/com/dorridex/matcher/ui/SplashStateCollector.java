package com.dorridex.matcher.ui;

import flows.FlowCollector;

import databinding.ActivitySplashBinding;

import android.content.Intent;

import runtime.ParcelReader;

import checks.Checks;

import coroutines.Continuation;

import intrinsics.CoroutineIntrinsics;

/**
 * Reacts to the boolean emitted by the splash flow; false does nothing.
 */
public final class SplashStateCollector implements FlowCollector {
    public final SplashAndFirstStartActivity activity;

    public SplashStateCollector(SplashAndFirstStartActivity splashAndFirstStartActivity) {
        this.activity = splashAndFirstStartActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((Boolean) obj).booleanValue()) {
            int initialIndex = SplashAndFirstStartActivity.INITIAL_INDEX;
            SplashAndFirstStartActivity splashAndFirstStartActivity = this.activity;
            // The username check blocks the collecting thread. With a name set, the user goes to
            // MainActivity and the splash is finished so Back does not return to it. Otherwise the
            // first-start form is shown.
            if (((Boolean) ParcelReader.runBlocking(new SplashAndFirstStartActivity$onCreate$2$1$isUsernameSet$1(splashAndFirstStartActivity, null))).booleanValue()) {
                splashAndFirstStartActivity.startActivity(new Intent(splashAndFirstStartActivity, MainActivity.class));
                splashAndFirstStartActivity.finish();
            } else {
                ActivitySplashBinding activitySplashBinding = splashAndFirstStartActivity.binding;
                if (activitySplashBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // 0 is View.VISIBLE.
                activitySplashBinding.contentLayout.setVisibility(0);
            }
        }
        return CoroutineIntrinsics.INSTANCE;
    }
}
