/*
 * Registers nine ViewModelProvider instances, ids 0 to 8, and exposes them in a map keyed by each
 * view model's fully qualified class name. The providers are created once per instance but do not
 * cache, so each get through the map builds a new view model.
 */
package di;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelProviders implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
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
        // Each id must equal the ViewModelProvider case that builds the class mapped to this field
        // in getHiltViewModelMap.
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

    /**
     * The providers by view model class name, as HiltViewModelFactory looks them up.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is built on every call.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // The two arrays are parallel: names[i] is the class that providers[i] builds. Reordering
        // one without the other maps a name to the wrong view model.
        ViewModelProvider[] providers = {activeGameProvider, gameCreationProvider, gameJoinProvider, gamesListProvider,
                mainActivityProvider, matchesListProvider, profileProvider, splashProvider, subscriptionProvider};
        String[] names = {"com.dorridex.matcher.ui.game.ActiveGameSharedViewModel",
                "com.dorridex.matcher.ui.game.pregame.create.GameCreationViewModel",
                "com.dorridex.matcher.ui.game.pregame.join.GameJoinViewModel",
                "com.dorridex.matcher.ui.game.GamesListViewModel", "com.dorridex.matcher.ui.MainActivityViewModel",
                "com.dorridex.matcher.ui.common.matches.MatchesListViewModel",
                "com.dorridex.matcher.ui.profile.ProfileViewModel",
                "com.dorridex.matcher.ui.SplashAndFirstStartViewModel",
                "com.dorridex.matcher.ui.common.subscription.SubscriptionViewModel"};
        // For example, i = 5 puts the MatchesListViewModel name against matchesListProvider, whose
        // id 5 builds a MatchesListViewModel.
        for (int i = 0; i < providers.length; i++) {
            map.put(names[i], (Provider) providers[i]);
        }
        return map;
    }
}
