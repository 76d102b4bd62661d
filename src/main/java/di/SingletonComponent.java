/*
 * Keeps the app root and a DoubleCheck around SimpleProvider. As a result,
 * getActivityRetainedLifecycle gives the same lifecycle object for the whole life of this
 * instance. Its activity builder ignores the activity it is given and builds a ViewModelComponent
 * tied to both the root and this instance.
 */
package di;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Activity-retained component: keeps the retained lifecycle and builds the activity-level
 * components.
 */
public final class SingletonComponent implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final SingletonComponent self = this;
    public final AppComponent appComponent;
    public final Provider provider;

    public SingletonComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // The lifecycle provider is passed through DoubleCheck.provider instead of being used
        // bare.
        provider = DoubleCheck.provider(new SimpleProvider());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // SimpleProvider runs only on the first call, and every later call returns that same
        // lifecycle.
        return (ActivityRetainedLifecycle) provider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is not stored, so build does not depend on which activity was
                // passed in.
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build makes a new ViewModelComponent that shares this instance's lifecycle
                // and the root's cached objects.
                return new ViewModelComponent(appComponent, SingletonComponent.this);
            }
        };
    }
}
