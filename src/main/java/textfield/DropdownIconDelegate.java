package textfield;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import textinput.FocusIconController;

/**
 * Dropdown-menu end icon of a TextInputLayout whose field is an AutoCompleteTextView (Material's
 * own delegate for it is not public).
 */
public class DropdownIconDelegate extends FocusIconController {

    public DropdownIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    /** A click opens the dropdown when the icon is unchecked and closes it when checked. */
    public void onIconClicked() {
        EditText editText = textInputLayout.getEditText();
        if (!(editText instanceof AutoCompleteTextView)) {
            return;
        }
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
        if (pendingToggle) {
            pendingToggle = false;
            return;
        }
        setChecked(!checked);
        if (checked) {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }
}
