package app.navigation;

import android.widget.ImageView;

import bindings.MainActivityBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Card image and two text views are pulled from the binding once, so binds use these fields
 * instead of looking them up.
 */
public final class MatchPreviewViewHolder extends ViewHolder {

    public final ImageView previewImage;
    public final MaterialTextView titleText;
    public final MaterialTextView categoryText;

    public MatchPreviewViewHolder(MainActivityBinding binding) {
        // The binding's root must be a MaterialCardView.
        super((MaterialCardView) binding.root);
        ImageView imageView = (ImageView) binding.ivGridMatchPreview;
        // Each child is checked non-null, so an incomplete binding fails here rather than at bind
        // time.
        Intrinsics.checkNotNullExpressionValue(imageView, "ivGridMatchPreview");
        this.previewImage = imageView;
        MaterialTextView materialTextView = (MaterialTextView) binding.tvGridMatchPreviewTitle;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "tvGridMatchPreviewTitle");
        this.titleText = materialTextView;
        MaterialTextView materialTextView2 = (MaterialTextView) binding.tvGridMatchPreviewCategory;
        Intrinsics.checkNotNullExpressionValue(materialTextView2, "tvGridMatchPreviewCategory");
        this.categoryText = materialTextView2;
    }
}
