package di;

import components.ViewModelScope;
import generated.GeneratedComponentMarker;

/**
 * One provider per view model id. None is wrapped for caching, so every get builds a new view
 * model.
 */
public final class ViewModelProviders implements ViewModelScope, GeneratedComponentMarker {
    public final ViewModelProvider activeGameProvider;
    public final ViewModelProvider gameCreationProvider;
    public final ViewModelProvider gameJoinProvider;
    public final ViewModelProvider gamesListProvider;
    public final ViewModelProvider mainActivityProvider;
    public final ViewModelProvider matchesListProvider;
    public final ViewModelProvider profileProvider;
    public final ViewModelProvider splashProvider;
    public final ViewModelProvider subscriptionProvider;

    public ViewModelProviders(AppComponent component, SingletonComponent parent) {
        // ids must stay in step with ViewModelProvider's branches. For example, 7 is the splash
        // view model.
        activeGameProvider = new ViewModelProvider(component, 0);
        gameCreationProvider = new ViewModelProvider(component, 1);
        gameJoinProvider = new ViewModelProvider(component, 2);
        gamesListProvider = new ViewModelProvider(component, 3);
        mainActivityProvider = new ViewModelProvider(component, 4);
        matchesListProvider = new ViewModelProvider(component, 5);
        profileProvider = new ViewModelProvider(component, 6);
        splashProvider = new ViewModelProvider(component, 7);
        subscriptionProvider = new ViewModelProvider(component, 8);
    }
}
