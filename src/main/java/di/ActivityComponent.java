package di;

import activegame.ActiveGameScreenInjector;
import components.FragmentScope;
import generated.GeneratedComponentMarker;
import lobby.LobbyScreenInjector;
import matches.MatchDetailsScreenInjector;
import matches.MatchesScreenInjector;
import navigation.NavigationScreenInjector;
import options.OptionsDialogInjector;
import options.OptionsScreenInjector;
import profile.ProfileScreenInjector;
import provision.InstanceProvider;
import scoping.CachingProvider;
import scoping.LazyProvider;
import start.StartScreenInjector;
import subscription.SubscriptionScreenInjector;

/**
 * Screen-level component. Its two holder providers both refer back to this instance through
 * ProviderSwitch.
 */
public final class ActivityComponent implements StartScreenInjector, NavigationScreenInjector,
        ActiveGameScreenInjector, MatchesScreenInjector, MatchDetailsScreenInjector, ProfileScreenInjector,
        SubscriptionScreenInjector, LobbyScreenInjector, OptionsScreenInjector, OptionsDialogInjector,
        FragmentScope, GeneratedComponentMarker {
    public final AppComponent component;
    public final ViewModelComponent parent;
    public final InstanceProvider retainedHolderProvider;
    public final InstanceProvider viewModelHolderProvider;

    public ActivityComponent(AppComponent component, SingletonComponent retained, ViewModelComponent parent) {
        this.component = component;
        this.parent = parent;
        // id 0 must match ProviderSwitch's branch for ActivityRetainedHolder.
        InstanceProvider provider = new ProviderSwitch(component, this, 0);
        // Wrap in a lazily initialized provider unless it already caches.
        if (!(provider instanceof LazyProvider) && !(provider instanceof CachingProvider)) {
            LazyProvider lazyProvider = new LazyProvider();
            // instance starts as the UNSET marker and delegate is the wrapped switch. Both fields
            // are set directly.
            lazyProvider.instance = LazyProvider.UNSET;
            lazyProvider.delegate = provider;
            provider = lazyProvider;
        }
        this.retainedHolderProvider = provider;
        // Same wrapping for id 1, which yields ViewModelHolder.
        InstanceProvider provider2 = new ProviderSwitch(component, this, 1);
        if (!(provider2 instanceof LazyProvider) && !(provider2 instanceof CachingProvider)) {
            LazyProvider lazyProvider = new LazyProvider();
            lazyProvider.instance = LazyProvider.UNSET;
            lazyProvider.delegate = provider2;
            provider2 = lazyProvider;
        }
        this.viewModelHolderProvider = provider2;
    }
}
