/*
 * Receives values from three flows for the in-game fragment and turns each one into UI work.
 * stateType, fixed at construction, decides how a value is cast and handled. Type 0 takes game
 * states: it switches between the loader, the swipe elements and the out-of-content panel, or ends
 * the game. Type 1 takes the list of match states and opens the next match not yet shown. Any
 * other type takes the lobby status and shows an error dialog or moves to the results screen. emit
 * does its work directly and returns Unit without suspending.
 */
package com.dorridex.matcher.ui.game.ingame;

import app.game.state.GameFinishedState;
import app.game.state.GameState;
import app.game.state.LoadingState;
import app.game.state.MatchState;
import app.game.state.NormalState;
import app.game.state.OutOfContentState;
import app.game.state.ShowCardAction;
import app.game.state.UserLeftTheGameState;

import app.game.activegame.ActiveGameStatusActive;
import app.game.activegame.ActiveGameStatusFailure;
import app.game.activegame.ActiveGameStatusInactive;
import app.game.activegame.LobbyUiState;

import app.ui.activity.DismissClickListener;

import databinding.FragmentInGameBinding;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.navigation.fragment.NavHostFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.dorridex.matcher.data.repository.model.GameCardModel;
import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InGameEventCollector implements FlowCollector<Object> {
    /**
     * 0 selects game states, 1 selects match lists, and any other value selects lobby UI states. A
     * value of the wrong type for the chosen branch fails on its cast.
     */
    public final int stateType;
    public final InGameFragment fragment;

    public InGameEventCollector(InGameFragment fragment, int stateType) {
        this.stateType = stateType;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        Object firstNotShown = null;
        InGameFragment inGameFragment = this.fragment;

        switch (stateType) {
            case 0:
                GameState gameState = (GameState) value;

                Timber.d("In game state changed %s", gameState);
                // LoadingState and OutOfContentState are single instances compared by equality.
                // NormalState, UserLeftTheGameState and GameFinishedState are matched by type. Any
                // other state is only logged.
                if (Intrinsics.areEqual(gameState, LoadingState.INSTANCE)) {
                    // The swipe elements are hidden before the loader appears. NormalState does
                    // the opposite, in the reverse order.
                    inGameFragment.setSwipeElementsVisible(false);
                    inGameFragment.setLoaderVisible(true);
                } else if (gameState instanceof NormalState) {
                    inGameFragment.setLoaderVisible(false);
                    inGameFragment.setSwipeElementsVisible(true);
                } else if (Intrinsics.areEqual(gameState, OutOfContentState.INSTANCE)) {
                    inGameFragment.setSwipeElementsVisible(false);
                    inGameFragment.setLoaderVisible(false);

                    FragmentInGameBinding binding = inGameFragment._binding;
                    // _binding is null once the fragment's view is gone, so a state that arrives
                    // then throws here.
                    Intrinsics.checkNotNull(binding);
                    binding.outOfContentLayout.setVisibility(View.VISIBLE);
                    // A premium room gets one message and no button. Any other room gets a
                    // different message and the button shown. Both texts come from string
                    // resources.
                    if (inGameFragment.getInGameViewModel().getGameRoomModel().isPremium) {
                        FragmentInGameBinding activitySplashBinding2 = inGameFragment._binding;
                        Intrinsics.checkNotNull(activitySplashBinding2);
                        activitySplashBinding2.outOfContentText.setText(inGameFragment.getString(2131951724));

                        FragmentInGameBinding activitySplashBinding3 = inGameFragment._binding;
                        Intrinsics.checkNotNull(activitySplashBinding3);
                        ((MaterialButton) activitySplashBinding3.outOfContentButton).setVisibility(8);
                    } else {
                        FragmentInGameBinding activitySplashBinding4 = inGameFragment._binding;
                        Intrinsics.checkNotNull(activitySplashBinding4);
                        activitySplashBinding4.outOfContentText.setText(inGameFragment.getString(2131951725));

                        FragmentInGameBinding activitySplashBinding5 = inGameFragment._binding;
                        Intrinsics.checkNotNull(activitySplashBinding5);
                        ((MaterialButton) activitySplashBinding5.outOfContentButton).setVisibility(0);
                    }
                } else if (gameState instanceof UserLeftTheGameState) {
                    // The shared view model's status decides whether to ask the user or end the
                    // game at once. Any status other than active counts here as not started.
                    Object gameStatus = inGameFragment.getViewModel().gameStateHolder.getValue();
                    ActiveGameStatusActive activeGameStatusActive;
                    if (gameStatus instanceof ActiveGameStatusActive) {
                        activeGameStatusActive = (ActiveGameStatusActive)gameStatus;
                    } else {
                        activeGameStatusActive = null;
                    }
                    ActiveGameSharedViewModel.GameStatus.ActiveGameState activeGameState;
                    if (activeGameStatusActive != null) {
                        activeGameState = activeGameStatusActive.state;
                    } else {
                        activeGameState = null;
                    }

                    // Only an active game in the STARTED state shows the dialog. An active game in
                    // any other state, or a status that is not active, ends the game without a
                    // prompt.
                    if (activeGameState == ActiveGameSharedViewModel.GameStatus.ActiveGameState.STARTED) {
                        Context context = inGameFragment.requireContext();
                        String leftUserName = ((UserLeftTheGameState)gameState).leftUserName;

                        Intrinsics.checkNotNullParameter(leftUserName, "username");

                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

                        builder.setTitle(context.getString(2131951788));
                        // The leaving user's name is formatted into the message string.
                        builder.setMessage(context.getString(2131951987, leftUserName));

                        builder.setPositiveButton(context.getString(2131951773), new DismissClickListener(2));
                        // Dismissing the dialog ends the game on this device.
                        builder.setOnDismissListener(dialog -> inGameFragment.getViewModel().onGameFinished());
                        builder.show();
                    } else {
                        inGameFragment.getViewModel().onGameFinished();
                    }
                } else if (gameState instanceof GameFinishedState) {
                    // A finished state ends the game through the shared view model, the same call
                    // that the user-left branch ends with.
                    inGameFragment.getViewModel().onGameFinished();
                }
                break;

            case 1:
                List gameResultList = (List) value;

                // The list is scanned in order and the first match still marked not shown is
                // chosen. Later unshown matches wait for the next emission.
                for (Object element: gameResultList) {
                    if (((MatchState)element).isNotShown) {
                        firstNotShown = element;
                        break;
                    }
                }
                MatchState match = (MatchState)firstNotShown;
                if (match != null) {
                    // The flag is cleared before navigating. If the same list is emitted again,
                    // this match is skipped and not opened twice.
                    match.isNotShown = false;

                    GameCardModel gameCardModel = match.gameCardModel;
                    Intrinsics.checkNotNullParameter(gameCardModel, "gameCardModel");
                    ShowCardAction directions = new ShowCardAction(gameCardModel);
                    // Navigation goes through the fragment's NavController, using ShowCardAction
                    // directions that carry the matched card.
                    NavController navController = NavHostFragment.findNavController(inGameFragment);

                    navController.navigate(directions);
                }
                break;

            default:
                LobbyUiState uiState = (LobbyUiState)value;
                // A failed status shows an error dialog with a single dismiss button and changes
                // nothing else.
                if (uiState instanceof ActiveGameStatusFailure) {
                    Context context = inGameFragment.requireContext();
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

                    builder.setTitle(context.getString(2131951772));
                    builder.setMessage(context.getString(2131951771));

                    builder.setPositiveButton(context.getString(2131951773), new DismissClickListener(4));
                    builder.show();
                }
                else if (uiState instanceof ActiveGameStatusInactive) {
                    // Each MatchState in the current value of the events flow adds its card to the
                    // results, in list order.
                    Iterable matchEvents = (Iterable)inGameFragment.getInGameViewModel().events.getValue();

                    // The list is sized up front to the collection's size, or to 10 if the events
                    // are not a Collection.
                    ArrayList cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchEvents, 10));
                    Iterator iterator = matchEvents.iterator();
                    while (iterator.hasNext()) {
                        cards.add(((MatchState)iterator.next()).gameCardModel);
                    }

                    // The empty typed array makes toArray allocate one of the right size and type,
                    // because the bundle needs a Parcelable array.
                    GameCardModel[] cardModelArray = (GameCardModel[])cards.toArray(new GameCardModel[0]);

                    NavController navController = NavHostFragment.findNavController(inGameFragment);
                    Bundle bundle = new Bundle();

                    // The results go under the key "gameResults" for the destination screen to
                    // read.
                    bundle.putParcelableArray("gameResults", cardModelArray);

                    navController.navigate(2131296327, bundle, null);

                    // The navigate call is made first, and only then is the hosting activity
                    // finished.
                    inGameFragment.requireActivity().finish();
                }
                break;
        }

        return unit;
    }
}
