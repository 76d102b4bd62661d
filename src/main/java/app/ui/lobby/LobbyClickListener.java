/*
 * Turns a Kotlin one-argument function into a click listener. Every click passes the clicked view
 * to target, whatever value kind holds.
 */
package app.ui.lobby;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class LobbyClickListener implements View.OnClickListener {

	public final int kind;

	public final Function1 target;

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0 -> {
			target.invoke(view);
		}
		default -> {
			target.invoke(view);
		}
		}
	}

	public LobbyClickListener(int kind, Function1 target) {
		this.kind = kind;
		this.target = target;
	}

}
