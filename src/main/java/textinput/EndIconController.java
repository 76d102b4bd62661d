package textinput;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Visibility of a TextInputLayout's clear-text end icon (Material's own delegate for it is not
 * public): the icon shows while the field or the icon has focus and the field holds text.
 */
public class EndIconController {
    public final TextInputLayout textInputLayout;

    public EndIconController(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public boolean shouldShowIcon() {
        EditText editText = textInputLayout.getEditText();
        View endIcon = textInputLayout.findViewById(R.id.text_input_end_icon);
        return editText != null && (editText.hasFocus() || (endIcon != null && endIcon.hasFocus())) && editText.getText().length() > 0;
    }

    public void applyIconVisibility(boolean visible) {
        textInputLayout.setEndIconVisible(visible);
    }
}
