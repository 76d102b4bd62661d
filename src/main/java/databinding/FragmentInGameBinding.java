/*
 * Holds the swipe screen's views, passed in by the caller, since there is no bind or inflate
 * method; getRoot returns the rootView argument. Besides the CardStackView it keeps four
 * MaterialButtons and a second ConstraintLayout, outOfContentLayout, which has its own title and
 * text views.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorridex.matcher.ui.game.ingame.cardstackview.CardStackView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the swipe game screen (layout fragment_in_game), found by InGameFragment.
 */
public final class FragmentInGameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton dislikeButton;
    public final MaterialButton likeButton;
    public final MaterialButton outOfContentButton;
    public final MaterialButton resultsButton;
    public final CardStackView cardStackView;
    /**
     * Same type as rootView but a separate field; the constructor takes rootView first and
     * outOfContentLayout seventh, so the two must not be swapped.
     */
    public final ConstraintLayout outOfContentLayout;
    public final LinearLayout swipeGroup;
    public final ProgressBar progressBar;
    public final MaterialTextView outOfContentText;
    public final MaterialTextView outOfContentTitle;

    /**
     * The four MaterialButton parameters in a row and the two MaterialTextViews at the end share
     * types, so an argument swap still compiles; keep this order.
     */
    public FragmentInGameBinding(ConstraintLayout rootView, MaterialButton dislikeButton, MaterialButton likeButton,
            MaterialButton outOfContentButton, MaterialButton resultsButton, CardStackView cardStackView,
            ConstraintLayout outOfContentLayout, LinearLayout swipeGroup, ProgressBar progressBar,
            MaterialTextView outOfContentText, MaterialTextView outOfContentTitle) {
        this.rootView = rootView;
        this.dislikeButton = dislikeButton;
        this.likeButton = likeButton;
        this.outOfContentButton = outOfContentButton;
        this.resultsButton = resultsButton;
        this.cardStackView = cardStackView;
        this.outOfContentLayout = outOfContentLayout;
        this.swipeGroup = swipeGroup;
        this.progressBar = progressBar;
        this.outOfContentText = outOfContentText;
        this.outOfContentTitle = outOfContentTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
