package com.dorridex.matcher.ui.game.ingame;

import A1.n_2;

import app.game.activegame.ActiveGameStatusActive;
import app.game.activegame.GameListAdapter;

import cardstack.CardSwipeCallback;

import Q5.D_2;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.e_2;
import com.dorridex.matcher.R;
import com.dorridex.matcher.data.repository.model.GameCardModel;
import com.dorridex.matcher.ui.game.ingame.cardstackview.CardStackLayoutManager;
import com.dorridex.matcher.ui.game.ingame.cardstackview.Direction;

import e.h_2;

import h4.l0_2;

import y5.g_2;

/**
 * Handles card stack swipes in InGameFragment. It keeps the adapter's deque in step with the
 * visible stack and forwards right swipes to the view model.
 */
public final class CardStackListener implements CardSwipeCallback {
    public final InGameFragment fragment;

    public CardStackListener(InGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCardAppeared(View view, int i) {
        TextView titleView = null;
        if (view != null) {
            titleView = (TextView) view.findViewById(R.id.cardTitle);
        }
        l6.b_2.a.b("onCardAppeared: (" + i + ") " + (titleView != null ? titleView.getText() : null));
    }

    @Override
    public final void onCardCanceled() {
        n_2 tree = l6.b_2.a;
        CardStackLayoutManager cardStackLayoutManager = this.fragment.manager;
        if (cardStackLayoutManager != null) {
            tree.b(h_2.d("onCardCanceled: ", cardStackLayoutManager.state.topPosition));
        } else {
            // A null manager throws here instead of logging.
            L3.b_2.b0("manager");
            throw null;
        }
    }

    @Override
    public final void onCardDisappeared(View view, int i) {
        L3.b_2.r("view", view);

        InGameFragment inGameFragment = this.fragment;

        TextView title = (TextView) view.findViewById(R.id.cardTitle);

        n_2 tree = l6.b_2.a;
        GameListAdapter gameListAdapter = inGameFragment.gameListAdapter;
        L3.b_2.n(gameListAdapter);
        int itemCount = gameListAdapter.a();
        CharSequence text = title.getText();
        tree.b(h_2.l("onCardDisappeared: (", i, ") ", itemCount, " ").append((Object) text).toString());
    }

    @Override
    public final void onCardDragging(Direction direction) {
    }

    @Override
    public final void onCardRewound() {
        n_2 tree = l6.b_2.a;
        CardStackLayoutManager cardStackLayoutManager = this.fragment.manager;
        if (cardStackLayoutManager != null) {
            tree.b(h_2.d("onCardRewound: ", cardStackLayoutManager.state.topPosition));
            return;
        }
        L3.b_2.b0("manager");
        throw null;
    }

    @Override
    public final void onCardSwiped(Direction direction) {
        L3.b_2.r("direction", direction);

        InGameFragment inGameFragment = this.fragment;

        GameListAdapter gameListAdapter = inGameFragment.gameListAdapter;
        L3.b_2.n(gameListAdapter);
        // The swiped card is the head of the deque. If there is no head, nothing is removed, sent
        // or logged.
        GameCardModel gameCardModel = (GameCardModel) ((g_2) gameListAdapter.items).D();
        if (gameCardModel == null) {
            return;
        }

        // Only left and right swipes are handled.
        if (direction != Direction.Left && direction != Direction.Right) {
            return;
        }

        // A right swipe is a positive choice and is sent only while the game is active. A left
        // swipe sends nothing but still removes the card below.
        boolean choice = direction == Direction.Right;
        if (inGameFragment.getViewModel().controller.gameState.getValue() instanceof ActiveGameStatusActive) {
            InGameViewModel inGameViewModel = inGameFragment.getInGameViewModel();
            if (choice) {
                l0_2.z(e_2.r(inGameViewModel), D_2.b, null, new InGameViewModel$onAction$1(inGameViewModel, gameCardModel, null), 2);
            }
        }

        // Delete swiped item from the list.
        GameListAdapter gameListAdapter1 = inGameFragment.gameListAdapter;
        L3.b_2.n(gameListAdapter1);
        g_2 deque = (g_2) gameListAdapter1.items;
        // The top card is always the deque head, so the removal is reported as one item at
        // position 0.
        deque.removeFirst();
        gameListAdapter1.a.f(0, 1);

        // Notify the view model when no cards are left.
        GameListAdapter gameListAdapter3 = inGameFragment.gameListAdapter;
        L3.b_2.n(gameListAdapter3);
        // This is checked after the removal, so swiping the last card triggers the out-of-content
        // event.
        if (gameListAdapter3.a() == 0) {
            InGameViewModel inGameViewModel2 = inGameFragment.getInGameViewModel();
            l0_2.z(e_2.r(inGameViewModel2), null, null, new InGameViewModel$onOutOfContent$1(inGameViewModel2, null), 3);
        }

        n_2 tree = l6.b_2.a;
        CardStackLayoutManager cardStackLayoutManager = inGameFragment.manager;
        if (cardStackLayoutManager != null) {
            tree.b("onCardSwiped: p = " + cardStackLayoutManager.state.topPosition + ", d = " + direction);
            return;
        }
        L3.b_2.b0("manager");
        throw null;
    }
}
