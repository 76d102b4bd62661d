/*
 * Connects the subscription screen's buttons to its view model's billing operations. Each click
 * launches a coroutine in the activity's lifecycleScope and returns at once. Because the coroutine
 * runs in that scope, it is cancelled when the activity is destroyed. All results come back
 * through the view model's state, not through the listener.
 */
package com.dorridex.matcher.ui.common.subscription;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 re-checks the purchases and any other value starts the purchase. Both are launched on
 * the activity's lifecycleScope, and the handler returns without waiting for billing.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch. Every other value takes the default branch.
     */
    public final int action;
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int action) {
        this.action = action;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int defaultFlag = SubscriptionActivity.DEFAULT_FLAG;
                SubscriptionActivity subscriptionActivity = this.activity;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                // Each click launches its own coroutine with the default start mode, so it is
                // scheduled right away rather than started lazily.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(subscriptionActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> subscriptionActivity.getViewModel().fetchPurchases(continuation));
                return;
            default:
                int currentFlag = SubscriptionActivity.DEFAULT_FLAG;
                SubscriptionActivity subscribingActivity = this.activity;
                Intrinsics.checkNotNullParameter(subscribingActivity, "this$0");
                // The activity itself is passed to startBillingFlow along with the continuation,
                // so the view model can start the purchase from this screen.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(subscribingActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> subscribingActivity.getViewModel().startBillingFlow(subscribingActivity, continuation));
                return;
        }
    }
}
