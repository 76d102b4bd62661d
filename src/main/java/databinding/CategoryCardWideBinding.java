/*
 * Holds the six views of a category card and builds them from an already inflated card view. bind
 * looks up each child by resource ID in a fixed order. The first lookup that returns null ends the
 * chain and raises an exception naming that ID. The root is the passed-in view itself, cast to
 * MaterialCardView, so bind only accepts a card whose top-level view has that type.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorridex.matcher.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of layout category_card_wide, the category card of the create and lobby screens.
 */
public final class CategoryCardWideBinding implements ViewBinding {
    /**
     * The view passed to bind; getRoot returns it unchanged.
     */
    public final MaterialCardView root;
    public final ConstraintLayout groupCategoryCard;
    public final ImageView ivCategoryCardImage;
    public final ImageView ivCategoryCardPremiumStar;
    public final MaterialTextView tvCategoryCardDescription;
    public final MaterialTextView tvCategoryCardTitle;

    public CategoryCardWideBinding(MaterialCardView root, ConstraintLayout groupCategoryCard, ImageView ivCategoryCardImage,
            ImageView ivCategoryCardPremiumStar, MaterialTextView tvCategoryCardDescription, MaterialTextView tvCategoryCardTitle) {
        this.root = root;
        this.groupCategoryCard = groupCategoryCard;
        this.ivCategoryCardImage = ivCategoryCardImage;
        this.ivCategoryCardPremiumStar = ivCategoryCardPremiumStar;
        this.tvCategoryCardDescription = tvCategoryCardDescription;
        this.tvCategoryCardTitle = tvCategoryCardTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Precondition: view is the inflated card root and contains all five child IDs below. There is
     * no inflate variant here, so the caller inflates first.
     */
    @NonNull
    public static CategoryCardWideBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so at the throw it holds the first ID that was not
        // found. For example, with the group and image present but the star missing, the message
        // names ivCategoryCardPremiumStar.
        int id = R.id.groupCategoryCard;
        // ViewBindings.findChildViewById searches the view's descendants, not the view itself.
        ConstraintLayout group = ViewBindings.findChildViewById(view, id);
        if (group != null) {
            id = R.id.ivCategoryCardImage;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.ivCategoryCardPremiumStar;
                ImageView star = ViewBindings.findChildViewById(view, id);
                if (star != null) {
                    id = R.id.tvCategoryCardDescription;
                    MaterialTextView description = ViewBindings.findChildViewById(view, id);
                    if (description != null) {
                        id = R.id.tvCategoryCardTitle;
                        MaterialTextView title = ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // Throws ClassCastException if the root is not a MaterialCardView,
                            // even when all five children were found.
                            return new CategoryCardWideBinding((MaterialCardView) view, group, image, star, description, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
