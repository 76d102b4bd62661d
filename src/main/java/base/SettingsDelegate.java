package base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Map;

/**
 * The settings panel of one game category: its layout, the filter parameters it sets, and how the
 * inflated panel is bound and writes the chosen values into the game's settings map.
 */
public abstract class SettingsDelegate {

    /**
     * The category's filter parameters (di.Labeled items), in the order of the content columns.
     */
    public abstract ArrayList getParameters();

    public abstract int getLayoutId();

    public abstract ViewBinding bindView(View inflated);

    public abstract void attachListener(ViewBinding binding, Map params);
}
