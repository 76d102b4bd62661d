/*
 * Fragment base that gives its subclass an injection component, a wrapped context and a view-model
 * factory drawn from that component. On the first attach it builds the context wrapper, lazily
 * creates the component manager and injects the lobby view-model factory into the fragment, which
 * must be a GameLobbyFragment. getContext and the layout inflater both hand out the wrapped
 * context, so callers and inflated views resolve dependencies through it.
 */
package app.ui.lobby;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import di.ActivityComponent;
import di.GameLobbyViewModelFactory;
import lobby.LobbyScreenInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyFragment;


public abstract class BaseLobbyFragment
extends Fragment implements GeneratedComponentManager {
    /**
     * Built once by initContextWrapper and then reused, so it stays tied to the activity the
     * fragment first attached to.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Makes injection run only once, even though both onAttach overloads try to do it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity while the old wrapper is kept fails this state
        // check, because the wrapper still points at the first activity.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast to GameLobbyFragment throws ClassCastException for any other subclass.
            LobbyScreenInjector injector = (LobbyScreenInjector)this.generatedComponent();
            ((GameLobbyFragment)this).viewModelAssistedFactory = (GameLobbyViewModelFactory)((ActivityComponent)injector).gameLobbyViewModelFactoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LobbyScreenInjector injector = (LobbyScreenInjector)this.generatedComponent();
            ((GameLobbyFragment)this).viewModelAssistedFactory = (GameLobbyViewModelFactory)((ActivityComponent)injector).gameLobbyViewModelFactoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper built over it lets views inflated for this fragment
        // see the fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later callers skip the lock, and the
        // second null check under the lock stops two threads from creating separate managers.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Once detached this returns null, unless the fix is disabled, in which case the existing
        // wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
}
