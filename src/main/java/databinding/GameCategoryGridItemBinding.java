/*
 * Holds one category tile's views, passed in by the caller, since there is no bind or inflate
 * method; getRoot returns the MaterialCardView root. The fields mirror CategoryCardWideBinding one
 * for one: a card root, a ConstraintLayout, two ImageViews and two MaterialTextViews. They use
 * Gridcategory names, and the constructor takes them in the same order.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of layout game_category_grid_item, one category tile of the games list. GameListAdapter
 * looks the views up.
 */
public final class GameCategoryGridItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ConstraintLayout groupGridcategory;
    public final ImageView ivGridcategoryImage;
    /**
     * Same type as ivGridcategoryImage and taken right after it, so swapping the two arguments
     * still compiles.
     */
    public final ImageView ivGridcategoryPremiumStar;
    public final MaterialTextView tvGridcategoryDescription;
    public final MaterialTextView tvGridcategoryTitle;

    public GameCategoryGridItemBinding(MaterialCardView root, ConstraintLayout groupGridcategory, ImageView ivGridcategoryImage,
            ImageView ivGridcategoryPremiumStar, MaterialTextView tvGridcategoryDescription, MaterialTextView tvGridcategoryTitle) {
        this.root = root;
        this.groupGridcategory = groupGridcategory;
        this.ivGridcategoryImage = ivGridcategoryImage;
        this.ivGridcategoryPremiumStar = ivGridcategoryPremiumStar;
        this.tvGridcategoryDescription = tvGridcategoryDescription;
        this.tvGridcategoryTitle = tvGridcategoryTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
