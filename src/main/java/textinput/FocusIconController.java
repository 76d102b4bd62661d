package textinput;

import android.view.View;
import android.widget.Checkable;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Focus and checked state of a TextInputLayout's dropdown end icon (Material's own delegate for it
 * is not public): focus shows as the icon's activated state, an open dropdown as its checked state.
 * pendingToggle set means the next icon click only clears it instead of toggling the dropdown.
 */
public class FocusIconController {
    public final TextInputLayout textInputLayout;
    public boolean hasFocus;
    public boolean pendingToggle;
    public boolean checked;

    public FocusIconController(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public void refreshState() {
        textInputLayout.setEndIconActivated(hasFocus);
        View endIcon = textInputLayout.findViewById(R.id.text_input_end_icon);
        if (endIcon instanceof Checkable) {
            ((Checkable) endIcon).setChecked(checked);
        }
        textInputLayout.refreshEndIconDrawableState();
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshState();
        }
    }
}
