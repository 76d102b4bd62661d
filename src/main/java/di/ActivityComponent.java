/*
 * Builds the two view model factory objects, InGameViewModelFactory and GameLobbyViewModelFactory,
 * for one component instance. Each one comes from a ProviderSwitch keyed by id and wrapped in
 * SingleCheck, so the first get creates the factory and later gets return that same object. The
 * component is created by ViewModelComponent's fragment builder, which passes itself in as the
 * parent. Requests for Hilt's internal factory factory are forwarded to that parent.
 */
package di;

import activegame.ActiveGameScreenInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import lobby.LobbyScreenInjector;
import matches.MatchDetailsScreenInjector;
import matches.MatchesScreenInjector;
import navigation.NavigationScreenInjector;
import options.OptionsDialogInjector;
import options.OptionsScreenInjector;
import profile.ProfileScreenInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import javax.inject.Provider;
import start.StartScreenInjector;
import subscription.SubscriptionScreenInjector;

/**
 * Screen-level component. Its two factory providers both refer back to this instance through
 * ProviderSwitch.
 */
public final class ActivityComponent implements StartScreenInjector, NavigationScreenInjector,
        ActiveGameScreenInjector, MatchesScreenInjector, MatchDetailsScreenInjector, ProfileScreenInjector,
        SubscriptionScreenInjector, LobbyScreenInjector, OptionsScreenInjector, OptionsDialogInjector,
        FragmentComponent, FragmentEntryPoint, GeneratedComponent {
    public final AppComponent component;
    /**
     * The ViewModelComponent whose fragment builder created this instance.
     */
    public final ViewModelComponent parent;
    /**
     * After the first get, this returns the same InGameViewModelFactory on every call, because
     * SingleCheck caches it.
     */
    public final Provider inGameViewModelFactoryProvider;
    public final Provider gameLobbyViewModelFactoryProvider;

    public ActivityComponent(AppComponent component, SingletonComponent retained, ViewModelComponent parent) {
        this.component = component;
        this.parent = parent;
        // id 0 must match ProviderSwitch's branch for InGameViewModelFactory.
        Provider inGameProvider = new ProviderSwitch(component, this, 0);
        // Wrap in a lazily initialized provider unless it already caches.
        if (!(inGameProvider instanceof SingleCheck) && !(inGameProvider instanceof DoubleCheck)) {
            // A freshly built ProviderSwitch is never a SingleCheck or DoubleCheck, so this branch
            // always runs.
            inGameProvider = SingleCheck.provider(inGameProvider);
        }
        this.inGameViewModelFactoryProvider = inGameProvider;
        // Same wrapping for id 1, which yields GameLobbyViewModelFactory.
        Provider lobbyProvider = new ProviderSwitch(component, this, 1);
        if (!(lobbyProvider instanceof SingleCheck) && !(lobbyProvider instanceof DoubleCheck)) {
            lobbyProvider = SingleCheck.provider(lobbyProvider);
        }
        this.gameLobbyViewModelFactoryProvider = lobbyProvider;
    }

    @Override
    public final InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Every fragment component under one parent reaches the same builder. The parent creates a
        // new factory factory on each call.
        return parent.getHiltInternalFactoryFactory();
    }
}
