package com.dorridex.matcher.ui.game.ingame.cardstackview.internal;

import androidx.recyclerview.widget.RecyclerView;

import com.dorridex.matcher.ui.game.ingame.cardstackview.Direction;

/**
 * Where the stack is: the top card's position, the swipe in progress (targetPosition) and the top
 * card's offset (dx, dy) in a stack of width by height pixels.
 */
public final class CardStackState {
    public CardStackState$Status status = CardStackState$Status.Idle;
    public int width = 0;
    public int height = 0;
    public int dx = 0;
    public int dy = 0;
    public int topPosition = 0;
    public int targetPosition = RecyclerView.NO_POSITION;

    public void next(CardStackState$Status status) {
        this.status = status;
    }

    /**
     * The direction the top card is moved in; the larger offset wins, a tie counts as horizontal.
     */
    public Direction getDirection() {
        if (Math.abs(dy) < Math.abs(dx)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        } else if (dy != 0) {
            return dy < 0 ? Direction.Top : Direction.Bottom;
        }
        return dx < 0 ? Direction.Left : Direction.Right;
    }

    /**
     * How far the top card is moved, from 0 (in place) to 1 (a whole width or height away).
     */
    public float getRatio() {
        if (width == 0 || height == 0) {
            return 0.0f;
        }
        float ratio = Math.max(Math.abs(dx) / (float) width, Math.abs(dy) / (float) height);
        return Math.min(ratio, 1.0f);
    }

    public boolean isSwiping() {
        return status == CardStackState$Status.AutomaticSwipeAnimating
                || status == CardStackState$Status.ManualSwipeAnimating;
    }

    /**
     * A swipe is done once the top card is moved a whole width or height away.
     */
    public boolean isSwipeCompleted() {
        return isSwiping() && topPosition < targetPosition
                && (width < Math.abs(dx) || height < Math.abs(dy));
    }

    /**
     * position may be one past the last card (the last card is swiped), but not the top card, and
     * the stack must be at rest.
     */
    public boolean canScrollToPosition(int position, int itemCount) {
        if (position == topPosition || position < 0 || itemCount < position) {
            return false;
        }
        return status == CardStackState$Status.Idle;
    }
}
