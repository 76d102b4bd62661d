/*
 * Supplies Hilt's default view model factory pieces for an activity and builds fragment-level
 * components. getHiltInternalFactoryFactory names the nine view model classes Hilt may construct
 * and pairs the app and retained components in a ComponentPair. It hands both, together with the
 * Application, to Hilt's factory. The fragment builder ignores the fragment and creates a new
 * di.ActivityComponent whose parent is this instance, so fragments resolve factories back through
 * here.
 */
package di;

import activegame.ActiveGameHostInjector;
import activity.ActivityInjector;
import android.app.Application;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import navigation.NavigationHostInjector;
import pregame.PregameHostInjector;
import state.ComponentPair;
import subscription.SubscriptionComponent;

/**
 * Activity-level component that holds the app and retained components it was built with.
 */
public final class ViewModelComponent implements ActivityInjector, ActivityEntryPoint, NavigationHostInjector,
        PregameHostInjector, ActiveGameHostInjector, SubscriptionComponent, ActivityComponent, FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
    public final ViewModelComponent self = this;
    public final AppComponent appComponent;
    public final SingletonComponent retainedComponent;

    public ViewModelComponent(AppComponent appComponent, SingletonComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final InternalFactoryFactory getHiltInternalFactoryFactory() {
        // These nine names must match the keys of ViewModelProviders.getHiltViewModelMap exactly.
        // ImmutableSet.of takes six leading elements and the rest as an array, and the set is
        // rebuilt on every call.
        ImmutableSet viewModelClasses = ImmutableSet.of("com.dorridex.matcher.ui.game.ActiveGameSharedViewModel",
                "com.dorridex.matcher.ui.game.pregame.create.GameCreationViewModel",
                "com.dorridex.matcher.ui.game.pregame.join.GameJoinViewModel",
                "com.dorridex.matcher.ui.game.GamesListViewModel", "com.dorridex.matcher.ui.MainActivityViewModel",
                "com.dorridex.matcher.ui.common.matches.MatchesListViewModel",
                new String[]{"com.dorridex.matcher.ui.profile.ProfileViewModel",
                "com.dorridex.matcher.ui.SplashAndFirstStartViewModel",
                "com.dorridex.matcher.ui.common.subscription.SubscriptionViewModel"});
        // appComponent holds the app component and retainedComponent the retained component.
        ComponentPair components = new ComponentPair();
        components.appComponent = appComponent;
        components.retainedComponent = retainedComponent;
        // The cast throws ClassCastException if the module's context is not the Application
        // itself.
        Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        // A new factory factory is built on every call, and nothing is cached here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelClasses, components);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is not stored, so build does not depend on it.
                return this;
            }

            @Override
            public di.ActivityComponent build() {
                // The name is fully qualified because the imported ActivityComponent is Hilt's
                // interface, which this class itself implements.
                return new di.ActivityComponent(appComponent, retainedComponent, ViewModelComponent.this);
            }
        };
    }
}
