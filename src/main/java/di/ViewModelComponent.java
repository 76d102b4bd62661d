package di;

import activegame.ActiveGameHostInjector;
import activity.ActivityEntryPoint;
import activity.ActivityInjector;
import com.google.common.collect.ImmutableSet;
import components.ActivityScope;
import factory.ViewModelFactories;
import generated.GeneratedComponentMarker;
import managers.ActivityAccess;
import navigation.NavigationHostInjector;
import pregame.PregameHostInjector;
import state.ComponentPair;

/**
 * Activity-level component that holds the app and singleton components it was built with.
 */
public final class ViewModelComponent implements ActivityInjector, ActivityEntryPoint, NavigationHostInjector,
        PregameHostInjector, ActiveGameHostInjector, ActivityScope, ActivityAccess, GeneratedComponentMarker {
    public final ViewModelComponent self = this;
    public final AppComponent appComponent;
    public final SingletonComponent component;

    public ViewModelComponent(AppComponent appComponent, SingletonComponent component) {
        this.appComponent = appComponent;
        this.component = component;
    }

    public final ViewModelFactories getViewModelFactory() {
        // Six names plus a varargs array, nine in total. Iteration follows insertion order.
        ImmutableSet viewModelClasses = ImmutableSet.of("com.dorridex.matcher.ui.game.ActiveGameSharedViewModel",
                "com.dorridex.matcher.ui.game.pregame.create.GameCreationViewModel",
                "com.dorridex.matcher.ui.game.pregame.join.GameJoinViewModel",
                "com.dorridex.matcher.ui.game.GamesListViewModel", "com.dorridex.matcher.ui.MainActivityViewModel",
                "com.dorridex.matcher.ui.common.matches.MatchesListViewModel",
                new String[]{"com.dorridex.matcher.ui.profile.ProfileViewModel",
                "com.dorridex.matcher.ui.SplashAndFirstStartViewModel",
                "com.dorridex.matcher.ui.common.subscription.SubscriptionViewModel"});
        // first holds the app component and second the singleton component.
        ComponentPair components = new ComponentPair();
        components.first = appComponent;
        components.second = component;
        // Each call builds a new set and factory. Nothing is cached here.
        return new ViewModelFactories(viewModelClasses, components, 24);
    }
}
