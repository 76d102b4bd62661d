/*
 * Supplies the gift-ideas settings panel to SettingsDelegate and keeps the "for_whom" entry of a
 * shared params map matching a four-button toggle group. bindView resolves the any, for-her,
 * for-him and neutral buttons and then the group, stopping with an exception at the first absent
 * one. attachListener records the current choice immediately and then registers
 * SettingsCheckedListener with tag 2. applyForWhom clears the key for any and stores for_her,
 * for_him or neutral otherwise.
 */
package com.dorridex.matcher.ui.game.pregame.create.settings;

import android.view.View;
import android.widget.LinearLayout;

import base.SettingsDelegate;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import databinding.GiftIdeasSettingsBinding;

import java.util.ArrayList;
import java.util.Map;

import listener.SettingsCheckedListener;

public final class GiftIdeasSettingsDelegate extends SettingsDelegate {

    /**
     * Shared instance, assigned in the static initializer when the class first loads.
     */
    public static final GiftIdeasSettingsDelegate INSTANCE;

    static {
        GiftIdeasSettingsDelegate delegate = new GiftIdeasSettingsDelegate();
        INSTANCE = delegate;
    }

    @Override
    public final ArrayList getParameters() {
        // A new ArrayList per call, so edits by the caller do not reach ALL.
        return new ArrayList(GiftIdeasGameSettings$Parameters.ALL);
    }

    @Override
    public final int getLayoutId() {
        return 2131492939;
    }

    @Override
    public final ViewBinding bindView(View inflated) {
        // missingId tracks the id being looked up, so the error names the first missing view.
        int missingId = 2131296412;
        MaterialButton anyButton = ViewBindings.findChildViewById(inflated, 2131296412);
        if (anyButton != null) {
            missingId = 2131296413;
            MaterialButton forHerButton = ViewBindings.findChildViewById(inflated, 2131296413);
            if (forHerButton != null) {
                missingId = 2131296414;
                MaterialButton forHimButton = ViewBindings.findChildViewById(inflated, 2131296414);
                if (forHimButton != null) {
                    missingId = 2131296415;
                    MaterialButton neutralButton = ViewBindings.findChildViewById(inflated, 2131296415);
                    if (neutralButton != null) {
                        missingId = 2131296582;
                        MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(inflated, 2131296582);
                        if (toggleGroup != null) {
                            // Throws ClassCastException unless the inflated root is a
                            // LinearLayout.
                            LinearLayout linearLayout = (LinearLayout)inflated;
                            return new GiftIdeasSettingsBinding(anyButton, forHerButton, forHimButton, neutralButton, toggleGroup);
                        }
                    }
                }
            }
        }
        // For example, a layout lacking only the neutral button fails with missingId set to
        // 2131296415.
        throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(missingId));
    }

    @Override
    public final void attachListener(ViewBinding binding, final Map params) {
        GiftIdeasSettingsBinding giftIdeasBinding = (GiftIdeasSettingsBinding)binding;
        MaterialButtonToggleGroup toggleGroup = giftIdeasBinding.toggleGroup;
        // Without this first call, params would miss the preselected choice until the user toggled
        // something.
        GiftIdeasSettingsDelegate.applyForWhom(giftIdeasBinding, params, toggleGroup.getCheckedButtonId());
        // Tag 2 is passed to SettingsCheckedListener, next to 0, 1 and 3 in the sibling delegates.
        toggleGroup.addOnButtonCheckedListener(new SettingsCheckedListener(giftIdeasBinding, params, 2));
    }

    public static void applyForWhom(GiftIdeasSettingsBinding binding, Map params, int checkedId) {
        String value;
        // Choosing any drops the key instead of storing a value, so the absence of "for_whom"
        // stands for no preference.
        if(checkedId != View.NO_ID && checkedId == binding.anyButton.getId()) {
            params.remove("for_whom");
            return;
        }
        if(checkedId == binding.forHerButton.getId()) {
            value = "for_her";
        }
        else if(checkedId == binding.forHimButton.getId()) {
            value = "for_him";
        }
        else if(checkedId == binding.neutralButton.getId()) {
            value = "neutral";
        }
        else {
            // Thrown for NO_ID as well as for an unknown id, since neither matches any button.
            throw new RuntimeException("Unknown gift ideas for whom value: " + checkedId);
        }
        params.put("for_whom", value);
    }
}
