/*
 * One click listener shared by unrelated views across the app. The integer action picks the
 * behaviour, and the target object is cast to the type that action expects. The views include the
 * splash, active-game, game-list and lobby screens, and text-field end icons. Pairing an action
 * with a target of the wrong type throws ClassCastException only when the view is clicked, not
 * when the listener is built.
 */
package com.dorridex.matcher.ui;

import textfield.ClearTextIconDelegate;
import textfield.DropdownIconDelegate;
import textfield.PasswordToggleIconDelegate;

import databinding.ActivitySplashBinding;

import app.game.activegame.ActiveGameStatusActive;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorridex.matcher.GameCategory;
import com.dorridex.matcher.R;
import com.dorridex.matcher.ui.game.ActiveGameActivity;
import com.dorridex.matcher.ui.game.GamesListFragment;
import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyFragment;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own cases. Any other value falls through to the password-visibility
     * toggle.
     */
    public final int action;
    /**
     * Must be the type the action's case casts to, and must not be null in the cases that
     * null-check it.
     */
    public final Object target;

    public ViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SplashAndFirstStartActivity splashAndFirstStartActivity;
        ActiveGameActivity activeGameActivity;
        switch (this.action) {
            case 0:
                splashAndFirstStartActivity = (SplashAndFirstStartActivity) this.target;
                Intrinsics.checkNotNullParameter(splashAndFirstStartActivity, "this$0");
                ActivitySplashBinding activitySplashBinding = splashAndFirstStartActivity.binding;
                if (activitySplashBinding != null) {
                    EditText usernameEditText = activitySplashBinding.usernameLayout.getEditText();
                    Intrinsics.checkNotNull(usernameEditText);
                    String username = usernameEditText.getText().toString();
                    // Only an empty field is ignored. Text of only spaces has a non-zero length
                    // and is still passed to onGetStarted.
                    if (username.length() != 0) {
                        splashAndFirstStartActivity.onGetStarted(username);
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                activeGameActivity = (ActiveGameActivity) this.target;
                Intrinsics.checkNotNullParameter(activeGameActivity, "this$0");
                // The confirm dialog is shown only while the game state is ActiveGameStatusActive.
                // In any other state the click does nothing.
                if (activeGameActivity.viewModel.getValue().gameStateHolder.getValue() instanceof ActiveGameStatusActive) {
                    activeGameActivity.showConfirmDialog();
                }
                return;
            case 2:
                GamesListFragment gamesListFragment = (GamesListFragment) this.target;
                Intrinsics.checkNotNullParameter(gamesListFragment, "this$0");
                NavController navController = NavHostFragment.findNavController(gamesListFragment);
                navController.getClass();
                Bundle bundle = new Bundle();
                // Parcelable is checked before Serializable. Either way the stored value is null,
                // so the create-game screen receives a "gameCategory" entry with no category. If
                // GameCategory is neither type, the click throws.
                if (Parcelable.class.isAssignableFrom(GameCategory.class)) {
                    bundle.putParcelable("gameCategory", null);
                } else if (Serializable.class.isAssignableFrom(GameCategory.class)) {
                    bundle.putSerializable("gameCategory", null);
                } else {
                    throw new UnsupportedOperationException(GameCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // Navigates with the action id and the bundle, and passes no navigation options.
                navController.navigate(R.id.action_games_to_createGameFragment, bundle, null);
                return;
            case 3:
                GameLobbyFragment gameLobbyFragment = (GameLobbyFragment) this.target;
                Intrinsics.checkNotNullParameter(gameLobbyFragment, "this$0");
                // Starting the game goes through the shared active-game view model, not through
                // the lobby fragment itself.
                gameLobbyFragment.getActiveGameViewModel().notifyGameStart();
                return;
            case 4:
                MaterialDatePicker<?> picker = (MaterialDatePicker<?>) this.target;
                picker.getSelection();
                throw null;
            case 5:
                ClearTextIconDelegate clearTextIconDelegate = (ClearTextIconDelegate) this.target;
                EditText editText = clearTextIconDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The icon is refreshed after clearing so it matches the now-empty field. If
                    // the delegate has no EditText, nothing happens at all.
                    clearTextIconDelegate.refreshEndIcon();
                }
                return;
            case 6:
                ((DropdownIconDelegate) this.target).onIconClicked();
                return;
            default:
                PasswordToggleIconDelegate passwordToggleIconDelegate = (PasswordToggleIconDelegate) this.target;
                TextView textView = passwordToggleIconDelegate.textView;
                if (textView != null) {
                    // The cursor position is saved before the transformation is swapped and set
                    // again afterwards. getSelectionEnd returns -1 when there is no selection, so
                    // it is restored only when it is 0 or more.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = passwordToggleIconDelegate.textView;
                    // If the text is currently masked with PasswordTransformationMethod, masking
                    // is removed. Otherwise, including when no transformation is set, the text is
                    // masked.
                    if (currentTextView != null && (currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleIconDelegate.textView.setTransformationMethod(null);
                    } else {
                        passwordToggleIconDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleIconDelegate.textView.setSelection(selectionEnd);
                    }
                    passwordToggleIconDelegate.refreshEndIcon();
                }
                return;
        }
    }
}
