/*
 * A single Provider class that builds one of four app-wide objects, chosen by the id fixed at
 * construction. Every branch first gets the application Context from the component's
 * ApplicationContextModule and checks that it is non-null. It then builds a data store, a Room
 * database, a ContentOrderFileStore or a BillingRepository. AppComponent wraps each id in
 * DoubleCheck, so through those fields each branch runs once per AppComponent. Any other id throws
 * an AssertionError that carries the id.
 */
package di;

import android.content.Context;

import com.dorridex.matcher.data.datastore.UserPreferencesDataSource;
import com.dorridex.matcher.data.datastore.UserPreferencesDataStoreModule;
import com.dorridex.matcher.data.local.LocalDatabase;
import com.dorridex.matcher.data.repository.remote.BillingRepository;

import androidx.room.Room;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.dorridex.matcher.domain.ContentOrderFileStore;

public final class ModuleProvider implements Provider {
    public final AppComponent component;
    /**
     * Must be between 0 and 3. An out-of-range id is accepted here and only fails once get is
     * called.
     */
    public final int id;

    public ModuleProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The data store that UserPreferencesDataSource wraps, so it is shared by
                    // every settings repository.
                    return UserPreferencesDataStoreModule.createUserPreferencesDataStore(context);
                }
            case 1:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Each get builds a new database. AppComponent wraps this provider with
                    // DoubleCheck.
                    return Room.databaseBuilder(context, LocalDatabase.class, "matcher-database").build();
                }
            case 2:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Built directly from the application Context, with nothing else from the
                    // component.
                    return new ContentOrderFileStore(context);
                }
            case 3:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // This goes back through datastoreProvider, id 0, so the billing repository
                    // shares the one DataStore that settings use. Calling it builds the data store
                    // first if nothing has asked for it yet.
                    UserPreferencesDataSource preferencesDataSource = component.createUserPreferencesDataSource();
                    return new BillingRepository(context, preferencesDataSource);
                }
            default:
                throw new AssertionError(id);
        }
    }
}
