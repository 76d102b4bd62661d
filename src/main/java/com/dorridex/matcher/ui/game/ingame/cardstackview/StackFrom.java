package com.dorridex.matcher.ui.game.ingame.cardstackview;

/**
 * The side the cards below the top card show from. None stacks them exactly behind it.
 */
public enum StackFrom {
    None,
    Bottom
}
