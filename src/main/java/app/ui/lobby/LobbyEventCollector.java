/*
 * Flow collector for a GameLobbyFragment, where kind selects whether it handles lobby states or
 * game statuses. Lobby states are passed on to the shared active-game view model. Game statuses
 * drive the start button, an error dialog, navigation or closing the activity. Each emit returns
 * Unit once its UI step is done.
 */
package app.ui.lobby;

import app.game.activegame.ActiveGameStatusActive;
import app.game.activegame.ActiveGameStatusFailure;
import app.game.activegame.ActiveGameStatusInactive;
import app.game.activegame.ActiveGameStatusPreparing;
import app.ui.activity.DismissClickListener;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import android.content.Context;
import android.os.Bundle;

import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel;
import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyFragment;
import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class LobbyEventCollector implements FlowCollector {

	public final int kind;

	public final GameLobbyFragment fragment;

	public LobbyEventCollector(GameLobbyFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		final Unit result = Unit.INSTANCE;

		// kind 0 collects the lobby state, any other kind collects the game status
		switch (kind) {
		case 0 -> {

			// Only STARTED and FINISHED do anything here, and other lobby states are ignored.
			// STARTED passes the lobby view model's current participants.
			switch ((GameLobbyViewModel.LobbyState) value) {
			case STARTED -> {
				fragment.getActiveGameViewModel().onGameStarted(
						fragment.getLobbyViewModel().participants);
			}

			case FINISHED -> fragment.getActiveGameViewModel().onGameFinished();
			}

			return result;
		}

		default -> {

		}
		}
		if (Intrinsics.areEqual(value, ActiveGameStatusPreparing.INSTANCE)) {

			// Throws NullPointerException if the fragment's binding is not set.
			Intrinsics.checkNotNull(fragment.binding);
			fragment.binding.startButton.showLoading();
		}
		else if (value instanceof ActiveGameStatusFailure) {

			Context context = fragment.requireContext();
			MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(context);
			dialog.setTitle(context.getString(2131951772));
			dialog.setMessage(context.getString(2131951771));
			// The title, message and button text come from three string resources. The single
			// button uses a DismissClickListener of kind 4.
			dialog.setPositiveButton(context.getString(2131951773),new DismissClickListener(4));
			dialog.show();
		}
		else if (value instanceof ActiveGameStatusActive) {

			// An Active status navigates only in the STARTED state, using an empty argument bundle
			// and no navigation options.
			if (((ActiveGameStatusActive)value).state == ActiveGameSharedViewModel.GameStatus.ActiveGameState.STARTED) {
				Bundle bundle = new Bundle();
				final int actionId = 2131296323;
				final NavController navController = NavHostFragment.findNavController(fragment);
				navController.navigate(actionId, bundle, null);
			}
		}

		else if (value instanceof ActiveGameStatusInactive) {
			// An Inactive status closes the host activity.
			fragment.requireActivity().finish();

		}

		return result;
	}

}
