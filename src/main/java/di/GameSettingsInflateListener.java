package di;

import android.view.View;
import android.view.ViewStub;

import gamesetup.GameSetupBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the inflated stub view and applies the game settings to it.
 */
public final class GameSettingsInflateListener implements ViewStub.OnInflateListener {
    public final GameSetupBinder binding;
    public final Map gameSettingsMap;

    public GameSettingsInflateListener(GameSetupBinder binding, HashMap gameSettingsMap) {
        this.binding = binding;
        // The map is kept by reference, so changes made before inflation are applied.
        this.gameSettingsMap = gameSettingsMap;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {
        GameSetupBinder binding = this.binding;
        // A null binding, map or view fails here, before any binding is done.
        GameSetupBinder.checkParameter("this$0", binding);
        Map gameSettingsMap = this.gameSettingsMap;
        GameSetupBinder.checkParameter("$gameSettingsMap", gameSettingsMap);
        GameSetupBinder.checkNonNull(view);
        binding.applySettings(binding.bind(view), gameSettingsMap);
    }
}
