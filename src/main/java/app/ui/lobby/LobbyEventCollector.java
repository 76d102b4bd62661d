package app.ui.lobby;

import app.game.activegame.ActiveGameStatusActive;
import app.game.activegame.ActiveGameStatusFailure;
import app.game.activegame.ActiveGameStatusInactive;
import app.game.activegame.ActiveGameStatusPreparing;
import app.ui.activity.DismissClickListener;

import Y4.A_2;

import android.content.Context;
import android.os.Bundle;

import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel$GameStatus$ActiveGameState;
import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyFragment;
import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyViewModel$LobbyState;
import com.dorridex.matcher.ui.util.circularbtn.CircularProgressButton;

public final class LobbyEventCollector implements T5.e_2 {

	public final int kind;

	public final GameLobbyFragment fragment;

	public LobbyEventCollector(GameLobbyFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object n(Object value, A5.c_2 continuation) {
		final x5.e_2 result = x5.e_2.a;

		// kind 0 collects the lobby state, any other kind collects the game status
		switch (kind) {
		case 0 -> {

			switch (((GameLobbyViewModel$LobbyState) value).ordinal()) {
			case 1 -> {
				LobbyEventCollector.this.fragment.getActiveGameViewModel().onLobbyReady(
						LobbyEventCollector.this.fragment.getLobbyViewModel().participants);
			}

			case 2 -> LobbyEventCollector.this.fragment.getActiveGameViewModel().onLobbyClosed();
			}

			return result;
		}

		default -> {

		}
		}
		if (L3.b_2.f(value, ActiveGameStatusPreparing.INSTANCE)) {

			L3.b_2.n(fragment.binding);
			((CircularProgressButton)fragment.binding.button).showLoading();
		}
		else if (value instanceof ActiveGameStatusFailure) {

			Context context = fragment.S();
			q3.b_2 dialog = new q3.b_2(context);
			dialog.x(context.getString(2131951772));
			dialog.u(context.getString(2131951771));
			dialog.v(context.getString(2131951773),new DismissClickListener(4));
			dialog.k();
		}
		else if (value instanceof ActiveGameStatusActive) {

			if (((ActiveGameStatusActive)value).state == ActiveGameSharedViewModel$GameStatus$ActiveGameState.STARTED) {
				Bundle bundle = new Bundle();
				final int currentId = 2131296323;
				final androidx.navigation.d_2 navController = A_2.h(fragment);
				navController.k(currentId, bundle, null);
			}
		}

		else if (value instanceof ActiveGameStatusInactive) {
			fragment.R().finish();

		}

		return result;
	}

}
