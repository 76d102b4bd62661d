package com.dorridex.matcher.ui.common.subscription;

import android.view.View;

import com.bumptech.glide.d_2;

import runtime.ParcelReader;

import checks.Checks;

/**
 * Action 0 runs the onCreate block and any other value runs the subscribe block. Both are started
 * through ParcelReader.launch, and the handler returns without waiting for billing.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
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
                Checks.checkNotNullParameter("this$0", subscriptionActivity);
                ParcelReader.launch(d_2.v(subscriptionActivity), null, null, new SubscriptionActivity$onCreate$1$1(subscriptionActivity, null), 3);
                return;
            default:
                int currentFlag = SubscriptionActivity.DEFAULT_FLAG;
                SubscriptionActivity subscribingActivity = this.activity;
                Checks.checkNotNullParameter("this$0", subscribingActivity);
                ParcelReader.launch(d_2.v(subscribingActivity), null, null, new SubscriptionActivity$onSubscribe$1(subscribingActivity, null), 3);
                return;
        }
    }
}
