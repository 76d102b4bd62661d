/*
 * Handles clicks on the game-creation screen, with one listener class serving several buttons told
 * apart by an index fixed at construction. Index 0 launches a coroutine in the fragment's view
 * lifecycle scope that runs CreateGameAction. Index 1 navigates to a fixed destination with an
 * empty bundle. Any other index starts the secondary progress button's animation and loads a
 * rewarded ad, handing RewardedAdLoader a StopLoadingAction built from the same fragment.
 */
package com.dorridex.matcher.ui.game.pregame.create;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorridex.matcher.ui.game.ActiveGameActivity;
import com.dorridex.matcher.ui.game.RewardedAdLoader;
import com.google.android.gms.ads.rewarded.RewardedAd;

import databinding.FragmentGameCreationBinding;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GameCreationClickListener implements View.OnClickListener {
    public final GameCreationFragment fragment;
    /**
     * Any value other than 0 or 1 falls to the default branch, so a new button needs its own case
     * added before the default.
     */
    public final int index;

    public GameCreationClickListener(GameCreationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Uses the view lifecycle owner rather than the fragment, so the coroutine is
                // cancelled when the fragment's view is destroyed even if the fragment itself
                // lives on.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CreateGameAction(this.fragment).invoke(continuation));
                return;
            case 1:
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(this.fragment);
                navController.navigate(2131296320, bundle, null);
                return;
            default:
                FragmentGameCreationBinding binding = this.fragment.binding;
                binding.secondaryProgressButton.startAnimation();
                // The cast throws ClassCastException if the fragment is hosted by any activity
                // other than ActiveGameActivity.
                ActiveGameActivity activeGameActivity = (ActiveGameActivity) this.fragment.requireActivity();
                StopLoadingAction onAdLoaded = new StopLoadingAction(this.fragment);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // The animation was started just before this call, so it runs while the ad loads;
                // the result goes to RewardedAdLoader along with onAdLoaded.
                RewardedAd.load(activeGameActivity, "ca-app-pub-0000000000000000/0000000000", requestBuilder.build(), new RewardedAdLoader(activeGameActivity, onAdLoaded));
                return;
        }
    }
}
