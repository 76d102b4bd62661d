package listener;

import androidx.viewbinding.ViewBinding;

import com.dorridex.matcher.ui.game.pregame.create.settings.BabyNamesSettingsDelegate;
import com.dorridex.matcher.ui.game.pregame.create.settings.DateIdeasSettingsDelegate;
import com.dorridex.matcher.ui.game.pregame.create.settings.GiftIdeasSettingsDelegate;
import com.dorridex.matcher.ui.game.pregame.create.settings.MoviesAndSeriesSettingsDelegate;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Map;

import databinding.BabyNamesSettingsBinding;
import databinding.DateIdeasSettingsBinding;
import databinding.GiftIdeasSettingsBinding;
import databinding.MoviesAndSeriesSettingsBinding;

/**
 * Writes the newly checked button of a settings panel into params. code picks the panel: 0 baby
 * names, 1 date ideas, 2 gift ideas, any other value movies and series. Uncheck events are skipped,
 * since a single-selection group reports the old button as unchecked beside the new one.
 */
public final class SettingsCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final ViewBinding binding;
    public final Map params;
    public final int code;

    public SettingsCheckedListener(ViewBinding binding, Map params, int code) {
        this.binding = binding;
        this.params = params;
        this.code = code;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        switch (code) {
            case 0:
                BabyNamesSettingsDelegate.applyGender((BabyNamesSettingsBinding) binding, params, checkedId);
                return;
            case 1:
                DateIdeasSettingsDelegate.applyPlace((DateIdeasSettingsBinding) binding, params, checkedId);
                return;
            case 2:
                GiftIdeasSettingsDelegate.applyForWhom((GiftIdeasSettingsBinding) binding, params, checkedId);
                return;
            default:
                MoviesAndSeriesSettingsDelegate.applyType((MoviesAndSeriesSettingsBinding) binding, params, checkedId);
        }
    }
}
