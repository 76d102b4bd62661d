package com.dorridex.matcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorridex.matcher.R;

/**
 * The game results activity's layout (activity_matches_list): the navigation host alone.
 */
public final class ActivityMatchesListBinding implements ViewBinding {
    public final FragmentContainerView root;

    public ActivityMatchesListBinding(FragmentContainerView root) {
        this.root = root;
    }

    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    public static ActivityMatchesListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_matches_list, null, false);
        return new ActivityMatchesListBinding((FragmentContainerView) root);
    }
}
