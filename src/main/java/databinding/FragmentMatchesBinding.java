/*
 * Builds the matches screen's binding either from a fresh inflation or from an existing view.
 * inflate inflates detached, optionally adds the view to the parent, and hands it to bind. bind
 * looks up six children in a fixed order and throws on the first one missing. Field names are
 * shorter than the layout IDs they come from; for example, the button field is read from
 * R.id.matchesButton.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridex.matcher.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the match history and game results screen (layout fragment_matches).
 */
public final class FragmentMatchesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    public FragmentMatchesBinding(ConstraintLayout root, MaterialButton button, LinearLayout emptyLayout, ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView subtitle, MaterialTextView title) {
        this.root = root;
        this.button = button;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws NullPointerException.
     * The view is attached before bind runs, so a failed lookup leaves it in the parent.
     */
    public static FragmentMatchesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which bind then casts.
        View root = inflater.inflate(R.layout.fragment_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any view that contains the six IDs, including one inflated elsewhere; its root
     * must be a ConstraintLayout.
     */
    public static FragmentMatchesBinding bind(View root) {
        // id is reassigned before each lookup, so at the throw it names the first view not found.
        // If only matchesSubtitle is missing, the message names it and the title lookup never
        // runs.
        int id = R.id.matchesButton;
        MaterialButton button = ViewBindings.findChildViewById(root, id);
        if (button != null) {
            id = R.id.matchesEmptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(root, id);
            if (emptyLayout != null) {
                id = R.id.matchesProgressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                if (progressBar != null) {
                    id = R.id.matchesRecyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                    if (recyclerView != null) {
                        id = R.id.matchesSubtitle;
                        MaterialTextView subtitle = ViewBindings.findChildViewById(root, id);
                        if (subtitle != null) {
                            id = R.id.matchesTitle;
                            MaterialTextView title = ViewBindings.findChildViewById(root, id);
                            if (title != null) {
                                // Throws ClassCastException if the root is not a ConstraintLayout,
                                // even after all six lookups succeed.
                                return new FragmentMatchesBinding((ConstraintLayout) root, button, emptyLayout, progressBar, recyclerView, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        // String.concat builds the same message that the other bindings build with +.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
