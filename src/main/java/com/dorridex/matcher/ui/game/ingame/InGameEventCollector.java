package com.dorridex.matcher.ui.game.ingame;

import app.game.state.GameFinishedState;
import gamestate.GameState;
import app.game.state.LoadingState;
import app.game.state.MatchState;
import app.game.state.NormalState;
import app.game.state.OutOfContentState;
import gamestate.ShowCardAction;
import app.game.state.UserLeftTheGameState;

import app.game.activegame.ActiveGameStatusActive;
import app.game.activegame.ActiveGameStatusFailure;
import app.game.activegame.ActiveGameStatusInactive;
import app.game.activegame.LobbyUiState;

import app.ui.activity.DismissClickListener;

import dialog.DialogDismissListener;

import databinding.ActivitySplashBinding;

import T5.e_2;

import Y4.A_2;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.dorridex.matcher.data.repository.model.GameCardModel;
import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel$GameStatus$ActiveGameState;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One collector serves three flows, chosen by stateType. 0 handles GameState, 1 handles the list
 * of MatchState results, and any other value handles LobbyUiState.
 */
public final class InGameEventCollector implements e_2 {
    public final int stateType;
    public final InGameFragment fragment;

    public InGameEventCollector(InGameFragment fragment, int stateType) {
        this.stateType = stateType;
        this.fragment = fragment;
    }

    @Override
    public final Object n(Object obj, A5.c_2 continuation) {
        // Every branch returns Unit, and the continuation is never used.
        x5.e_2 unit = x5.e_2.a;
        Object obj2 = null;
        InGameFragment inGameFragment = this.fragment;

        switch (stateType) {
            case 0:
                GameState gameState = (GameState) obj;

                l6.b_2.a.b("In game state changed %s", gameState);
                // Loading and normal states toggle the loader and swipe elements so only one of
                // them is visible.
                if (L3.b_2.f(gameState, LoadingState.INSTANCE)) {
                    inGameFragment.setSwipeElementsVisible(false);
                    inGameFragment.setLoaderVisible(true);
                } else if (gameState instanceof NormalState) {
                    inGameFragment.setLoaderVisible(false);
                    inGameFragment.setSwipeElementsVisible(true);
                } else if (L3.b_2.f(gameState, OutOfContentState.INSTANCE)) {
                    inGameFragment.setSwipeElementsVisible(false);
                    inGameFragment.setLoaderVisible(false);

                    ActivitySplashBinding activitySplashBinding = inGameFragment.binding;
                    L3.b_2.n(activitySplashBinding);
                    activitySplashBinding.outOfContentLayout.setVisibility(0);
                    if (inGameFragment.getInGameViewModel().gameRoomModel.isPro) {
                        ActivitySplashBinding activitySplashBinding2 = inGameFragment.binding;
                        L3.b_2.n(activitySplashBinding2);
                        activitySplashBinding2.outOfContentText.setText(inGameFragment.s(2131951724));

                        ActivitySplashBinding activitySplashBinding3 = inGameFragment.binding;
                        L3.b_2.n(activitySplashBinding3);
                        ((MaterialButton) activitySplashBinding3.outOfContentButton).setVisibility(8);
                    } else {
                        ActivitySplashBinding activitySplashBinding4 = inGameFragment.binding;
                        L3.b_2.n(activitySplashBinding4);
                        activitySplashBinding4.outOfContentText.setText(inGameFragment.s(2131951725));

                        ActivitySplashBinding activitySplashBinding5 = inGameFragment.binding;
                        L3.b_2.n(activitySplashBinding5);
                        ((MaterialButton) activitySplashBinding5.outOfContentButton).setVisibility(0);
                    }
                } else if (gameState instanceof UserLeftTheGameState) {
                    Object value = inGameFragment.getViewModel().controller.gameState.getValue();
                    ActiveGameStatusActive activeGameStatusActive;
                    if (value instanceof ActiveGameStatusActive) {
                        activeGameStatusActive = (ActiveGameStatusActive)value;
                    } else {
                        activeGameStatusActive = null;
                    }
                    ActiveGameSharedViewModel$GameStatus$ActiveGameState activeGameSharedViewModel$GameStatus$ActiveGameState;
                    if (activeGameStatusActive != null) {
                        activeGameSharedViewModel$GameStatus$ActiveGameState = activeGameStatusActive.state;
                    } else {
                        activeGameSharedViewModel$GameStatus$ActiveGameState = null;
                    }

                    // The dialog naming the user who left is shown only while the game is STARTED.
                    // In any other state the game channel is dropped at once without a dialog.
                    if (activeGameSharedViewModel$GameStatus$ActiveGameState == ActiveGameSharedViewModel$GameStatus$ActiveGameState.STARTED) {
                        Context context = inGameFragment.S();
                        String leftUserName = ((UserLeftTheGameState)gameState).leftUserName;
                        InGameFragment$configureGameStateListeners$1$1$1$1 inGameFragment$configureGameStateListeners$1$1$1$1 = new InGameFragment$configureGameStateListeners$1$1$1$1(inGameFragment);

                        L3.b_2.r("username", leftUserName);

                        q3.b_2 builder = new q3.b_2(context);

                        builder.x(context.getString(2131951788));
                        builder.u(context.getString(2131951987, leftUserName));

                        builder.v(context.getString(2131951773), new DismissClickListener(2));
                        // Dismissing the dialog runs the fragment callback passed to
                        // DialogDismissListener.
                        DialogDismissListener listener = new DialogDismissListener(inGameFragment$configureGameStateListeners$1$1$1$1, 0);
                        ((h.e_2)builder.G).k = listener;
                        builder.k();
                    } else {
                        inGameFragment.getViewModel().disconnectFromGameChannel();
                    }
                } else if (gameState instanceof GameFinishedState) {
                    // A finished game also disconnects from the game channel.
                    inGameFragment.getViewModel().disconnectFromGameChannel();
                }
                break;

            case 1:
                List gameResultList = (List) obj;

                // Only the first match not yet shown is handled per emission.
                for (Object element: gameResultList) {
                    if (((MatchState)element).isNotShown) {
                        obj2 = element;
                        break;
                    }
                }
                MatchState match = (MatchState)obj2;
                if (match != null) {
                    // The match is marked shown before navigating, so a later emission of the same
                    // list does not open it again.
                    match.isNotShown = false;

                    GameCardModel gameCardModel = match.gameCardModel;
                    L3.b_2.r("gameCardModel", gameCardModel);
                    ShowCardAction directions = new ShowCardAction(gameCardModel);
                    NavController navController = A_2.h(inGameFragment);

                    navController.navigate(directions);
                }
                break;

            default:
                LobbyUiState uiState = (LobbyUiState)obj;
                // A failure shows the same error dialog as a failed rewarded ad load.
                if (uiState instanceof ActiveGameStatusFailure) {
                    Context context2 = inGameFragment.S();
                    q3.b_2 builder = new q3.b_2(context2);

                    builder.x(context2.getString(2131951772));
                    builder.u(context2.getString(2131951771));

                    builder.v(context2.getString(2131951773), new DismissClickListener(4));
                    builder.k();
                }
                else if (uiState instanceof ActiveGameStatusInactive) {
                    // When the game goes inactive, the cards of all match events are passed on as
                    // "gameResults" and the activity is finished.
                    Iterable iterable = (Iterable)inGameFragment.getInGameViewModel().events.getValue();

                    ArrayList arrayList = new ArrayList<>(y5.j_2.w0(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((MatchState)it.next()).gameCardModel);
                    }

                    // Bundle needs a typed Parcelable array, hence the GameCardModel[] copy. An
                    // empty event list gives an empty array, not null.
                    GameCardModel[] cardModelArray = (GameCardModel[])arrayList.toArray(new GameCardModel[0]);

                    NavController navController = A_2.h(inGameFragment);
                    Bundle bundle = new Bundle();

                    bundle.putParcelableArray("gameResults", cardModelArray);

                    navController.navigate(2131296327, bundle, null);

                    inGameFragment.R().finish();
                }
                break;
        }

        return unit;
    }
}
