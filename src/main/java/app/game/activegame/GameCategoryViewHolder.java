package app.game.activegame;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.GameCategoryGridItemBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for one category tile. Views are resolved once here, so binding does not look them up
 * again.
 */
public final class GameCategoryViewHolder extends RecyclerView.ViewHolder {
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
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "groupGridcategory");
        this.groupGridCategory = constraintLayout;
        ImageView imageView = (ImageView) binding.ivGridcategoryPremiumStar;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivGridcategoryPremiumStar");
        this.ivGridCategoryPremiumStar = imageView;
        ImageView imageView2 = binding.ivGridcategoryImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivGridcategoryImage");
        this.ivGridCategoryImage = imageView2;
        MaterialTextView materialTextView = binding.tvGridcategoryTitle;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "tvGridcategoryTitle");
        this.tvGridCategoryTitle = materialTextView;
        MaterialTextView materialTextView2 = binding.tvGridcategoryDescription;
        Intrinsics.checkNotNullExpressionValue(materialTextView2, "tvGridcategoryDescription");
        this.tvGridCategoryDescription = materialTextView2;
    }
}
