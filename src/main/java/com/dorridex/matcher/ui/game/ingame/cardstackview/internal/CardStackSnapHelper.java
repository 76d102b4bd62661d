/*
 * Settles a drag when scrolling ends. findTargetSnapPosition, called on a fling, stores the faster
 * axis of the fling velocity. findSnapView offers the top card only while it is off-center and the
 * status is Idle or Dragging. calculateDistanceToFinalSnap then chooses a swipe or a cancel and
 * starts a CardStackSmoothScroller. velocity carries over between these calls and is cleared after
 * each decision.
 */
package com.dorridex.matcher.ui.game.ingame.cardstackview.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.dorridex.matcher.ui.game.ingame.cardstackview.CardStackLayoutManager;

/**
 * Decides what happens to a dragged top card when the finger lifts: a card moved past the swipe
 * threshold, or flung fast, is swiped in a direction the manager allows; any other is put back.
 */
public final class CardStackSnapHelper extends SnapHelper {
    /**
     * Pixels per second, compared with the larger fling axis; a fling at or above this swipes even
     * when the drag is short of the threshold.
     */
    private static final int FAST_VELOCITY = 5000;

    private int velocity = 0;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            CardStackState state = manager.getCardStackState();
            if (state.dx != 0 || state.dy != 0) {
                // For example, with threshold 0.3, a ratio of 0.2 and velocity 6000, the card
                // still counts as far enough.
                boolean farEnough = manager.getSwipeThreshold() < state.getRatio() || FAST_VELOCITY <= velocity;
                // Cleared so one fling's speed does not carry into a later release.
                velocity = 0;
                CardStackSmoothScroller scroller;
                // A far-enough drag in a direction the manager does not allow goes back like a
                // short one.
                if (farEnough && manager.getDirections().contains(state.getDirection())) {
                    state.targetPosition = state.topPosition + 1;
                    scroller = new CardStackSmoothScroller(CardStackSmoothScroller$ScrollType.ManualSwipe, manager);
                } else {
                    scroller = new CardStackSmoothScroller(CardStackSmoothScroller$ScrollType.ManualCancel, manager);
                }
                scroller.setTargetPosition(manager.getTopPosition());
                manager.startSmoothScroll(scroller);
            }
        }
        // The scroller started above does the moving.
        return new int[2];
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            CardStackState state = manager.getCardStackState();
            if (state.status == CardStackState$Status.Dragging || state.status == CardStackState$Status.Idle) {
                if (state.dx != 0 || state.dy != 0) {
                    return manager.getTopView();
                }
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        velocity = Math.max(Math.abs(velocityX), Math.abs(velocityY));
        if (layoutManager instanceof CardStackLayoutManager) {
            return ((CardStackLayoutManager) layoutManager).getTopPosition();
        }
        return RecyclerView.NO_POSITION;
    }
}
