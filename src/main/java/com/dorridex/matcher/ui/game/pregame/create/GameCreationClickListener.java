package com.dorridex.matcher.ui.game.pregame.create;

import ads.AdLoadRequest;
import ads.AdLoadRequestBuilder;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.d_2;
import com.dorridex.matcher.ui.game.ActiveGameActivity;
import com.dorridex.matcher.ui.game.RewardedAdLoader;
import com.dorridex.matcher.ui.util.circularbtn.CircularProgressButton;
import com.google.android.gms.internal.ads.Kc;

import databinding.ActivitySplashBinding;

import app.validation.Navigation;

import tasks.ParcelReader;

/**
 * One listener class serves several views, and index picks the action: 0 creates a game, 1
 * navigates, and any other value loads a rewarded ad.
 */
public final class GameCreationClickListener implements View.OnClickListener {
    public final GameCreationFragment fragment;
    public final int index;

    public GameCreationClickListener(GameCreationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                int i = GameCreationFragment.DEFAULT_INDEX;
                ParcelReader.launch(d_2.v(this.fragment.t()), null, null, new GameCreationFragment$onCreateGame$1(this.fragment, null), 3);
                return;
            case 1:
                int i2 = GameCreationFragment.DEFAULT_INDEX;
                GameCreationFragment gameCreationFragment = this.fragment;
                Bundle bundle = new Bundle();
                androidx.navigation.d_2 navController = Navigation.findController(gameCreationFragment);
                // Navigates with an empty bundle, so the destination gets no arguments from this
                // click.
                navController.k(2131296320, bundle, null);
                return;
            default:
                int i3 = GameCreationFragment.DEFAULT_INDEX;
                ActivitySplashBinding activitySplashBinding = this.fragment.binding;
                ((CircularProgressButton) activitySplashBinding.progressButton).startAnimation();
                // Throws ClassCastException if the fragment is hosted by any other activity.
                ActiveGameActivity activeGameActivity = (ActiveGameActivity) this.fragment.R();
                GameCreationFragment$onViewCreated$3$1 onAdLoaded = new GameCreationFragment$onViewCreated$3$1(this.fragment);
                AdLoadRequestBuilder requestBuilder = new AdLoadRequestBuilder(3);
                Kc.a(activeGameActivity, "ca-app-pub-0000000000000000/0000000000", new AdLoadRequest(requestBuilder), new RewardedAdLoader(activeGameActivity, onAdLoaded));
                return;
        }
    }
}
