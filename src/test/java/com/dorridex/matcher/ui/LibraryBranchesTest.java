/*
 * Drives the Material text-field end-icon delegates through ViewClickListener and
 * ProfileFocusChangeListener, whose first int argument chooses which delegate action runs. field
 * wraps an EditText in a TextInputLayout with a checkable custom end icon and makes it the
 * activity's content view. Each test then fires clicks and focus changes and checks the icon's
 * visibility or checked state, the text, the cursor or the popup.
 */
package com.dorridex.matcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Checkable;
import android.widget.EditText;

import com.dorridex.matcher.R;
import com.dorridex.matcher.ui.profile.ProfileFocusChangeListener;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import textfield.ClearTextIconDelegate;
import textfield.DropdownIconDelegate;
import textfield.PasswordToggleIconDelegate;

@RunWith(RobolectricTestRunner.class)
public class LibraryBranchesTest {

    private static TextInputLayout field(EditText editText) {
        TextInputLayout layout = new TextInputLayout(editText.getContext());
        layout.addView(editText);
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        layout.setEndIconCheckable(true);
        ((Activity) editText.getContext()).setContentView(layout);
        return layout;
    }

    private static Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Material views check for a MaterialComponents theme when they are created, so the theme
        // is set before any view is built from this activity.
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        return activity;
    }

    @Test
    public void clearTextIconClearsAndFollowsFocus() {
        EditText editText = new EditText(activity());
        editText.setText("abc");
        TextInputLayout layout = field(editText);
        ClearTextIconDelegate delegate = new ClearTextIconDelegate(layout);
        // The icon is hidden first, so that the focus change is what makes it visible.
        layout.setEndIconVisible(false);
        editText.requestFocus();
        // Code 1 passes focus to the clear-text delegate. With focus and non-empty text, the icon
        // is shown.
        new ProfileFocusChangeListener(1, delegate).onFocusChange(editText, true);
        assertTrue(layout.isEndIconVisible());

        // Code 5 clicks the clear-text icon and empties the text. The next focus change then hides
        // the icon because the text is empty.
        new ViewClickListener(5, delegate).onClick(null);
        assertEquals("", editText.getText().toString());
        new ProfileFocusChangeListener(1, delegate).onFocusChange(editText, true);
        assertFalse(layout.isEndIconVisible());
    }

    @Test
    public void passwordToggleKeepsCursor() {
        EditText editText = new EditText(activity());
        editText.setText("secret");
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        PasswordToggleIconDelegate delegate = new PasswordToggleIconDelegate(field(editText));
        // The cursor is placed at 3 and must stay there through each toggle.
        editText.setSelection(3);

        // Code 7 toggles the password mask. The first click removes the transformation and the
        // second restores PasswordTransformationMethod, and the selection end stays at 3 both
        // times.
        new ViewClickListener(7, delegate).onClick(null);
        assertNull(editText.getTransformationMethod());
        assertEquals(3, editText.getSelectionEnd());
        new ViewClickListener(7, delegate).onClick(null);
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, editText.getSelectionEnd());
    }

    @Test
    public void dropdownIconOpensClosesAndFocusLossUnchecks() {
        AutoCompleteTextView editText = new AutoCompleteTextView(activity());
        editText.setAdapter(new ArrayAdapter<>(editText.getContext(), android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        TextInputLayout layout = field(editText);
        // The end icon, found by its Material id, shows whether the dropdown is open through
        // isChecked.
        Checkable endIcon = layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        DropdownIconDelegate delegate = new DropdownIconDelegate(layout);

        // Code 6 toggles the dropdown. The first click focuses the field and shows the popup with
        // the icon checked. The second click closes the popup and unchecks the icon.
        new ViewClickListener(6, delegate).onClick(null);
        assertTrue(editText.isPopupShowing());
        assertTrue(editText.hasFocus());
        assertTrue(endIcon.isChecked());
        new ViewClickListener(6, delegate).onClick(null);
        assertFalse(editText.isPopupShowing());
        assertFalse(endIcon.isChecked());

        // The dropdown is opened again and pendingToggle is forced to true, so the focus-loss path
        // has to clear it.
        new ViewClickListener(6, delegate).onClick(null);
        delegate.pendingToggle = true;
        // Code 2 passes focus loss to the dropdown delegate, which clears hasFocus and
        // pendingToggle and unchecks the icon.
        new ProfileFocusChangeListener(2, delegate).onFocusChange(editText, false);
        assertFalse(delegate.hasFocus);
        assertFalse(delegate.pendingToggle);
        assertFalse(endIcon.isChecked());
    }

    @Test
    public void datePickerBranchThrows() {
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().build();
        // Code 4 takes a date picker. With a picker that was built but never shown, the click
        // throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new ViewClickListener(4, picker).onClick(null));
    }
}
