/*
 * Reacts to focus changes for several targets, with the constructor's actionId deciding how target
 * is cast and handled. Action 0 treats target as the profile fragment and, when the username field
 * loses focus, hands its current text to the view model. Action 1 re-evaluates an end icon's
 * visibility on any change. Any other value records focus on a FocusIconController and resets its
 * checked and pending state when focus leaves.
 */
package com.dorridex.matcher.ui.profile;

import textinput.EndIconController;
import textinput.FocusIconController;

import databinding.FragmentProfileBinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;


public final class ProfileFocusChangeListener implements View.OnFocusChangeListener {

    public final int actionId;
    /**
     * Its type depends on actionId: ProfileFragment for 0, EndIconController for 1,
     * FocusIconController otherwise; a mismatch throws ClassCastException in onFocusChange.
     */
    public final Object target;

    public ProfileFocusChangeListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        EndIconController endIconController;
        // One listener class serves several targets; actionId selects how the target is handled.
        switch (this.actionId) {
            case 0:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Only losing focus submits; gaining focus falls to the break below and does
                // nothing.
                if (!hasFocus) {
                    FragmentProfileBinding fragmentBinding = profileFragment.getBinding();
                    Intrinsics.checkNotNull(fragmentBinding);
                    EditText editText = fragmentBinding.getTextInputLayout().getEditText();
                    // A layout without an EditText, or an EditText whose text is null, ends the
                    // call with no update.
                    if (editText != null) {
                        Editable text = editText.getText();
                        String username;
                        if (text == null || (username = text.toString()) == null) {
                            return;
                        }
                        ProfileViewModel viewModel = profileFragment.getViewModel();
                        // Called on each loss of focus, even when the text was not edited.
                        viewModel.updateUsernameIfChanged(username);
                        break;
                    } else {
                        return;
                    }
                }
                break;
            case 1:
                endIconController = (EndIconController) this.target;
                // Runs on both gaining and losing focus; hasFocus is not passed, so visibility
                // depends only on what shouldShowIcon returns.
                endIconController.applyIconVisibility(endIconController.shouldShowIcon());
                break;
            default:
                FocusIconController focusIconController = (FocusIconController) this.target;
                // Stored before refreshState so that call runs with the new focus value already in
                // the field.
                focusIconController.hasFocus = hasFocus;
                focusIconController.refreshState();
                if (!hasFocus) {
                    // On losing focus the control is unchecked and any pending toggle is dropped,
                    // so nothing carries over to the next focus.
                    focusIconController.setChecked(false);
                    focusIconController.pendingToggle = false;
                    break;
                }
                break;
        }
    }
}
