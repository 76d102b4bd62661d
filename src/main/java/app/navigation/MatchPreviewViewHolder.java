/*
 * Caches the preview image, title and category views from a MatchPreviewItemBinding, so binding a
 * card does not search the view tree.
 */
package app.navigation;

import android.widget.ImageView;

import bindings.MatchPreviewItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MatchPreviewViewHolder extends ViewHolder {

    public final ImageView previewImage;
    public final MaterialTextView titleText;
    public final MaterialTextView categoryText;

    public MatchPreviewViewHolder(MatchPreviewItemBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.root);
        ImageView image = binding.ivGridMatchPreview;
        // Each Kotlin check throws NullPointerException naming the binding field if that view is
        // null.
        Intrinsics.checkNotNullExpressionValue(image, "ivGridMatchPreview");
        this.previewImage = image;
        MaterialTextView title = binding.tvGridMatchPreviewTitle;
        Intrinsics.checkNotNullExpressionValue(title, "tvGridMatchPreviewTitle");
        this.titleText = title;
        MaterialTextView category = binding.tvGridMatchPreviewCategory;
        Intrinsics.checkNotNullExpressionValue(category, "tvGridMatchPreviewCategory");
        this.categoryText = category;
    }
}
