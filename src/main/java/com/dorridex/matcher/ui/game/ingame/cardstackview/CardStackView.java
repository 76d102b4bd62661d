/*
 * Sets up a RecyclerView for card stacks. Each constructor passes down to the three-argument one,
 * which attaches a CardStackSnapHelper to settle released drags and turns off over-scroll glow.
 */
package com.dorridex.matcher.ui.game.ingame.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dorridex.matcher.ui.game.ingame.cardstackview.internal.CardStackSnapHelper;

/**
 * A RecyclerView for a CardStackLayoutManager: a released drag ends in a swipe or goes back.
 */
public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each view gets its own helper. RecyclerView takes one fling listener, so attaching a
        // second snap helper would throw.
        new CardStackSnapHelper().attachToRecyclerView(this);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
