package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Views of the date ideas settings panel, found by its settings delegate. The toggle group is a direct
 * child of the panel's root.
 */
public final class DateIdeasSettingsBinding implements ViewBinding {
    public final MaterialButton anyButton;
    public final MaterialButton atHomeButton;
    public final MaterialButton outsideButton;
    public final MaterialButtonToggleGroup toggleGroup;

    public DateIdeasSettingsBinding(MaterialButton anyButton, MaterialButton atHomeButton, MaterialButton outsideButton, MaterialButtonToggleGroup toggleGroup) {
        this.anyButton = anyButton;
        this.atHomeButton = atHomeButton;
        this.outsideButton = outsideButton;
        this.toggleGroup = toggleGroup;
    }

    @Override
    public View getRoot() {
        return (View) toggleGroup.getParent();
    }
}
