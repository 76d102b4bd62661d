package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Views of the movies and series settings panel, found by its settings delegate. The toggle group is a direct
 * child of the panel's root.
 */
public final class MoviesAndSeriesSettingsBinding implements ViewBinding {
    public final MaterialButton anyButton;
    public final MaterialButton cartoonsButton;
    public final MaterialButton moviesButton;
    public final MaterialButtonToggleGroup toggleGroup;

    public MoviesAndSeriesSettingsBinding(MaterialButton anyButton, MaterialButton cartoonsButton, MaterialButton moviesButton, MaterialButtonToggleGroup toggleGroup) {
        this.anyButton = anyButton;
        this.cartoonsButton = cartoonsButton;
        this.moviesButton = moviesButton;
        this.toggleGroup = toggleGroup;
    }

    @Override
    public View getRoot() {
        return (View) toggleGroup.getParent();
    }
}
