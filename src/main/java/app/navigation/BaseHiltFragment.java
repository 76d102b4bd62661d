/*
 * A fragment base that builds a dependency component for the fragment on demand and wraps the
 * fragment's context so that injection and view inflation go through that component. Both onAttach
 * overloads first create the wrapped context, then mark injection as done on the first attach
 * only. getContext and onGetLayoutInflater hand out wrapped contexts. generatedComponent creates a
 * single FragmentComponentManager under a lock. The wrapped context is set only while it is null,
 * so later attaches reuse the first one.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.dorridex.matcher.ui.common.matches.MatchesListFragment;
import matches.MatchesScreenInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // This fails when an earlier wrapped context belongs to a different activity than the one
        // now attaching, which happens if the fragment instance outlives its activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before injection, so getContext returns it from this point on.
        initializeComponentContext();
        if (!injected) {
            // Injects the fragment through its component only once.
            injected = true;
            MatchesScreenInjector injector = (MatchesScreenInjector) generatedComponent();
            MatchesListFragment matchesListFragment = (MatchesListFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag keeps injection to once per instance, even if both onAttach overloads run.
        if (!injected) {
            injected = true;
            MatchesScreenInjector injector = (MatchesScreenInjector) generatedComponent();
            MatchesListFragment matchesListFragment = (MatchesListFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the inflater's context
        // together with this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper and the flag are both read from the first non-wrapped context seen and
            // are never replaced afterwards.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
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
        // The framework's default factory is passed to the helper, which returns the factory used
        // for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so this returns null unless the flag turns
        // the fix off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
    }
}
