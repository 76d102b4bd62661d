/*
 * Handles a dialog button press by calling initiateGameFinish() on the active game activity's view
 * model. The dialog and the button index are ignored, so any button wired to this listener starts
 * finishing the game.
 */
package app.game.activegame;

import android.content.DialogInterface;

import com.dorridex.matcher.ui.game.ActiveGameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveGameLeaveListener implements DialogInterface.OnClickListener {
    public final ActiveGameActivity activity;

    public ActiveGameLeaveListener(ActiveGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActiveGameActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.viewModel.getValue().initiateGameFinish();
    }
}
