package com.dorridex.matcher.ui.game.ingame.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The way a card leaves the stack. HORIZONTAL is the set of directions a side swipe may take.
 */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
