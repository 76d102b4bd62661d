package app.game.state;

import checks.Checks;

import parcel.ParcelWriter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorridex.matcher.ui.game.ingame.InGameFragment;

import components.GeneratedComponentManager;

import di.ActivityComponent;
import di.ActivityRetainedHolder;

import factories.ViewModelFactories;

import hilt.FragmentComponentManager;
import hilt.FragmentContextWrapper;

/**
 * Base for InGameFragment. The casts in onAttach require the concrete fragment to be an
 * InGameFragment.
 */
public abstract class HiltGameFragmentBase extends androidx.fragment.app.c_2 implements GeneratedComponentManager {

    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final  LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned around a FragmentContextWrapper, so layouts inflated here get the
        // wrapper as their context.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection. The injected flag keeps injection to once even
        // though both onAttach overloads run it.
        injectIfNeeded();
        if (!injected) {
            injected = true;
            InGameFragmentInjector injector = (InGameFragmentInjector) generatedComponent();
            ((InGameFragment) this).activityRetainedHolder = (ActivityRetainedHolder) ((ActivityComponent) injector).activityRetainedHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        FragmentContextWrapper component = componentManager;
        // The first attach always passes. A later attach with a different activity throws, because
        // the wrapper holds the first context.
        Checks.checkState(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            InGameFragmentInjector injector = (InGameFragmentInjector) generatedComponent();
            ((InGameFragment) this).activityRetainedHolder = (ActivityRetainedHolder) ((ActivityComponent) injector).activityRetainedHolderProvider.get();
        }
    }

    /**
     * The wrapper and the flag are both set once, from the host context at the time of the first
     * call.
     */
    public final void injectIfNeeded() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ParcelWriter.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates at most one manager per fragment, and the volatile field
        // makes it visible to other threads.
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
        // Once detached, this returns null unless the flag was set. Otherwise callers always get
        // the wrapper, never the raw host context.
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
