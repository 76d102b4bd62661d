package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Password-toggle end icon of a TextInputLayout (Material's own delegate for it is not public). */
public class PasswordToggleIconDelegate {
    public final TextInputLayout textInputLayout;
    public final EditText textView;

    public PasswordToggleIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.textView = textInputLayout.getEditText();
    }

    public void refreshEndIcon() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
