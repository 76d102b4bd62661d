/*
 * Fragment base that hooks the game screen into Hilt. On attach it creates a component-aware
 * context wrapper once, and on the first attach it fetches the in-game view model factory from the
 * component and stores it on the InGameFragment subclass. The component manager is created lazily
 * under a lock and is shared by injection, inflation and getContext. The default view model
 * factory is routed through Hilt's fragment factory.
 */
package app.game.state;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorridex.matcher.ui.game.ingame.InGameFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;

import activegame.ActiveGameScreenInjector;
import di.ActivityComponent;
import di.InGameViewModelFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltGameFragmentBase extends Fragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting. Fragment.onAttach(Context) can forward to onAttach(Activity), so both
     * overloads may run for one attach, and the flag keeps injection to a single pass per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final  LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the wrapper means views inflated through it see the
        // component-aware context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast requires every subclass to be an InGameFragment; any other subclass fails
            // here with ClassCastException.
            ActiveGameScreenInjector injector = (ActiveGameScreenInjector) generatedComponent();
            ((InGameFragment) this).viewModelAssistedFactory = (InGameViewModelFactory) ((ActivityComponent) injector).inGameViewModelFactoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A repeat attach is allowed only with the activity the wrapper was built from; a
        // different activity makes checkState throw IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ActiveGameScreenInjector injector = (ActiveGameScreenInjector) generatedComponent();
            ((InGameFragment) this).viewModelAssistedFactory = (InGameViewModelFactory) ((ActivityComponent) injector).inGameViewModelFactoryProvider.get();
        }
    }

    public final void initializeComponentContext() {
        // The body runs only on the first call, so both the wrapper and the fix flag are fixed by
        // the context of the first attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // Once the host context is gone, null is returned unless the fix flag was found disabled,
        // in which case the earlier wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
