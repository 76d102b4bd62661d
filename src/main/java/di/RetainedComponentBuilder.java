/*
 * Builds the activity-retained component for Hilt. Each call to build wraps the stored app
 * component in a new SingletonComponent. Holder is a ViewModel, so the component it stores lives
 * as long as the ViewModelStore that owns it, not as long as one activity instance.
 */
package di;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component over the app component.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public RetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public SingletonComponent build() {
        // No caching: each call returns a fresh component over the same app component.
        return new SingletonComponent(appComponent);
    }

    /**
     * Keeps a retained component across configuration changes.
     */
    public static final class Holder extends ViewModel {
        public final ActivityRetainedComponent component;

        public Holder(ActivityRetainedComponent component) {
            this.component = component;
        }
    }
}
