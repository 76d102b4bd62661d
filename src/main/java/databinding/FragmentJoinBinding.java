/*
 * Holds the join screen's root and thirteen child views, passed in by the caller, since there is
 * no bind or inflate method. Each argument goes to the field of the same name, and getRoot returns
 * root. It carries two CircularProgressButtons and two FrameLayouts, so arguments of one type sit
 * side by side among the parameters.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorridex.matcher.ui.util.circularbtn.CircularProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of layout fragment_join, found by GameJoinFragment. usernameLayout holds the game code.
 */
public final class FragmentJoinBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * joinButton and loadingButton are separate CircularProgressButton fields; nothing here ties
     * them to the same view.
     */
    public final CircularProgressButton joinButton;
    public final FrameLayout headerContainer;
    public final LinearLayout gamesLeftLayout;
    public final ImageView logoImage;
    public final TextInputLayout usernameLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView gamesLeftText;
    /**
     * Second FrameLayout after headerContainer; the constructor takes headerContainer third and
     * actionsContainer tenth.
     */
    public final FrameLayout actionsContainer;
    public final MaterialTextView nameText;
    public final MaterialButton actionButton;
    public final MaterialTextView actionHintText;
    public final CircularProgressButton loadingButton;

    /**
     * Five MaterialTextView parameters share one type, so swapping any two still compiles but
     * leaves text in the wrong view; keep the order used here.
     */
    public FragmentJoinBinding(ConstraintLayout root, CircularProgressButton joinButton, FrameLayout headerContainer,
            LinearLayout gamesLeftLayout, ImageView logoImage, TextInputLayout usernameLayout, MaterialTextView titleText,
            MaterialTextView subtitleText, MaterialTextView gamesLeftText, FrameLayout actionsContainer,
            MaterialTextView nameText, MaterialButton actionButton, MaterialTextView actionHintText,
            CircularProgressButton loadingButton) {
        this.root = root;
        this.joinButton = joinButton;
        this.headerContainer = headerContainer;
        this.gamesLeftLayout = gamesLeftLayout;
        this.logoImage = logoImage;
        this.usernameLayout = usernameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.gamesLeftText = gamesLeftText;
        this.actionsContainer = actionsContainer;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.actionHintText = actionHintText;
        this.loadingButton = loadingButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
