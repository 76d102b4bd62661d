/*
 * Handles clicks on the join screen, with one instance per view and the constructor's actionId
 * choosing what onClick does. Action 0 hands off to the fragment's join routine. Action 1
 * navigates to another destination. Any other value starts the loading button's animation and
 * requests a rewarded ad, whose result goes to a RewardedAdLoader built around the host activity.
 */
package com.dorridex.matcher.ui.game.pregame.join;

import databinding.FragmentJoinBinding;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.view.View;

import com.dorridex.matcher.ui.game.ActiveGameActivity;
import com.dorridex.matcher.ui.game.RewardedAdLoader;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdRequest;

public final class GameJoinClickListener implements View.OnClickListener {

    /**
     * Values 0 and 1 pick the join and navigation branches; every other value falls through to the
     * rewarded-ad branch.
     */
    public final int actionId;
    public final GameJoinFragment fragment;

    public GameJoinClickListener(GameJoinFragment gameJoinFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = gameJoinFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // One listener class serves several views; actionId selects which one fired.
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.onJoinGame();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(this.fragment);
                navController.getClass();
                // Navigates with an empty argument bundle and no NavOptions, so the destination
                // gets no arguments and uses default transitions.
                navController.navigate(2131296322, bundle, null);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The binding is required here; the check throws if the click arrives while the
                // fragment's binding is null.
                FragmentJoinBinding fragmentBinding = this.fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                fragmentBinding.loadingButton.startAnimation();
                // requireActivity throws if the fragment is detached, and the cast requires the
                // host to be an ActiveGameActivity.
                ActiveGameActivity activity = (ActiveGameActivity) this.fragment.requireActivity();
                // The lambda captures the fragment and is handed to the loader as its callback.
                ResetLoadingLambda adCallback = new ResetLoadingLambda(this.fragment);
                AdRequest.Builder requestConfig = new AdRequest.Builder();
                AdRequest adRequest = requestConfig.build();
                RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(activity, adCallback);
                // RewardedAd.load returns at once and delivers its outcome later to
                // rewardedAdLoader, while the button keeps animating.
                RewardedAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, rewardedAdLoader);
                break;
        }
    }
}
