/*
 * Supplies the date-ideas settings panel to SettingsDelegate and keeps a shared params map's
 * "place" entry in step with a three-button toggle group. bindView finds the any, at-home and
 * outside buttons and then the group, throwing on the first one missing. attachListener writes the
 * current selection into params at once, then adds SettingsCheckedListener with tag 1 for later
 * changes. applyPlace maps the any button to removing the key and the other two buttons to outside
 * or at_home.
 */
package com.dorridex.matcher.ui.game.pregame.create.settings;

import android.view.View;
import android.widget.LinearLayout;

import base.SettingsDelegate;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import databinding.DateIdeasSettingsBinding;

import java.util.ArrayList;
import java.util.Map;

import listener.SettingsCheckedListener;

public final class DateIdeasSettingsDelegate extends SettingsDelegate {

    /**
     * Shared instance, built once in the static initializer.
     */
    public static final DateIdeasSettingsDelegate INSTANCE;

    static {
        DateIdeasSettingsDelegate delegate = new DateIdeasSettingsDelegate();
        INSTANCE = delegate;
    }

    @Override
    public final ArrayList getParameters() {
        // Copies ALL into a new list on each call, so callers cannot change the shared collection
        // through it.
        return new ArrayList(DateIdeasGameSettings$Parameters.ALL);
    }

    @Override
    public final int getLayoutId() {
        return 2131492937;
    }

    @Override
    public final ViewBinding bindView(View inflated) {
        // missingId tracks the id being looked up, so the error names the first view found missing.
        int missingId = 2131296409;
        MaterialButton anyButton = ViewBindings.findChildViewById(inflated, 2131296409);
        if (anyButton != null) {
            missingId = 2131296410;
            MaterialButton atHomeButton = ViewBindings.findChildViewById(inflated, 2131296410);
            if (atHomeButton != null) {
                missingId = 2131296411;
                MaterialButton outsideButton = ViewBindings.findChildViewById(inflated, 2131296411);
                if (outsideButton != null) {
                    missingId = 2131296581;
                    MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(inflated, 2131296581);
                    if (toggleGroup != null) {
                        // Throws ClassCastException if the layout root is some other view type.
                        LinearLayout linearLayout = (LinearLayout)inflated;
                        return new DateIdeasSettingsBinding(anyButton, atHomeButton, outsideButton, toggleGroup);
                    }
                }
            }
        }
        // For example, if only the toggle group is absent, all three button lookups pass and the
        // message names id 2131296581.
        throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(missingId));
    }

    @Override
    public final void attachListener(ViewBinding binding, final Map params) {
        DateIdeasSettingsBinding dateIdeasBinding = (DateIdeasSettingsBinding)binding;
        MaterialButtonToggleGroup toggleGroup = dateIdeasBinding.toggleGroup;
        // Applies the preselected button first; without this, params would lack the place until
        // the user changed the selection.
        DateIdeasSettingsDelegate.applyPlace(dateIdeasBinding, params, toggleGroup.getCheckedButtonId());
        toggleGroup.addOnButtonCheckedListener(new SettingsCheckedListener(dateIdeasBinding, params, 1));
    }

    public static void applyPlace(DateIdeasSettingsBinding binding, Map params, int checkedId) {
        String value;
        // The NO_ID guard keeps an empty group from counting as any; an empty group instead falls
        // through to the exception.
        if(checkedId != View.NO_ID && checkedId == binding.anyButton.getId()) {
            params.remove("place");
            return;
        }
        if(checkedId == binding.outsideButton.getId()) {
            value = "outside";
        }
        else if(checkedId == binding.atHomeButton.getId()) {
            // The stored value uses an underscore, at_home, unlike the button's name.
            value = "at_home";
        }
        else {
            // Reached for NO_ID or any id other than the three buttons'.
            throw new RuntimeException("Unknown date ideas place value: " + checkedId);
        }
        params.put("place", value);
    }
}
