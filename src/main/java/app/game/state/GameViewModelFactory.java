/*
 * Builds the in-game view model by hand. It takes settings, content repositories, the
 * content-order file store and the local database from the parent component reached through the
 * injected assisted factory. It wraps the history DAO and a new Firestore game-flow provider in
 * repositories, then passes them to the view model constructor with the session and providers map
 * fixed at construction. The session and the map are the only per-instance inputs; everything else
 * comes from the component graph or is created on each call.
 */
package app.game.state;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

import com.dorridex.matcher.data.firebase.FirestoreGameFlowProvider;
import com.dorridex.matcher.data.local.LocalDatabase;
import com.dorridex.matcher.data.repository.combined.OfflineFirstGameContentRepository;
import com.dorridex.matcher.data.repository.local.OfflineMatchesHistoryRepository;
import com.dorridex.matcher.domain.GetOrderedContentBatchUseCase;
import com.dorridex.matcher.ui.game.ingame.InGameViewModel;

import com.dorridex.matcher.domain.ContentOrderFileStore;
import settings.SettingsRepository;
import com.dorridex.matcher.data.repository.model.GameSession;
import com.dorridex.matcher.data.repository.remote.GameFlowRepository;

import dao.MatchesHistoryDao;

import di.InGameViewModelFactory;
import di.AppComponent;
import di.ProviderSwitch;

import java.util.Map;

public final class GameViewModelFactory implements ViewModelProvider.Factory {
    public final InGameViewModelFactory assistedFactory;
    public final GameSession session;
    public final Map providers;
    public GameViewModelFactory(InGameViewModelFactory assistedFactory, GameSession session, Map providers) {
        this.assistedFactory = assistedFactory;
        this.session = session;
        this.providers = providers;
    }
    @Override
    public ViewModel create(Class modelClass) {
        InGameViewModelFactory assistedFactory = this.assistedFactory;
        // getClass() here only dereferences the field, so a null assisted factory throws
        // NullPointerException before any dependency is built.
        assistedFactory.getClass();
        ProviderSwitch holderComponent = assistedFactory.component;
        SettingsRepository settings = AppComponent.createSettingsRepository(holderComponent.parent);
        AppComponent coreComponent = holderComponent.parent;
        // contentRepo comes from holderComponent.parent, while the use case gets a second
        // repository from holderComponent.parent. The two repositories are kept apart.
        OfflineFirstGameContentRepository contentRepo = AppComponent.createCombinedRepository(coreComponent);
        AppComponent databaseComponent = holderComponent.parent;
        OfflineFirstGameContentRepository dbContentRepo = AppComponent.createCombinedRepository(databaseComponent);
        ContentOrderFileStore orderFileStore = (ContentOrderFileStore) databaseComponent.contentOrderFileStoreProvider.get();
        GetOrderedContentBatchUseCase useCase = new GetOrderedContentBatchUseCase(dbContentRepo, orderFileStore);
        LocalDatabase database = (LocalDatabase) coreComponent.databaseProvider.get();
        // Throws NullPointerException if the provider yields no database, before any DAO lookup is
        // attempted.
        Intrinsics.checkNotNullParameter(database, "database");
        MatchesHistoryDao matchesDao = database.getMatchesHistoryDao();
        // Dagger's check fails fast with a NullPointerException if the database hands back no DAO.
        Preconditions.checkNotNullFromProvides(matchesDao);
        OfflineMatchesHistoryRepository matchesHistory = new OfflineMatchesHistoryRepository(matchesDao);
        // A new flow provider and repository are created on each create call rather than taken
        // from the component.
        FirestoreGameFlowProvider gameFlowService = new FirestoreGameFlowProvider();
        GameFlowRepository gameFlowProviderRepo = new GameFlowRepository(gameFlowService);
        GameSession session = this.session;
        Map providers = this.providers;
        return new InGameViewModel(settings, contentRepo, useCase, matchesHistory, gameFlowProviderRepo, session, providers);
    }
}
