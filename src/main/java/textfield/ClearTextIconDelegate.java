package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import textinput.EndIconController;

/** Clear-text end icon of a TextInputLayout (Material's own delegate for it is not public). */
public class ClearTextIconDelegate extends EndIconController {
    public final EditText editText;

    public ClearTextIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
        this.editText = textInputLayout.getEditText();
    }

    public void refreshEndIcon() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
