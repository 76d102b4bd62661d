package com.dorridex.matcher.ui.game.pregame.create.settings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import di.Labeled;

/**
 * Filter parameters of the date ideas settings panel. label is the key in the game's settings map
 * and in the cards' parameters.
 */
public enum DateIdeasGameSettings$Parameters implements Labeled {
    PLACE("place");

    public static final List<DateIdeasGameSettings$Parameters> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    private final String label;

    DateIdeasGameSettings$Parameters(String label) {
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
