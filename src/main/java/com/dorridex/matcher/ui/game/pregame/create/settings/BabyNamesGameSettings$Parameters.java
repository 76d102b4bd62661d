package com.dorridex.matcher.ui.game.pregame.create.settings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import di.Labeled;

/**
 * Filter parameters of the baby names settings panel. label is the key in the game's settings map
 * and in the cards' parameters.
 */
public enum BabyNamesGameSettings$Parameters implements Labeled {
    GENDER("gender");

    public static final List<BabyNamesGameSettings$Parameters> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    private final String label;

    BabyNamesGameSettings$Parameters(String label) {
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
