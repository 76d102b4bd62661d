/*
 * Stateless source of retained lifecycles. SingletonComponent wraps it in DoubleCheck so that each
 * retained component keeps one lifecycle.
 */
package di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import javax.inject.Provider;

public final class SimpleProvider implements Provider {
    @Override
    public final Object get() {
        // Creates a new ActivityRetainedComponentManager.Lifecycle on every call.
        return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
}
