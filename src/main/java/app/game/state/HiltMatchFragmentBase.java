package app.game.state;

import checks.Checks;

import parcel.ParcelWriter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorridex.matcher.ui.game.ingame.MatchFragment;

import components.GeneratedComponentManager;

import factories.ViewModelFactories;

import hilt.FragmentComponentManager;
import hilt.FragmentContextWrapper;

/**
 * Base for MatchFragment. It takes the component on attach but assigns no fields from it.
 */
public abstract class HiltMatchFragmentBase extends androidx.fragment.app.c_2 implements GeneratedComponentManager {

    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated here get a FragmentContextWrapper as their context.
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // The injected flag keeps this step to once across both onAttach overloads.
        if (!injected) {
            injected = true;
            MatchFragmentInjector injector = (MatchFragmentInjector) generatedComponent();
            MatchFragment fragment = (MatchFragment) this;
            // getClass() throws NullPointerException if no injector was produced.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        FragmentContextWrapper component = componentManager;
        // The first attach always passes. Reattaching to a different activity throws.
        Checks.checkState(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            MatchFragmentInjector injector = (MatchFragmentInjector) generatedComponent();
            MatchFragment fragment = (MatchFragment) this;
            injector.getClass();
        }
    }

    /**
     * The wrapper and the flag are set once, from the context present at the first call.
     */
    public final void injectIfNeeded() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ParcelWriter.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // At most one manager per fragment. The volatile field publishes it across threads.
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
        // Once detached, this returns null unless disableGetContextFix was set. Otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
