package app.game.activegame;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import L3.b_2;
import databinding.GameCategoryGridItemBinding;
import y0.m0_2;

/**
 * Holder for one category tile. Views are resolved once here, so binding does not look them up
 * again.
 */
public final class GameCategoryViewHolder extends m0_2 {
    /**
     * Matches the type value 0 that GameListAdapter uses for its category grid mode.
     */
    public static final int TYPE_CATEGORY = 0;
    /**
     * Kept so the bind step can hand the adapter to each tile's click listener.
     */
    public final GameListAdapter adapter;
    public final ConstraintLayout groupGridCategory;
    public final ImageView ivGridCategoryImage;
    public final ImageView ivGridCategoryPremiumStar;
    public final MaterialTextView tvGridCategoryDescription;
    public final MaterialTextView tvGridCategoryTitle;

    public GameCategoryViewHolder(GameListAdapter gameListAdapter, GameCategoryGridItemBinding binding) {
        super(binding.root);
        this.adapter = gameListAdapter;
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.groupGridcategory;
        b_2.p("groupGridcategory", constraintLayout);
        this.groupGridCategory = constraintLayout;
        ImageView imageView = (ImageView) binding.ivGridcategoryPremiumStar;
        b_2.p("ivGridcategoryPremiumStar", imageView);
        this.ivGridCategoryPremiumStar = imageView;
        ImageView imageView2 = binding.ivGridcategoryImage;
        b_2.p("ivGridcategoryImage", imageView2);
        this.ivGridCategoryImage = imageView2;
        MaterialTextView materialTextView = binding.tvGridcategoryTitle;
        b_2.p("tvGridcategoryTitle", materialTextView);
        this.tvGridCategoryTitle = materialTextView;
        MaterialTextView materialTextView2 = binding.tvGridcategoryDescription;
        b_2.p("tvGridcategoryDescription", materialTextView2);
        this.tvGridCategoryDescription = materialTextView2;
    }
}
