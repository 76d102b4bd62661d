/*
 * Reacts to a ViewStub inflating by binding the inflated view through the settings delegate. It
 * then attaches a listener with the settings map it was given.
 */
package di;

import android.view.View;
import android.view.ViewStub;

import base.SettingsDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GameSettingsInflateListener implements ViewStub.OnInflateListener {
    public final SettingsDelegate settingsDelegate;
    public final Map gameSettingsMap;

    public GameSettingsInflateListener(SettingsDelegate settingsDelegate, HashMap gameSettingsMap) {
        this.settingsDelegate = settingsDelegate;
        // The map passed in is stored by reference. Entries added to it before the stub inflates
        // are therefore part of what onInflate passes on.
        this.gameSettingsMap = gameSettingsMap;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {
        // A null delegate, map or view fails here, before any binding is done.
        Intrinsics.checkNotNullParameter(settingsDelegate, "this$0");
        Intrinsics.checkNotNullParameter(gameSettingsMap, "$gameSettingsMap");
        Intrinsics.checkNotNull(view);
        // bindView must run first, because its result is the view that attachListener receives.
        settingsDelegate.attachListener(settingsDelegate.bindView(view), gameSettingsMap);
    }
}
