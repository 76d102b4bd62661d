/*
 * Lists seven card-stack states, where swipes have both an animating and an animated phase but a
 * rewind has only an animating one.
 */
package com.dorridex.matcher.ui.game.ingame.cardstackview.internal;

public enum CardStackState$Status {
    Idle,
    Dragging,
    RewindAnimating,
    AutomaticSwipeAnimating,
    AutomaticSwipeAnimated,
    ManualSwipeAnimating,
    ManualSwipeAnimated
}
