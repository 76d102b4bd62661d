/*
 * Names the four kinds of card-stack scroll: automatic swipe or rewind, and manual swipe or
 * cancel.
 */
package com.dorridex.matcher.ui.game.ingame.cardstackview.internal;

public enum CardStackSmoothScroller$ScrollType {
    AutomaticSwipe,
    AutomaticRewind,
    ManualSwipe,
    ManualCancel
}
