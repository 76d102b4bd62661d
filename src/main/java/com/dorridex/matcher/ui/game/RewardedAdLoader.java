package com.dorridex.matcher.ui.game;

import app.ui.activity.DismissClickListener;

import Q5.D_2;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.y4_2;

import h4.l0_2;

import o2.k_2;

import g0.MultiTask;

/**
 * Loads a rewarded ad for the active game. onFinish runs after a failed load and after the reward
 * is granted.
 */
public final class RewardedAdLoader extends E2.b_2 {
    public final G5.a_2 onFinish;
    public final ActiveGameActivity activity;

    public RewardedAdLoader(ActiveGameActivity activity, G5.a_2 onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override
    public final void H(k_2 adError) {
        A1.n_2 tree = l6.b_2.a;
        tree.c("Rewarded ad load failed. %s", adError.toString());

        Context context = this.activity;
        L3.b_2.r("context", context);
        q3.b_2 builder = new q3.b_2(context);

        builder.x(context.getString(2131951772));
        builder.u(context.getString(2131951771));

        builder.v(context.getString(2131951773), new DismissClickListener(4));
        builder.k();

        // onFinish also runs on failure, so the caller continues without the reward instead of
        // waiting for an ad.
        this.onFinish.c();
    }

    // Called when the user has earned the reward of the shown ad.
    public static void grantAdditionalReward(ActiveGameActivity activity, G5.a_2 onFinish, y4_2 rewardItem) {
        L3.b_2.r("this$0", activity);
        L3.b_2.r("$onFinish", onFinish);

        l6.b_2.a.b("Additional game reward gained.");

        ActiveGameSharedViewModel viewModel = (ActiveGameSharedViewModel) activity.viewModelDelegate.getValue();
        // Records the extra reward through the shared view model's scope before onFinish is
        // called.
        l0_2.z(e_2.r(viewModel), D_2.b, null, new ActiveGameSharedViewModel$onAdditionalGameRewarded$1(viewModel, null), 2);

        onFinish.c();
    }

    @Override
    public final void I(Object obj) {
        Kc kc = (Kc) obj;
        L3.b_2.r("rewardedAd", kc);

        G5.a_2 onFinish = this.onFinish;

        ActiveGameActivity activity = this.activity;
        // The ad is shown as soon as it loads. onFinish is handed on to the reward callback rather
        // than called here.
        kc.b(activity, new MultiTask(activity, 2, onFinish));

        l6.b_2.a.b("Rewarded ad was loaded.");
    }
}
