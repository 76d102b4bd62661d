package state;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import di.AppComponent;
import di.SingletonComponent;
import di.ViewModelProviders;

/**
 * Builds the view model component over the app component and the retained one.
 */
public final class ComponentPair implements ViewModelComponentBuilder {
    public AppComponent appComponent;
    public SingletonComponent retainedComponent;

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelProviders build() {
        return new ViewModelProviders(appComponent, retainedComponent);
    }
}
