/*
 * Finds the match screen's seven child views in an inflated view and wraps them, with that view as
 * root. bind uses plain View.findViewById in a fixed order, stops at the first ID that is missing
 * and throws an exception that names it. The root must be a ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorridex.matcher.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the match screen (layout category_fragment), found by MatchFragment.
 */
public final class MatchBinding implements ViewBinding {
    /**
     * The view passed to bind; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final ImageView background;
    public final MaterialTextView description;
    public final ImageView image;
    public final MaterialButton noButton;
    public final MaterialTextView tags;
    public final MaterialTextView title;
    public final MaterialButton yesButton;

    public MatchBinding(ConstraintLayout rootView, ImageView background, MaterialTextView description, ImageView image,
            MaterialButton noButton, MaterialTextView tags, MaterialTextView title, MaterialButton yesButton) {
        this.rootView = rootView;
        this.background = background;
        this.description = description;
        this.image = image;
        this.noButton = noButton;
        this.tags = tags;
        this.title = title;
        this.yesButton = yesButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Every view must be in the layout, as in a generated view binding.
     */
    public static MatchBinding bind(View view) {
        // id tracks the ID being looked up, so at the throw it names the first missing view. With
        // everything present up to matchTitle and no matchYesButton, the message names
        // matchYesButton.
        int id = R.id.matchBackground;
        // View.findViewById also checks the view itself, so an ID set on the root would match it
        // here, unlike ViewBindings.findChildViewById.
        ImageView background = view.findViewById(id);
        if (background != null) {
            id = R.id.matchDescription;
            MaterialTextView description = view.findViewById(id);
            if (description != null) {
                id = R.id.matchImage;
                ImageView image = view.findViewById(id);
                if (image != null) {
                    id = R.id.matchNoButton;
                    MaterialButton noButton = view.findViewById(id);
                    if (noButton != null) {
                        id = R.id.matchTags;
                        MaterialTextView tags = view.findViewById(id);
                        if (tags != null) {
                            id = R.id.matchTitle;
                            MaterialTextView title = view.findViewById(id);
                            if (title != null) {
                                id = R.id.matchYesButton;
                                MaterialButton yesButton = view.findViewById(id);
                                if (yesButton != null) {
                                    // Throws ClassCastException if the root is not a
                                    // ConstraintLayout, even after all seven lookups succeed.
                                    return new MatchBinding((ConstraintLayout) view, background, description, image,
                                            noButton, tags, title, yesButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
