/*
 * Supplies the baby-names settings panel to SettingsDelegate: its parameter list, layout id, view
 * binding and a listener that writes the chosen gender into a shared params map. bindView looks up
 * four buttons and the toggle group in a fixed order and throws on the first one absent.
 * attachListener applies the group's current selection once, then registers
 * SettingsCheckedListener with tag 0 to handle later changes. applyGender removes the "gender" key
 * for the any button and otherwise stores male, female or neutral.
 */
package com.dorridex.matcher.ui.game.pregame.create.settings;

import android.view.View;
import android.widget.LinearLayout;

import base.SettingsDelegate;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import databinding.BabyNamesSettingsBinding;

import java.util.ArrayList;
import java.util.Map;

import listener.SettingsCheckedListener;

public final class BabyNamesSettingsDelegate extends SettingsDelegate {

    /**
     * Shared instance, created once when the class is initialised.
     */
    public static final BabyNamesSettingsDelegate INSTANCE;

    static {
        BabyNamesSettingsDelegate delegate = new BabyNamesSettingsDelegate();
        INSTANCE = delegate;
    }

    @Override
    public final ArrayList getParameters() {
        // Returns a new list on each call, so a caller can change it without touching ALL.
        return new ArrayList(BabyNamesGameSettings$Parameters.ALL);
    }

    @Override
    public final int getLayoutId() {
        return 2131492936;
    }

    @Override
    public final ViewBinding bindView(View inflated) {
        // missingId always holds the id being looked up, so the exception names the first view found
        // missing.
        int missingId = 2131296405;
        MaterialButton anyButton = ViewBindings.findChildViewById(inflated, 2131296405);
        if (anyButton != null) {
            missingId = 2131296406;
            MaterialButton femaleButton = ViewBindings.findChildViewById(inflated, 2131296406);
            if (femaleButton != null) {
                missingId = 2131296407;
                MaterialButton maleButton = ViewBindings.findChildViewById(inflated, 2131296407);
                if (maleButton != null) {
                    missingId = 2131296408;
                    MaterialButton neutralButton = ViewBindings.findChildViewById(inflated, 2131296408);
                    if (neutralButton != null) {
                        missingId = 2131296580;
                        MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(inflated, 2131296580);
                        if (toggleGroup != null) {
                            // Throws ClassCastException if the inflated root is not a
                            // LinearLayout.
                            LinearLayout linearLayout = (LinearLayout)inflated;
                            return new BabyNamesSettingsBinding(anyButton, femaleButton, maleButton, neutralButton, toggleGroup);
                        }
                    }
                }
            }
        }
        // For example, if the female button is absent, missingId is 2131296406 at this point and
        // that id's resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(missingId));
    }

    @Override
    public final void attachListener(ViewBinding binding, final Map params) {
        BabyNamesSettingsBinding babyNamesBinding = (BabyNamesSettingsBinding)binding;
        MaterialButtonToggleGroup toggleGroup = babyNamesBinding.toggleGroup;
        // Syncs params with the selection already showing, because the listener added next reacts
        // only to later checks.
        BabyNamesSettingsDelegate.applyGender(babyNamesBinding, params, toggleGroup.getCheckedButtonId());
        toggleGroup.addOnButtonCheckedListener(new SettingsCheckedListener(babyNamesBinding, params, 0));
    }

    public static void applyGender(BabyNamesSettingsBinding binding, Map params, int checkedId) {
        String value;
        // With nothing checked, checkedId is NO_ID, no branch below matches either, and the method
        // throws.
        if(checkedId != View.NO_ID && checkedId == binding.anyButton.getId()) {
            // Any gender is stored by having no "gender" key at all, not as a value.
            params.remove("gender");
            return;
        }
        if(checkedId == binding.maleButton.getId()) {
            value = "male";
        }
        else if(checkedId == binding.femaleButton.getId()) {
            value = "female";
        }
        else if(checkedId == binding.neutralButton.getId()) {
            value = "neutral";
        }
        else {
            throw new RuntimeException("Unknown baby names gender value: " + checkedId);
        }
        params.put("gender", value);
    }
}
