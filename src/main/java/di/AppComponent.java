package di;

import application.ApplicationEntryPoint;
import com.dorridex.matcher.data.datastore.UserPreferencesDataSource;
import com.dorridex.matcher.data.firebase.FirestoreGameContentDataSource;
import com.dorridex.matcher.data.local.LocalDatabase;
import com.dorridex.matcher.data.repository.combined.OfflineFirstGameContentRepository;
import dao.ContentVersionDao;
import dao.GameContentDao;
import gamesetup.GameSetupBinder;
import generated.GeneratedComponentMarker;
import managers.SingletonAccess;
import modules.ContextModule;
import prefstore.PreferencesStore;
import provision.InstanceProvider;
import scoping.CachingProvider;
import settings.SettingsRepository;

/**
 * Root component. Each provider is a ModuleProvider with its own id, passed through
 * CachingProvider.wrap.
 */
public final class AppComponent implements AppEntryPoint, ApplicationEntryPoint, SingletonAccess,
        GeneratedComponentMarker {
    public final AppComponent self = this;
    public final ContextModule moduleHolder;
    public final InstanceProvider datastoreProvider;
    public final InstanceProvider databaseProvider;
    public final InstanceProvider remoteProvider;
    public final InstanceProvider remoteRepositoryProvider;

    public AppComponent(ContextModule moduleHolder) {
        this.moduleHolder = moduleHolder;
        // ids must match ModuleProvider's branches: 0 data store, 1 database, 2 LocalFileStore, 3
        // BillingRepository.
        datastoreProvider = CachingProvider.wrap(new ModuleProvider(this, 0));
        databaseProvider = CachingProvider.wrap(new ModuleProvider(this, 1));
        remoteProvider = CachingProvider.wrap(new ModuleProvider(this, 2));
        remoteRepositoryProvider = CachingProvider.wrap(new ModuleProvider(this, 3));
    }

    public static OfflineFirstGameContentRepository createCombinedRepository(AppComponent component) {
        // A null database fails checkParameter, naming "database".
        LocalDatabase database = (LocalDatabase) component.databaseProvider.get();
        GameSetupBinder.checkParameter("database", database);
        GameContentDao gameContentDao = database.getGameContentDao();
        GameSetupBinder.requireNonNull(gameContentDao);
        LocalDatabase database1 = (LocalDatabase) component.databaseProvider.get();
        GameSetupBinder.checkParameter("database", database1);
        ContentVersionDao contentVersionDao = database1.getContentVersionDao();
        GameSetupBinder.requireNonNull(contentVersionDao);
        // Every call builds a new repository and Firestore source. Only the database comes from a
        // provider.
        FirestoreGameContentDataSource firestoreGameContentDataSource = new FirestoreGameContentDataSource();
        return new OfflineFirstGameContentRepository(gameContentDao, contentVersionDao, firestoreGameContentDataSource);
    }

    public static SettingsRepository createSettingsRepository(AppComponent component) {
        return new SettingsRepository(component.createDataStore());
    }

    /**
     * Every call returns a new data source over whatever datastoreProvider returns.
     */
    public final UserPreferencesDataSource createDataStore() {
        return new UserPreferencesDataSource((PreferencesStore) datastoreProvider.get());
    }
}
