package com.dorridex.matcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridex.matcher.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the card details screen (layout fragment_full_content).
 */
public final class FragmentFullContentBinding implements ViewBinding {
    public final ScrollView root;
    public final MaterialTextView description;
    public final MaterialTextView extra;
    public final ImageView image;
    public final MaterialTextView title;

    public FragmentFullContentBinding(ScrollView root, MaterialTextView description, MaterialTextView extra, ImageView image, MaterialTextView title) {
        this.root = root;
        this.description = description;
        this.extra = extra;
        this.image = image;
        this.title = title;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static FragmentFullContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_full_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFullContentBinding bind(View root) {
        int id = R.id.fullContentDescription;
        MaterialTextView description = ViewBindings.findChildViewById(root, id);
        if (description != null) {
            id = R.id.fullContentExtra;
            MaterialTextView extra = ViewBindings.findChildViewById(root, id);
            if (extra != null) {
                id = R.id.fullContentImage;
                ImageView image = ViewBindings.findChildViewById(root, id);
                if (image != null) {
                    id = R.id.fullContentTitle;
                    MaterialTextView title = ViewBindings.findChildViewById(root, id);
                    if (title != null) {
                        return new FragmentFullContentBinding((ScrollView) root, description, extra, image, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
