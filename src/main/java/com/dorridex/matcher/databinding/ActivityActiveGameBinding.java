package com.dorridex.matcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridex.matcher.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Views of layout activity_active_game: the app bar, the nav host (R.id.fragment, found through the
 * fragment manager) and the included leave button.
 */
public final class ActivityActiveGameBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final IncludedLayout includedLayout;

    public ActivityActiveGameBinding(CoordinatorLayout root, AppBarLayout appBarLayout, IncludedLayout includedLayout) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.includedLayout = includedLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityActiveGameBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_active_game, null, false);
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.includedLayout;
            View included = ViewBindings.findChildViewById(view, id);
            if (included != null) {
                id = R.id.fabRetry;
                ExtendedFloatingActionButton fabRetry = ViewBindings.findChildViewById(included, id);
                if (fabRetry != null) {
                    return new ActivityActiveGameBinding((CoordinatorLayout) view, appBarLayout,
                            new IncludedLayout((FrameLayout) included, fabRetry));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Views of layout active_game_leave_fab.
     */
    public static final class IncludedLayout implements ViewBinding {
        public final FrameLayout root;
        public final ExtendedFloatingActionButton fabRetry;

        public IncludedLayout(FrameLayout root, ExtendedFloatingActionButton fabRetry) {
            this.root = root;
            this.fabRetry = fabRetry;
        }

        @NonNull
        @Override
        public FrameLayout getRoot() {
            return root;
        }
    }
}
