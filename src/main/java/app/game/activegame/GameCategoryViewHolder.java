/*
 * Holds the views of one category grid tile for GameListAdapter. The adapter creates it in
 * category mode and fills it in onBindViewHolder. The constructor copies five child views from the
 * binding into fields, failing fast with a Kotlin null check if any is null. It also keeps the
 * adapter so the click listener set during binding can refer to it.
 */
package app.game.activegame;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.GameCategoryGridItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GameCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_CATEGORY = 0;
    /**
     * Passed to MultiClickListener when GameListAdapter.onBindViewHolder sets the tile's click
     * handler.
     */
    public final GameListAdapter adapter;
    public final ConstraintLayout groupGridCategory;
    public final ImageView ivGridCategoryImage;
    public final ImageView ivGridCategoryPremiumStar;
    public final MaterialTextView tvGridCategoryDescription;
    public final MaterialTextView tvGridCategoryTitle;

    public GameCategoryViewHolder(GameListAdapter adapter, GameCategoryGridItemBinding binding) {
        // The binding's root becomes itemView, which the adapter uses for the context and the
        // click listener.
        super(binding.root);
        this.adapter = adapter;
        ConstraintLayout group = binding.groupGridcategory;
        Intrinsics.checkNotNullExpressionValue(group, "groupGridcategory");
        this.groupGridCategory = group;
        ImageView premiumStar = binding.ivGridcategoryPremiumStar;
        Intrinsics.checkNotNullExpressionValue(premiumStar, "ivGridcategoryPremiumStar");
        this.ivGridCategoryPremiumStar = premiumStar;
        ImageView image = binding.ivGridcategoryImage;
        Intrinsics.checkNotNullExpressionValue(image, "ivGridcategoryImage");
        this.ivGridCategoryImage = image;
        MaterialTextView title = binding.tvGridcategoryTitle;
        Intrinsics.checkNotNullExpressionValue(title, "tvGridcategoryTitle");
        this.tvGridCategoryTitle = title;
        MaterialTextView description = binding.tvGridcategoryDescription;
        Intrinsics.checkNotNullExpressionValue(description, "tvGridcategoryDescription");
        this.tvGridCategoryDescription = description;
    }
}
