package com.dorridex.matcher.ui.game;

import app.ui.activity.DismissClickListener;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import g0.MultiTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Loads a rewarded ad for the active game. onFinish runs after a failed load, after the reward
 * is granted and when the shown ad is closed.
 */
public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final Function0 onFinish;
    public final ActiveGameActivity activity;

    public RewardedAdLoader(ActiveGameActivity activity, Function0 onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Timber.e("Rewarded ad load failed. %s", adError.toString());

        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        builder.setTitle(context.getString(2131951772));
        builder.setMessage(context.getString(2131951771));

        builder.setPositiveButton(context.getString(2131951773), new DismissClickListener(4));
        builder.show();

        // onFinish also runs on failure, so the caller continues without the reward instead of
        // waiting for an ad.
        this.onFinish.invoke();
    }

    // Called when the user has earned the reward of the shown ad.
    public static void grantAdditionalReward(ActiveGameActivity activity, Function0 onFinish, RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(onFinish, "$onFinish");

        Timber.d("Additional game reward gained.");

        ActiveGameSharedViewModel viewModel = (ActiveGameSharedViewModel) activity.viewModel.getValue();
        // Records the extra reward through the shared view model's scope before onFinish is
        // called.
        viewModel.onAdditionalGameRewarded();

        onFinish.invoke();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");

        // The ad is shown as soon as it loads. onFinish is handed on to the reward callback rather
        // than called here; closing the ad without earning the reward also runs it.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onFinish.invoke();
            }
        });
        rewardedAd.show(this.activity, new MultiTask(this.activity, 2, this.onFinish));

        Timber.d("Rewarded ad was loaded.");
    }
}
