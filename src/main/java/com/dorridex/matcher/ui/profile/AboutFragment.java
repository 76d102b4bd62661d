/*
 * Shows an about screen: it inflates a layout, binds three buttons and a text view, fills the text
 * from an HTML string resource and attaches click listeners. The rest is Hilt plumbing. onAttach
 * creates a context wrapper once and runs injection once, and getContext and onGetLayoutInflater
 * hand out that wrapper. generatedComponent lazily builds the component manager under a lock, and
 * the view-model factory is routed through Hilt.
 */
package com.dorridex.matcher.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import databinding.FragmentAboutBinding;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import about.AboutClickListener;
import options.OptionsDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class AboutFragment extends Fragment implements GeneratedComponentManager {

    public static final int DEFAULT_FLAG;

    /**
     * Created lazily by initComponentManager and never replaced afterwards, so every getContext
     * call after attach returns the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager _generatedComponentManager;
    public boolean _isInjected = false;

    public FragmentAboutBinding binding;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        View view = inflater.inflate(2131492919, container, false);
        // missingId always holds the id being looked up, so the exception below names the view that was
        // missing.
        int missingId = 2131296385;
        // Each lookup runs only if the previous view was found, so the first missing id ends the
        // chain and reaches the throw.
        MaterialButton firstButton = ViewBindings.findChildViewById(view, 2131296385);
        if (firstButton != null) {
            missingId = 2131296386;
            MaterialButton secondButton = ViewBindings.findChildViewById(view, 2131296386);
            if (secondButton != null) {
                missingId = 2131296387;
                MaterialButton thirdButton = ViewBindings.findChildViewById(view, 2131296387);
                if (thirdButton != null) {
                    missingId = 2131296904;
                    MaterialTextView aboutText = ViewBindings.findChildViewById(view, 2131296904);
                    if (aboutText != null) {
                        // The root is cast straight to LinearLayout; a layout with another root
                        // type would throw ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        binding = new FragmentAboutBinding(root, firstButton, secondButton, thirdButton, aboutText);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                        // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines.
                        binding.aboutText.setText(Html.fromHtml(getString(2131951938), Html.FROM_HTML_MODE_LEGACY));

                        // Index 0 goes to the third button and index 2 to the first, the reverse
                        // of the button names; which action each index runs is decided by
                        // AboutClickListener.
                        binding.thirdButton.setOnClickListener(new AboutClickListener(this, 0));
                        binding.secondButton.setOnClickListener(new AboutClickListener(this, 1));
                        binding.firstButton.setOnClickListener(new AboutClickListener(this, 2));
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding is non-null only between onCreateView and onDestroyView, so nothing keeps the
        // views after this point.
        binding = null;
    }

    /** {@inheritDoc} */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt context wrapper makes views inflated by this fragment
        // see that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag makes injection run only once, even when both onAttach overloads are called.
        if (!this._isInjected) {
            this._isInjected = true;
            ((OptionsDialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only to the activity the existing wrapper was built for. With
        // no wrapper yet the check passes, and a different activity fails it with the message
        // shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) ==
                        activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this._isInjected) {
            this._isInjected = true;
            ((OptionsDialogInjector) generatedComponent()).getClass();
        }
    }

    public final void initComponentManager() {
        // Only the first call with a null wrapper does any work; later calls return at once, so
        // the flag below is read from the context of that first attach.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the injection-aware context wrapper instead of the plain host context.
    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the fix flag is disabled, in which case
        // the code goes on and returns the wrapper built at an earlier attach.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside stops two threads from both creating one.
        if (this._generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this._generatedComponentManager == null) {
                    this._generatedComponentManager =
                            new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which supplies the component itself.
        return this._generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory with Hilt's fragment factory so view models obtained through
        // this fragment can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    /**
     * Declared last but, as a field initializer, assigned during construction before the
     * constructor body runs.
     */
    public final Object componentLock = new Object();
    /**
     * Set by initComponentManager from the first attach context and read by getContext.
     */
    public boolean getContextFixDisabled;
}
