/*
 * Holds the game creation screen's views, handed in ready-made by the caller, since there is no
 * bind or inflate method. The constructor stores each argument once, except the creation button,
 * which fills two fields. The category card comes as a nested CategoryCardWideBinding rather than
 * a single view, so its children are reached through that binding's own fields.
 */
package databinding;

import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorridex.matcher.ui.util.circularbtn.CircularProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of layout fragment_game_creation, found by GameCreationFragment. actionButton is the
 * create button (progressButton) under the name the games-left block uses.
 */
public final class FragmentGameCreationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CircularProgressButton progressButton;
    /**
     * Same object as progressButton, set from the same constructor argument, so state changed
     * through either name shows in both.
     */
    public final CircularProgressButton actionButton;
    /**
     * Nested binding; its getRoot gives the card view inside this screen.
     */
    public final CategoryCardWideBinding gameCreationCategoryCardWide;
    public final FrameLayout actionsContainer;
    public final LinearLayout actionsLayout;
    public final MaterialTextView gamesLeftText;
    public final MaterialTextView actionHintText;
    public final MaterialTextView settingsTitleText;
    public final MaterialButton materialButton;
    public final CircularProgressButton secondaryProgressButton;
    /**
     * A ViewStub removes itself from its parent when inflated. After that, this field still points
     * at the detached stub, not at the inflated settings view.
     */
    public final ViewStub vsGameCreationSettings;

    public FragmentGameCreationBinding(ConstraintLayout root, CircularProgressButton progressButton,
            CategoryCardWideBinding gameCreationCategoryCardWide, FrameLayout actionsContainer, LinearLayout actionsLayout,
            MaterialTextView gamesLeftText, MaterialTextView actionHintText, MaterialTextView settingsTitleText,
            MaterialButton materialButton, CircularProgressButton secondaryProgressButton, ViewStub vsGameCreationSettings) {
        this.root = root;
        this.progressButton = progressButton;
        // This aliasing has no parameter of its own; it comes from reusing progressButton.
        this.actionButton = progressButton;
        this.gameCreationCategoryCardWide = gameCreationCategoryCardWide;
        this.actionsContainer = actionsContainer;
        this.actionsLayout = actionsLayout;
        this.gamesLeftText = gamesLeftText;
        this.actionHintText = actionHintText;
        this.settingsTitleText = settingsTitleText;
        this.materialButton = materialButton;
        this.secondaryProgressButton = secondaryProgressButton;
        this.vsGameCreationSettings = vsGameCreationSettings;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
