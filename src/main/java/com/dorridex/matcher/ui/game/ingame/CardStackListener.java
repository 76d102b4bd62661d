/*
 * Handles the card stack's callbacks for the in-game fragment. Most callbacks only log; a swipe
 * drives the game. On a left or right swipe the front card is read from the adapter's deque. A
 * right swipe in an active game launches the view model's action for that card on the IO
 * dispatcher. The card is then removed from the deque and the adapter notified, and an empty deck
 * launches the out-of-content handler. The fragment's manager and cardAdapter are read again on
 * each call and must already be set.
 */
package com.dorridex.matcher.ui.game.ingame;

import app.game.activegame.ActiveGameStatusActive;
import app.game.activegame.GameListAdapter;

import android.view.View;
import android.widget.TextView;

import com.dorridex.matcher.R;
import com.dorridex.matcher.data.repository.model.GameCardModel;
import com.dorridex.matcher.ui.game.ingame.cardstackview.CardStackLayoutManager;
import com.dorridex.matcher.ui.game.ingame.cardstackview.Direction;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.ArrayDeque;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class CardStackListener implements com.dorridex.matcher.ui.game.ingame.cardstackview.CardStackListener {
    public final InGameFragment fragment;

    public CardStackListener(InGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCardAppeared(View view, int position) {
        // The view can be null here, so the title is looked up only when a view exists, and the
        // log shows null otherwise.
        TextView titleView = null;
        if (view != null) {
            titleView = view.findViewById(R.id.cardTitle);
        }
        Timber.d("onCardAppeared: (" + position + ") " + (titleView != null ? titleView.getText() : null));
    }

    @Override
    public final void onCardCanceled() {
        CardStackLayoutManager cardStackLayoutManager = this.fragment.manager;
        if (cardStackLayoutManager != null) {
            Timber.d("onCardCanceled: " + cardStackLayoutManager.getTopPosition());
        } else {
            // A manager that was never set ends in an UninitializedPropertyAccessException, so the
            // throw that follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
    }

    @Override
    public final void onCardDisappeared(View view, int position) {
        // Unlike onCardAppeared, this callback rejects a null view with an exception instead of
        // logging it.
        Intrinsics.checkNotNullParameter(view, "view");

        TextView title = view.findViewById(R.id.cardTitle);

        GameListAdapter gameListAdapter = this.fragment.cardAdapter;
        Intrinsics.checkNotNull(gameListAdapter);
        int itemCount = gameListAdapter.getItemCount();
        CharSequence text = title.getText();
        Timber.d(new StringBuilder("onCardDisappeared: (").append(position).append(") ").append(itemCount).append(" ").append(text).toString());
    }

    @Override
    public final void onCardDragging(Direction direction, float ratio) {
    }

    @Override
    public final void onCardRewound() {
        CardStackLayoutManager cardStackLayoutManager = this.fragment.manager;
        if (cardStackLayoutManager != null) {
            Timber.d("onCardRewound: " + cardStackLayoutManager.getTopPosition());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("manager");
        throw null;
    }

    @Override
    public final void onCardSwiped(Direction direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");

        GameListAdapter gameListAdapter = this.fragment.cardAdapter;
        Intrinsics.checkNotNull(gameListAdapter);
        // The adapter's items are held as an ArrayDeque whose first element is the card on top of
        // the stack. An empty deque ends the callback without removing anything.
        GameCardModel gameCardModel = (GameCardModel) ((ArrayDeque) gameListAdapter.items).firstOrNull();
        if (gameCardModel == null) {
            return;
        }

        // Only left and right swipes are handled.
        if (direction != Direction.Left && direction != Direction.Right) {
            // A swipe in any other direction returns before the removal below, so the card stays
            // at the front of the deque.
            return;
        }

        // Right counts as choosing the card. Left launches no action and goes straight on to the
        // removal.
        boolean choice = direction == Direction.Right;
        // The action is launched only while the shared game status is active, but the card is
        // removed either way.
        if (this.fragment.getViewModel().gameStateHolder.getValue() instanceof ActiveGameStatusActive) {
            InGameViewModel inGameViewModel = this.fragment.getInGameViewModel();
            if (choice) {
                // onAction runs on the IO dispatcher in the view model's scope, so it may finish
                // after the card has already left the list below.
                BuildersKt.launch(ViewModelKt.getViewModelScope(inGameViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> InGameViewModelOnActionKt.onAction(inGameViewModel, gameCardModel, continuation));
            }
        }

        // Delete swiped item from the list.
        GameListAdapter currentAdapter = this.fragment.cardAdapter;
        Intrinsics.checkNotNull(currentAdapter);
        // removeFirst and the notification for one item at position 0 must match, so the adapter's
        // count agrees with what the RecyclerView was told.
        ArrayDeque deque = (ArrayDeque) currentAdapter.items;
        deque.removeFirst();
        currentAdapter.notifyItemRangeRemoved(0, 1);

        // Notify the view model when no cards are left.
        GameListAdapter remainingAdapter = this.fragment.cardAdapter;
        Intrinsics.checkNotNull(remainingAdapter);
        // The count is checked after the removal, so swiping the last card (count 1 becomes 0)
        // launches onOutOfContent for that swipe.
        if (remainingAdapter.getItemCount() == 0) {
            InGameViewModel inGameViewModel = this.fragment.getInGameViewModel();
            // An empty context is passed here, so this coroutine runs on the view model scope's
            // own dispatcher rather than on IO.
            BuildersKt.launch(ViewModelKt.getViewModelScope(inGameViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InGameViewModelOnOutOfContentKt.onOutOfContent(inGameViewModel, continuation));
        }

        CardStackLayoutManager cardStackLayoutManager = this.fragment.manager;
        if (cardStackLayoutManager != null) {
            // The logged top position is read after the card was removed above.
            Timber.d("onCardSwiped: p = " + cardStackLayoutManager.getTopPosition() + ", d = " + direction);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("manager");
        throw null;
    }
}
