package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Views of the baby names settings panel, found by its settings delegate. The toggle group is a direct
 * child of the panel's root.
 */
public final class BabyNamesSettingsBinding implements ViewBinding {
    public final MaterialButton anyButton;
    public final MaterialButton femaleButton;
    public final MaterialButton maleButton;
    public final MaterialButton neutralButton;
    public final MaterialButtonToggleGroup toggleGroup;

    public BabyNamesSettingsBinding(MaterialButton anyButton, MaterialButton femaleButton, MaterialButton maleButton, MaterialButton neutralButton, MaterialButtonToggleGroup toggleGroup) {
        this.anyButton = anyButton;
        this.femaleButton = femaleButton;
        this.maleButton = maleButton;
        this.neutralButton = neutralButton;
        this.toggleGroup = toggleGroup;
    }

    @Override
    public View getRoot() {
        return (View) toggleGroup.getParent();
    }
}
