/*
 * One Provider class that builds any of nine view models, chosen by the id fixed at construction.
 * ViewModelProviders makes one instance per id and keys it by class name. Each get builds a new
 * view model with new repository wrappers. The database, data store and billing repository come
 * from AppComponent's cached providers, so every view model shares them. An id outside 0 to 8
 * throws an AssertionError that carries the id.
 */
package di;

import com.dorridex.matcher.data.datastore.UserPreferencesDataSource;
import com.dorridex.matcher.data.firebase.FirestoreGameFlowProvider;
import com.dorridex.matcher.data.firebase.FirestoreGameLobbyDataSource;
import com.dorridex.matcher.data.local.LocalDatabase;
import com.dorridex.matcher.data.repository.combined.OfflineFirstGameContentRepository;
import com.dorridex.matcher.data.repository.local.OfflineMatchesHistoryRepository;
import com.dorridex.matcher.data.repository.remote.BillingRepository;
import com.dorridex.matcher.data.repository.remote.RemoteGameLobbyRepository;
import com.dorridex.matcher.ui.MainActivityViewModel;
import com.dorridex.matcher.ui.SplashAndFirstStartViewModel;
import com.dorridex.matcher.ui.common.matches.MatchesListViewModel;
import com.dorridex.matcher.ui.common.subscription.SubscriptionViewModel;
import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel;
import com.dorridex.matcher.ui.game.GamesListViewModel;
import com.dorridex.matcher.ui.game.pregame.create.GameCreationViewModel;
import com.dorridex.matcher.ui.game.pregame.join.GameJoinViewModel;
import com.dorridex.matcher.ui.profile.ProfileViewModel;

import dao.MatchesHistoryDao;
import com.dorridex.matcher.data.repository.remote.GameFlowRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsRepository;
import com.dorridex.matcher.data.firebase.GameFunctions;

public final class ViewModelProvider implements Provider {
    public final AppComponent component;
    /**
     * The order is 0 active game, 1 creation, 2 join, 3 games list, 4 main activity, 5 matches
     * list, 6 profile, 7 splash and 8 subscription. ViewModelProviders must assign ids in this
     * same order.
     */
    public final int id;

    public ViewModelProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                {
                    // Active game: the lobby, flow, functions and settings objects are new on every
                    // call. Only the database and data store come through AppComponent's
                    // providers.
                    OfflineFirstGameContentRepository contentRepository = AppComponent.createCombinedRepository(component);
                    FirestoreGameLobbyDataSource lobbyDataSource = new FirestoreGameLobbyDataSource();
                    RemoteGameLobbyRepository gameLobbyRepository = new RemoteGameLobbyRepository(lobbyDataSource);
                    FirestoreGameFlowProvider gameFlowSource = new FirestoreGameFlowProvider();
                    GameFlowRepository gameFlowRepository = new GameFlowRepository(gameFlowSource);
                    GameFunctions gameFunctions = new GameFunctions();
                    UserPreferencesDataSource preferencesDataSource = component.createUserPreferencesDataSource();
                    // Built inline in the same way as AppComponent.createSettingsRepository, over
                    // the one shared DataStore.
                    SettingsRepository settingsRepository = new SettingsRepository(preferencesDataSource);
                    return new ActiveGameSharedViewModel(contentRepository, gameLobbyRepository, gameFlowRepository,
                            gameFunctions, settingsRepository);
                }
            case 1:
                {
                    // Cases 1, 2, 4 and 6 differ only in the view model class. Each gets its own
                    // SettingsRepository over the shared DataStore.
                    SettingsRepository settingsRepository = AppComponent.createSettingsRepository(component);
                    return new GameCreationViewModel(settingsRepository);
                }
            case 2:
                {
                    SettingsRepository settingsRepository = AppComponent.createSettingsRepository(component);
                    return new GameJoinViewModel(settingsRepository);
                }
            case 3:
                // This view model takes no dependencies.
                return new GamesListViewModel();
            case 4:
                {
                    SettingsRepository settingsRepository = AppComponent.createSettingsRepository(component);
                    return new MainActivityViewModel(settingsRepository);
                }
            case 5:
                {
                    // The history DAO and the content repository's DAOs all come from this same
                    // cached LocalDatabase instance.
                    LocalDatabase database = (LocalDatabase) component.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    MatchesHistoryDao matchesHistoryDao = database.getMatchesHistoryDao();
                    // Throws if getMatchesHistoryDao returned null, so the history repository
                    // never holds a null DAO.
                    Preconditions.checkNotNullFromProvides(matchesHistoryDao);
                    OfflineMatchesHistoryRepository matchesHistoryRepository = new OfflineMatchesHistoryRepository(matchesHistoryDao);
                    OfflineFirstGameContentRepository contentRepository = AppComponent.createCombinedRepository(component);
                    return new MatchesListViewModel(matchesHistoryRepository, contentRepository);
                }
            case 6:
                {
                    SettingsRepository settingsRepository = AppComponent.createSettingsRepository(component);
                    return new ProfileViewModel(settingsRepository);
                }
            case 7:
                {
                    SettingsRepository settingsRepository = AppComponent.createSettingsRepository(component);
                    // Cases 7 and 8 get the same BillingRepository through DoubleCheck. Whichever
                    // of the two view models is created first triggers its construction.
                    BillingRepository billingRepository = (BillingRepository) component.remoteRepositoryProvider.get();
                    return new SplashAndFirstStartViewModel(settingsRepository, billingRepository);
                }
            case 8:
                {
                    BillingRepository billingRepository = (BillingRepository) component.remoteRepositoryProvider.get();
                    return new SubscriptionViewModel(billingRepository);
                }
            default:
                throw new AssertionError(id);
        }
    }
}
