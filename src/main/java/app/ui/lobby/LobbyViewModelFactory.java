/*
 * View-model factory whose mode is set by the constructor used. The holder-and-session constructor
 * (kind 0) builds a GameLobbyViewModel from the parent component's settings repository, a remote
 * lobby repository over a Firestore data source, and the given session. The context constructor
 * (kind 1) builds a retained component and wraps it in a holder. create returns that result
 * whatever modelClass is asked for.
 */
package app.ui.lobby;

import com.dorridex.matcher.data.repository.model.GameSession;

import di.AppComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponentManager;
import di.ProviderSwitch;
import di.RetainedComponentBuilder;
import di.GameLobbyViewModelFactory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorridex.matcher.data.firebase.FirestoreGameLobbyDataSource;
import com.dorridex.matcher.data.repository.remote.RemoteGameLobbyRepository;
import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyViewModel;

public final class LobbyViewModelFactory implements ViewModelProvider.Factory {

	public final int kind;

	public final Object primary;

	public final Object secondary;

	@Override
	public final ViewModel create(Class modelClass) {
		switch (kind) {
		case 0 -> {
			final GameLobbyViewModelFactory holder = (GameLobbyViewModelFactory)primary;
			final GameSession session = (GameSession) secondary;
			final ProviderSwitch component = holder.component;
			// Each call builds its own repository and data source instances.
			final GameLobbyViewModel viewModel = new GameLobbyViewModel(AppComponent.createSettingsRepository(component.parent),
					new RemoteGameLobbyRepository(new FirestoreGameLobbyDataSource()), session);
			return viewModel;
		}

		default -> {
			// Gets the retained-component entry point through the context. In this mode only
			// primary is read, and secondary is not used.
			final AppComponent appComponent = ((AppComponent) EntryPoints.get((Context) primary, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class)).self;
			final RetainedComponentBuilder builder = new RetainedComponentBuilder(appComponent);

			return new RetainedComponentBuilder.Holder(builder.build());

		}
		}

	}

	public LobbyViewModelFactory(GeneratedComponentManager manager, Context context) {
		this.kind = 1;
		this.secondary = manager;
		this.primary = context;
	}

	public LobbyViewModelFactory(GameLobbyViewModelFactory holder, GameSession game) {
		this.kind = 0;
		this.primary = holder;
		this.secondary = game;
	}

}
