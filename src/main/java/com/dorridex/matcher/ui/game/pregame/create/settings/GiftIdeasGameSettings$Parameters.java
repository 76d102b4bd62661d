package com.dorridex.matcher.ui.game.pregame.create.settings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import di.Labeled;

/**
 * Filter parameters of the gift ideas settings panel. label is the key in the game's settings map
 * and in the cards' parameters.
 */
public enum GiftIdeasGameSettings$Parameters implements Labeled {
    FOR_WHOM("for_whom");

    public static final List<GiftIdeasGameSettings$Parameters> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    private final String label;

    GiftIdeasGameSettings$Parameters(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
