package app.ui.lobby;

import app.game.IGame;

import di.AppComponent;
import di.RetainedComponentBuilder;
import di.SingletonGraph;
import di.ViewModelHolder;

import android.content.Context;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.g0_2;

import com.dorridex.matcher.data.firebase.FirestoreGameLobbyDataSource;
import com.dorridex.matcher.data.repository.remote.RemoteGameLobbyRepository;
import com.dorridex.matcher.ui.game.pregame.lobby.LobbyViewModel;

public final class LobbyViewModelFactory implements g0_2 {

	public final int kind;

	public final Object primary;

	public final Object secondary;

	@Override
	public final c0_2 a(Class cls) {
		switch (kind) {
		case 0 -> {
			final ViewModelHolder vh = (ViewModelHolder)primary;
			final IGame gm = (IGame) secondary;
			final SingletonGraph component = vh.component;
			final LobbyViewModel mdl = new LobbyViewModel(AppComponent.createSettingsRepository(component.appModule),
					new RemoteGameLobbyRepository(new FirestoreGameLobbyDataSource()), gm);
			return mdl;
		}

		default -> {
			final AppComponent singleton = ((AppComponent) Q2.a_2.c((Context) primary, h5.c_2.class)).singleton;
			final RetainedComponentBuilder component1 = new RetainedComponentBuilder(singleton);

			return new h5.d_2(component1);

		}
		}

	}

	public LobbyViewModelFactory(h5.b_2 manager, Context context) {
		this.kind = 1;
		this.secondary = manager;
		this.primary = context;
	}

	public LobbyViewModelFactory(ViewModelHolder holder, IGame game) {
		this.kind = 0;
		this.primary = holder;
		this.secondary = game;
	}

}
