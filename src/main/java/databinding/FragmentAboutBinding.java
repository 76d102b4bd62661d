/*
 * Plain holder of the About screen's root and four child views. It has no bind or inflate method,
 * so the caller finds the views and passes them in, and getRoot returns the given LinearLayout.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the About screen (fragment_about).
 */
public final class FragmentAboutBinding implements ViewBinding {
    /**
     * Nothing checks that the buttons and text view lie inside this root; the caller keeps that
     * consistent.
     */
    public final LinearLayout root;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialTextView aboutText;

    public FragmentAboutBinding(LinearLayout root, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, MaterialTextView aboutText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.aboutText = aboutText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
