package com.dorridex.matcher.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.c_2;
import androidx.lifecycle.g0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import injection.FragmentComponentHolder;
import injection.FragmentInjectionContext;

import components.ComponentProvider;

import databinding.MainActivityBinding;

import runtime.Intrinsics;

import viewmodel.ViewModelFactories;

import about.AboutClickListener;
import about.AboutFragment_GeneratedInjector;

import compat.ContextFixFlags;

/**
 * About screen with HTML text and three buttons; it injects itself on first attach and hands out
 * an injection-aware context.
 */
public final class AboutFragment extends c_2 implements ComponentProvider {

    public static final int DEFAULT_FLAG;

    public FragmentInjectionContext contextWrapper;
    public volatile FragmentComponentHolder _generatedComponentManager;
    public boolean _isInjected = false;

    public MainActivityBinding binding;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);

        // attachToRoot is false because the framework attaches the returned root itself.
        View view = inflater.inflate(2131492919, container, false);
        // i always holds the id being looked up, so the exception below names the view that was
        // missing.
        int i = 2131296385;
        MaterialButton materialButton = (MaterialButton) com.bumptech.glide.c_2.j(view, 2131296385);
        if (materialButton != null) {
            i = 2131296386;
            MaterialButton materialButton2 = (MaterialButton) com.bumptech.glide.c_2.j(view, 2131296386);
            if (materialButton2 != null) {
                i = 2131296387;
                MaterialButton materialButton3 = (MaterialButton) com.bumptech.glide.c_2.j(view, 2131296387);
                if (materialButton3 != null) {
                    i = 2131296904;
                    MaterialTextView materialTextView = (MaterialTextView) com.bumptech.glide.c_2.j(view, 2131296904);
                    if (materialTextView != null) {
                        LinearLayout root = (LinearLayout) view;
                        binding = new MainActivityBinding(root, materialButton, materialButton2, materialButton3, materialTextView);
                        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);

                        ((MaterialTextView) binding.aboutText).setText(Html.fromHtml(s(2131951938), 0));

                        ((MaterialButton) binding.thirdButton).setOnClickListener(new AboutClickListener(this, 0));
                        ((MaterialButton) binding.secondButton).setOnClickListener(new AboutClickListener(this, 1));
                        ((MaterialButton) binding.firstButton).setOnClickListener(new AboutClickListener(this, 2));
                        // Listener ids run opposite to button order: the third button gets 0 and
                        // the first gets 2.
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void G() {
        this.h0 = true;
        // binding is non-null only between E and G, so nothing keeps the views after this point.
        binding = null;
    }

    /** {@inheritDoc} */
    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        LayoutInflater inflater = super.I(savedInstanceState);
        // Views inflated through this inflater see the injection context rather than the bare host
        // context.
        return inflater.cloneInContext(new FragmentInjectionContext(inflater, this));
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initComponentManager();
        // The flag makes injection run only once, even when both C and B are called.
        if (!this._isInjected) {
            this._isInjected = true;
            ((AboutFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void B(Activity activity) {
        this.h0 = true;
        // Fails if the fragment is attached again to a different activity; a first attach or the
        // same activity passes.
        Intrinsics.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) ==
                        activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this._isInjected) {
            this._isInjected = true;
            ((AboutFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    public final void initComponentManager() {
        // The wrapper and the fix flag are built together, once, from the first non-null host
        // context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentInjectionContext(super.o(), this);
            this.getContextFixDisabled = ContextFixFlags.isGetContextFixDisabled(super.o());
        }
    }

    // Hands out the injection-aware context wrapper instead of the plain host context.
    @Override
    public final Context o() {
        // Returns null only when there is no host context and the fix flag is off; otherwise it
        // returns the wrapper.
        if (super.o() == null && !this.getContextFixDisabled) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a holder.
        if (this._generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this._generatedComponentManager == null) {
                    this._generatedComponentManager =
                            new FragmentComponentHolder(this);
                }
            }
        }
        return this._generatedComponentManager.generatedComponent();
    }

    @Override
    public final g0_2 d() {
        g0_2 defaultFactory = super.d();
        // The default factory is wrapped, not replaced, so the fragment's view models can be
        // injected.
        return ViewModelFactories.forFragment(this, defaultFactory);
    }

    public final Object componentLock = new Object();
    public boolean getContextFixDisabled;
}
