package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import checks.Intrinsics;

import com.dorridex.matcher.ui.common.matches.MatchesListFragment;

import components.GeneratedComponentManager;

import factories.ViewModelFactories;

import hilt.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import parcel.ParcelWriter;

/**
 * One generated component per fragment, built lazily, and one context wrapper, built on first use.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        h0 = true;
        FragmentContextWrapper contextWrapper = componentManager;
        // Re-attaching to a different activity fails here with the given message; a wrapper from
        // an earlier attach must resolve to the same activity.
        Intrinsics.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            // Injects the fragment through its component only once.
            injected = true;
            MatchesListFragmentInjector fragmentComponent = (MatchesListFragmentInjector) generatedComponent();
            MatchesListFragment matchesListFragment = (MatchesListFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Same one-time guard as the Activity overload; whichever overload runs first sets the
        // flag.
        if (!injected) {
            injected = true;
            MatchesListFragmentInjector fragmentComponent = (MatchesListFragmentInjector) generatedComponent();
            MatchesListFragment matchesListFragment = (MatchesListFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a wrapper tied to this fragment, so inflated views get the
        // wrapped context rather than the bare one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        // The wrapper is built once; later calls keep it even if the base context changes.
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            // Recorded once, with the wrapper; getContext reads it when the base context is null.
            contextReady = ParcelWriter.isFlagSet(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads each building a manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and the flag was not set; otherwise the wrapper
        // is returned, built if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        injectIfNeeded();
        return componentManager;
    }
}
