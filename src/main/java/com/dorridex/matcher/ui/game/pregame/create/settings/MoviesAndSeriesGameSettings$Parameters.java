package com.dorridex.matcher.ui.game.pregame.create.settings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import di.Labeled;

/**
 * Filter parameters of the movies and series settings panel. label is the key in the game's settings map
 * and in the cards' parameters.
 */
public enum MoviesAndSeriesGameSettings$Parameters implements Labeled {
    TYPE("type");

    public static final List<MoviesAndSeriesGameSettings$Parameters> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    private final String label;

    MoviesAndSeriesGameSettings$Parameters(String label) {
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
