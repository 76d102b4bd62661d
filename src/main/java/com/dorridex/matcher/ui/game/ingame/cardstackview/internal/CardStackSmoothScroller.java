/*
 * Runs the animated part of a card's exit or return. One scroller is made per gesture with a
 * ScrollType; the snap helper makes ManualSwipe and ManualCancel ones. onStart moves the shared
 * CardStackState into an animating status and, for swipes, reports the leaving card. onTargetFound
 * turns the state's current offset into the distance still to scroll, and onStop reports a cancel.
 * All position data comes from the CardStackState held by the manager.
 */
package com.dorridex.matcher.ui.game.ingame.cardstackview.internal;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.dorridex.matcher.ui.game.ingame.cardstackview.CardStackLayoutManager;
import com.dorridex.matcher.ui.game.ingame.cardstackview.Direction;
import com.dorridex.matcher.ui.game.ingame.cardstackview.SwipeAnimationSetting;

/**
 * Moves the top card: a swipe carries it two stack sizes away in its direction (the layout manager
 * takes it off the stack once it is a whole size away), a cancel brings it back in place.
 */
public final class CardStackSmoothScroller extends RecyclerView.SmoothScroller {
    /**
     * A cancel's duration is fixed here in milliseconds, while swipes take theirs from the
     * SwipeAnimationSetting.
     */
    private static final int CANCEL_DURATION = 150;

    private final CardStackSmoothScroller$ScrollType type;
    private final CardStackLayoutManager manager;

    public CardStackSmoothScroller(CardStackSmoothScroller$ScrollType type, CardStackLayoutManager manager) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, Action action) {
        // The target is always the top card, which is laid out, so there is nothing to seek.
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State recyclerState, Action action) {
        CardStackState state = manager.getCardStackState();
        switch (type) {
            case AutomaticSwipe:
            case ManualSwipe: {
                SwipeAnimationSetting setting = manager.getSwipeAnimationSetting();
                // An automatic swipe follows the setting's direction, while a manual one follows
                // the drag; for example, dx -300 and dy 100 gives Left.
                Direction direction = type == CardStackSmoothScroller$ScrollType.AutomaticSwipe
                        ? setting.getDirection() : state.getDirection();
                int dx = 0;
                int dy = 0;
                // The target offset is twice the stack size, and subtracting the current offset
                // leaves only the rest. For example, with width 1080, Right and state.dx 400, the
                // horizontal update is -(2160-400) = -1760.
                switch (direction) {
                    case Left: dx = -state.width * 2; break;
                    case Right: dx = state.width * 2; break;
                    case Top: dy = -state.height * 2; break;
                    case Bottom: dy = state.height * 2; break;
                }
                // A scroll by d moves the card by -d.
                action.update(-(dx - state.dx), -(dy - state.dy), setting.getDuration(), setting.getInterpolator());
                break;
            }
            case ManualCancel:
                // Passing the offset as it stands undoes it: with state.dx -250 the card travels
                // 250 back to rest.
                action.update(state.dx, state.dy, CANCEL_DURATION, new DecelerateInterpolator());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        CardStackState state = manager.getCardStackState();
        switch (type) {
            case AutomaticSwipe:
                // The status is set before the disappear callback, so a listener already sees
                // isSwiping() as true.
                state.next(CardStackState$Status.AutomaticSwipeAnimating);
                notifyDisappearing();
                break;
            case ManualSwipe:
                state.next(CardStackState$Status.ManualSwipeAnimating);
                notifyDisappearing();
                break;
            case ManualCancel:
                // A cancel reuses RewindAnimating as its status.
                state.next(CardStackState$Status.RewindAnimating);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        // Swipes report nothing on stop; only a cancel is reported here.
        if (type == CardStackSmoothScroller$ScrollType.ManualCancel) {
            manager.getCardStackListener().onCardCanceled();
        }
    }

    private void notifyDisappearing() {
        View topView = manager.getTopView();
        // If getTopView returns null, no callback is made.
        if (topView != null) {
            manager.getCardStackListener().onCardDisappeared(topView, manager.getTopPosition());
        }
    }
}
