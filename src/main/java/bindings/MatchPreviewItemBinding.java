/*
 * Holds the views of one match preview tile so an adapter can fill them without looking them up
 * again. The constructor only stores the references it is given, and getRoot hands back the card
 * that is the tile's root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one match preview tile (layout match_preview_item), found by GameCardAdapter.
 */
public final class MatchPreviewItemBinding implements ViewBinding {
    /**
     * The card itself; getRoot returns it as the tile's whole view.
     */
    public final MaterialCardView root;
    public final LinearLayout groupGridMatchPreview;
    public final ImageView ivGridMatchPreview;
    public final MaterialTextView tvGridMatchPreviewCategory;
    public final MaterialTextView tvGridMatchPreviewTitle;

    public MatchPreviewItemBinding(MaterialCardView root, LinearLayout groupGridMatchPreview, ImageView ivGridMatchPreview, MaterialTextView tvGridMatchPreviewCategory, MaterialTextView tvGridMatchPreviewTitle) {
        this.root = root;
        this.groupGridMatchPreview = groupGridMatchPreview;
        this.ivGridMatchPreview = ivGridMatchPreview;
        this.tvGridMatchPreviewCategory = tvGridMatchPreviewCategory;
        this.tvGridMatchPreviewTitle = tvGridMatchPreviewTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
