package app.callback;

import androidx.activity.OnBackPressedCallback;

import app.game.activegame.ActiveGameStatusActive;

import com.dorridex.matcher.ui.game.ActiveGameActivity;
import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel;

/**
 * Back on the game host: while a game is active it asks whether to leave (the leave dialog ends the
 * game); in any other state the host just closes.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final ActiveGameActivity activity;

    public BackPressedCallback(ActiveGameActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        ActiveGameSharedViewModel viewModel = activity.viewModel.getValue();
        if (viewModel.gameStateHolder.getValue() instanceof ActiveGameStatusActive) {
            activity.showConfirmDialog();
        } else {
            activity.finish();
        }
    }
}
