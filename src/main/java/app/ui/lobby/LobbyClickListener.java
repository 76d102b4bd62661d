package app.ui.lobby;

import G5.l_2;

import android.view.View;

public final class LobbyClickListener implements View.OnClickListener {

	public final int kind;

	public final l_2 target;

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0 -> {
			target.k(view);
		}
		default -> {
			target.k(view);
		}
		}
	}

	public LobbyClickListener(int kind, l_2 view) {
		this.kind = kind;
		target = view;
	}

}
