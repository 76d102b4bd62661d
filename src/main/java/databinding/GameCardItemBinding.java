/*
 * Holds the views of one swipe card, passed in by the caller, since there is no bind or inflate
 * method; getRoot returns the CardView given as rootView. Three MaterialTextViews and two
 * ImageViews share types, so the constructor order must be kept when building it.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one card of the swipe stack (layout game_card_item), found by GameListAdapter in card
 * mode.
 */
public final class GameCardItemBinding implements ViewBinding {
    public final CardView rootView;
    public final MaterialTextView cardDescription;
    public final ImageView cardImageView;
    public final LinearLayout cardInfo;
    /**
     * Second ImageView; the constructor takes cardImageView third and cardLeftOverlay fifth.
     */
    public final ImageView cardLeftOverlay;
    public final MaterialTextView cardTags;
    public final MaterialTextView cardTitle;

    public GameCardItemBinding(CardView rootView, MaterialTextView cardDescription, ImageView cardImageView,
            LinearLayout cardInfo, ImageView cardLeftOverlay, MaterialTextView cardTags, MaterialTextView cardTitle) {
        this.rootView = rootView;
        this.cardDescription = cardDescription;
        this.cardImageView = cardImageView;
        this.cardInfo = cardInfo;
        this.cardLeftOverlay = cardLeftOverlay;
        this.cardTags = cardTags;
        this.cardTitle = cardTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
