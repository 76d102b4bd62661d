/*
 * Supplies the movies-and-series settings panel to SettingsDelegate and keeps the "type" entry of
 * a shared params map in step with a toggle group of any, cartoons and movies buttons. bindView
 * checks the three buttons, the group and then a genre text field, throwing on the first one
 * missing, but builds the binding from the buttons and group alone. attachListener applies the
 * current selection and then adds SettingsCheckedListener with tag 3. applyType removes the key
 * for any and otherwise stores a value passed through KeyFormatter.format.
 */
package com.dorridex.matcher.ui.game.pregame.create.settings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import base.SettingsDelegate;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import databinding.MoviesAndSeriesSettingsBinding;

import java.util.ArrayList;
import java.util.Map;

import keys.KeyFormatter;

import listener.SettingsCheckedListener;

public final class MoviesAndSeriesSettingsDelegate extends SettingsDelegate {

    /**
     * Shared instance, created in the static initializer.
     */
    public static final MoviesAndSeriesSettingsDelegate INSTANCE;

    static {
        MoviesAndSeriesSettingsDelegate delegate = new MoviesAndSeriesSettingsDelegate();
        INSTANCE = delegate;
    }

    @Override
    public final ArrayList getParameters() {
        // Copies ALL so each caller gets its own list.
        return new ArrayList(MoviesAndSeriesGameSettings$Parameters.ALL);
    }

    @Override
    public final int getLayoutId() {
        return 2131492940;
    }

    @Override
    public final ViewBinding bindView(View inflated) {
        // Holds the id of the lookup in progress so the exception below names whichever view was
        // missing first.
        int missingId = 2131296416;
        MaterialButton anyButton = ViewBindings.findChildViewById(inflated, 2131296416);
        if (anyButton != null) {
            missingId = 2131296417;
            MaterialButton cartoonsButton = ViewBindings.findChildViewById(inflated, 2131296417);
            if (cartoonsButton != null) {
                missingId = 2131296418;
                MaterialButton moviesButton = ViewBindings.findChildViewById(inflated, 2131296418);
                if (moviesButton != null) {
                    missingId = 2131296583;
                    MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(inflated, 2131296583);
                    if (toggleGroup != null) {
                        // The genre field must exist for binding to succeed, even though it is not
                        // passed to the binding.
                        missingId = 2131296952;
                        AutoCompleteTextView genre = ViewBindings.findChildViewById(inflated, 2131296952);
                        if (genre != null) {
                            // Throws ClassCastException if the root is not a LinearLayout.
                            LinearLayout linearLayout = (LinearLayout)inflated;
                            return new MoviesAndSeriesSettingsBinding(anyButton, cartoonsButton, moviesButton, toggleGroup);
                        }
                    }
                }
            }
        }
        // For example, if only the genre field is missing, every earlier lookup passes and
        // missingId is 2131296952.
        throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(missingId));
    }

    @Override
    public final void attachListener(ViewBinding binding, final Map params) {
        MoviesAndSeriesSettingsBinding moviesBinding = (MoviesAndSeriesSettingsBinding)binding;
        MaterialButtonToggleGroup toggleGroup = moviesBinding.toggleGroup;
        // Writes the preselected type before the listener exists, since the listener handles only
        // later changes.
        MoviesAndSeriesSettingsDelegate.applyType(moviesBinding, params, toggleGroup.getCheckedButtonId());
        toggleGroup.addOnButtonCheckedListener(new SettingsCheckedListener(moviesBinding, params, 3));
    }

    public static void applyType(MoviesAndSeriesSettingsBinding binding, Map params, int checkedId) {
        String value;
        // An empty group, NO_ID, skips this branch, matches neither button below and ends in the
        // exception.
        if(checkedId != View.NO_ID && checkedId == binding.anyButton.getId()) {
            params.remove("type");
            return;
        }
        if(checkedId == binding.moviesButton.getId()) {
            // The stored value is whatever KeyFormatter.format returns, not the literal string
            // written here.
            value = KeyFormatter.format("movies");
        }
        else if(checkedId == binding.cartoonsButton.getId()) {
            value = KeyFormatter.format("cartoons");
        }
        else {
            // Reached for NO_ID or any id that belongs to none of the three buttons.
            throw new RuntimeException("Unknown movies and series type value: " + checkedId);
        }
        params.put("type", value);
    }
}
