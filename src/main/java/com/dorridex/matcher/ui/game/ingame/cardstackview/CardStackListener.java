package com.dorridex.matcher.ui.game.ingame.cardstackview;

import android.view.View;

/**
 * Callbacks of a CardStackLayoutManager, all run on the main thread.
 */
public interface CardStackListener {
    /** The top card is being dragged; ratio is how far, from 0 to 1, toward a swipe. */
    void onCardDragging(Direction direction, float ratio);

    /** A card left the stack in the given direction; the next card is now on top. */
    void onCardSwiped(Direction direction);

    /** A swiped card came back on top. */
    void onCardRewound();

    /** A drag ended short of a swipe and the card went back. */
    void onCardCanceled();

    /** The card at position is now on top. */
    void onCardAppeared(View view, int position);

    /** The card at position starts to leave the stack. */
    void onCardDisappeared(View view, int position);
}
