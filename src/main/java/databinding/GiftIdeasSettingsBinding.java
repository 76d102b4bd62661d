package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Views of the gift ideas settings panel, found by its settings delegate. The toggle group is a direct
 * child of the panel's root.
 */
public final class GiftIdeasSettingsBinding implements ViewBinding {
    public final MaterialButton anyButton;
    public final MaterialButton forHerButton;
    public final MaterialButton forHimButton;
    public final MaterialButton neutralButton;
    public final MaterialButtonToggleGroup toggleGroup;

    public GiftIdeasSettingsBinding(MaterialButton anyButton, MaterialButton forHerButton, MaterialButton forHimButton, MaterialButton neutralButton, MaterialButtonToggleGroup toggleGroup) {
        this.anyButton = anyButton;
        this.forHerButton = forHerButton;
        this.forHimButton = forHimButton;
        this.neutralButton = neutralButton;
        this.toggleGroup = toggleGroup;
    }

    @Override
    public View getRoot() {
        return (View) toggleGroup.getParent();
    }
}
