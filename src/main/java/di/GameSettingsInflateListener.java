package di;

import android.view.View;
import android.view.ViewStub;

import base.SettingsDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the inflated stub view and applies the game settings to it.
 */
public final class GameSettingsInflateListener implements ViewStub.OnInflateListener {
    public final SettingsDelegate binding;
    public final Map gameSettingsMap;

    public GameSettingsInflateListener(SettingsDelegate binding, HashMap gameSettingsMap) {
        this.binding = binding;
        // The map is kept by reference, so changes made before inflation are applied.
        this.gameSettingsMap = gameSettingsMap;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {
        SettingsDelegate binding = this.binding;
        // A null binding, map or view fails here, before any binding is done.
        Intrinsics.checkNotNullParameter(binding, "this$0");
        Map gameSettingsMap = this.gameSettingsMap;
        Intrinsics.checkNotNullParameter(gameSettingsMap, "$gameSettingsMap");
        Intrinsics.checkNotNull(view);
        binding.attachListener(binding.bindView(view), gameSettingsMap);
    }
}
