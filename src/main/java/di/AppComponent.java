/*
 * Holds the application context module and four DoubleCheck-cached providers. The data store, Room
 * database, ContentOrderFileStore and BillingRepository are therefore each built once, on first
 * get. The static helpers and createUserPreferencesDataSource build fresh repository wrappers on
 * every call, all around those shared objects. ModuleProvider and ViewModelProvider call back into
 * this class to reach them. retainedComponentBuilder hands out a builder that is bound to this
 * root.
 */
package di;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import com.dorridex.matcher.data.datastore.UserPreferencesDataSource;
import com.dorridex.matcher.data.firebase.FirestoreGameContentDataSource;
import com.dorridex.matcher.data.local.LocalDatabase;
import com.dorridex.matcher.data.repository.combined.OfflineFirstGameContentRepository;
import dao.ContentVersionDao;
import dao.GameContentDao;
import androidx.datastore.core.DataStore;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsRepository;

/**
 * Root component. Each provider is a ModuleProvider with its own id, passed through
 * DoubleCheck.provider.
 */
public final class AppComponent implements AppEntryPoint, FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
    public final AppComponent self = this;
    public final ApplicationContextModule applicationContextModule;
    /**
     * Each field is a DoubleCheck, so even concurrent first calls to get yield one shared instance
     * per field.
     */
    public final Provider datastoreProvider;
    public final Provider databaseProvider;
    public final Provider contentOrderFileStoreProvider;
    public final Provider remoteRepositoryProvider;

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // ids must match ModuleProvider's branches: 0 data store, 1 database, 2 ContentOrderFileStore, 3
        // BillingRepository.
        datastoreProvider = DoubleCheck.provider(new ModuleProvider(this, 0));
        databaseProvider = DoubleCheck.provider(new ModuleProvider(this, 1));
        contentOrderFileStoreProvider = DoubleCheck.provider(new ModuleProvider(this, 2));
        remoteRepositoryProvider = DoubleCheck.provider(new ModuleProvider(this, 3));
    }

    /**
     * Builds a new OfflineFirstGameContentRepository on every call. It uses two DAOs from the
     * cached database plus a new FirestoreGameContentDataSource. databaseProvider is read twice,
     * but DoubleCheck returns the same LocalDatabase both times.
     */
    public static OfflineFirstGameContentRepository createCombinedRepository(AppComponent component) {
        // A null database fails checkNotNullParameter, naming "database".
        LocalDatabase database = (LocalDatabase) component.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        GameContentDao gameContentDao = database.getGameContentDao();
        // checkNotNullFromProvides throws if a DAO getter returned null, so the repository never
        // receives a null DAO.
        Preconditions.checkNotNullFromProvides(gameContentDao);
        LocalDatabase database1 = (LocalDatabase) component.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database1, "database");
        ContentVersionDao contentVersionDao = database1.getContentVersionDao();
        Preconditions.checkNotNullFromProvides(contentVersionDao);
        return new OfflineFirstGameContentRepository(gameContentDao, contentVersionDao, new FirestoreGameContentDataSource());
    }

    /**
     * Each call makes a new SettingsRepository over a new data source, and every one of them
     * shares the single DataStore.
     */
    public static SettingsRepository createSettingsRepository(AppComponent component) {
        return new SettingsRepository(component.createUserPreferencesDataSource());
    }

    public final UserPreferencesDataSource createUserPreferencesDataSource() {
        // Only the wrapper is new. The DataStore comes from the id 0 provider, so every caller
        // reads and writes the same store.
        return new UserPreferencesDataSource((DataStore) datastoreProvider.get());
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set means that no module supplies a value for this flag.
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on every call, each one holding a reference to this root.
        return new RetainedComponentBuilder(this);
    }
}
