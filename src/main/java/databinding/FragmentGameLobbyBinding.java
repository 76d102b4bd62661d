/*
 * Holds the game lobby screen's views, passed in by the caller, since there is no bind or inflate
 * method. Besides plain views it carries two ChipGroups, a CircularProgressButton and a nested
 * CategoryCardWideBinding for the category card. The constructor stores each argument as given,
 * with no null or type checks, and getRoot returns the ConstraintLayout passed as root.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorridex.matcher.ui.util.circularbtn.CircularProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of layout fragment_game_lobby, found by GameLobbyFragment.
 */
public final class FragmentGameLobbyBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * copyCodeButton and gameIdButton share a type, so swapping them in the constructor call still
     * compiles; keep the parameter order.
     */
    public final MaterialButton copyCodeButton;
    public final MaterialButton gameIdButton;
    public final CircularProgressButton startButton;
    /**
     * Two ChipGroups of the same type; the constructor takes participantChipGroup first, then
     * spectatorChipGroup, so that order must be kept.
     */
    public final ChipGroup participantChipGroup;
    public final ChipGroup spectatorChipGroup;
    /**
     * Nested binding; its views are reached through its own fields, and its getRoot gives the card
     * view.
     */
    public final CategoryCardWideBinding gameLobbyCategoryCardWide;
    public final FrameLayout actionsContainer;
    public final LinearLayout lobbyCodeLayout;
    public final MaterialTextView lobbyTitleText;
    public final MaterialTextView gameCodeLabelText;
    public final MaterialTextView participantsLabelText;
    public final MaterialTextView spectatorsLabelText;
    public final MaterialTextView waitingText;

    public FragmentGameLobbyBinding(ConstraintLayout root, MaterialButton copyCodeButton, MaterialButton gameIdButton,
            CircularProgressButton startButton, ChipGroup participantChipGroup, ChipGroup spectatorChipGroup,
            CategoryCardWideBinding gameLobbyCategoryCardWide, FrameLayout actionsContainer, LinearLayout lobbyCodeLayout,
            MaterialTextView lobbyTitleText, MaterialTextView gameCodeLabelText, MaterialTextView participantsLabelText,
            MaterialTextView spectatorsLabelText, MaterialTextView waitingText) {
        // Every field is final and set once here, so replacing a view means building a new
        // binding.
        this.root = root;
        this.copyCodeButton = copyCodeButton;
        this.gameIdButton = gameIdButton;
        this.startButton = startButton;
        this.participantChipGroup = participantChipGroup;
        this.spectatorChipGroup = spectatorChipGroup;
        this.gameLobbyCategoryCardWide = gameLobbyCategoryCardWide;
        this.actionsContainer = actionsContainer;
        this.lobbyCodeLayout = lobbyCodeLayout;
        this.lobbyTitleText = lobbyTitleText;
        this.gameCodeLabelText = gameCodeLabelText;
        this.participantsLabelText = participantsLabelText;
        this.spectatorsLabelText = spectatorsLabelText;
        this.waitingText = waitingText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
