/*
 * Fragment base that hooks the match screen into Hilt. It builds a component-aware context wrapper
 * on first attach and lazily creates the fragment component manager under a lock. It routes
 * inflation, getContext and the default view model factory through that component. The
 * first-attach step only obtains and casts the component; it assigns no fields on the fragment.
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

import activegame.ActiveGameScreenInjector;
import com.dorridex.matcher.ui.game.ingame.MatchFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltMatchFragmentBase extends Fragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection step, so that step runs once per instance even when both onAttach
     * overloads are called for one attach.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The casts require the component to be an ActiveGameScreenInjector and this to be a
            // MatchFragment, else ClassCastException; getClass() then throws NullPointerException
            // if the component is null.
            ActiveGameScreenInjector injector = (ActiveGameScreenInjector) generatedComponent();
            MatchFragment fragment = (MatchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Re-attaching is allowed only with the activity the existing wrapper belongs to; any
        // other activity makes checkState throw IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ActiveGameScreenInjector injector = (ActiveGameScreenInjector) generatedComponent();
            MatchFragment fragment = (MatchFragment) this;
            injector.getClass();
        }
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used because the overridden getContext calls this method, and
            // going through it would re-enter here.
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
        // Without a host context this returns null, unless the fix flag was found disabled, in
        // which case the wrapper built earlier is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the framework default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
