/*
 * Builds the pre-game lobby screen. It inflates the layout, looks up each required child view and
 * wraps them in a binding, then fills in the game's category card and id. The lobby view model is
 * built from the current game held by the activity-scoped shared view model, so that game must be
 * set before the lobby view model is first read. Coroutines tied to the view lifecycle add the
 * local player, collect participants, and pass lobby and game state to collectors. Destroying the
 * fragment outside a configuration change asks the shared model to finish the game.
 */
package com.dorridex.matcher.ui.game.pregame.lobby

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings

import databinding.FragmentGameLobbyBinding
import databinding.CategoryCardWideBinding
import com.dorridex.matcher.ui.ViewClickListener
import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel
import com.dorridex.matcher.ui.util.circularbtn.CircularProgressButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView

import di.GameLobbyViewModelFactory

import app.ui.lobby.BaseLobbyFragment
import app.ui.lobby.LobbyClickListener
import app.ui.lobby.LobbyEventCollector
import app.ui.lobby.LobbyViewModelFactory
import participants.ParticipantCollector

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GameLobbyFragment: BaseLobbyFragment() {

    /**
     * Scoped to the activity, so this screen reads the same current game and host flag as other
     * screens that use it.
     */
    val activeGameViewModel: ActiveGameSharedViewModel by activityViewModels()
    /**
     * The factory lambda runs only on first access, where currentGame!! throws if no game is set
     * and the lateinit viewModelAssistedFactory throws if it has not been assigned yet.
     */
    val lobbyViewModel: GameLobbyViewModel by viewModels {
        LobbyViewModelFactory(viewModelAssistedFactory, activeGameViewModel.currentGame!!)
    }
    /**
     * Cleared in onViewCreated together with both chip groups, so map entries and shown chips
     * start empty at the same time.
     */
    val participantViews = HashMap<String, View>()
    lateinit var viewModelAssistedFactory: GameLobbyViewModelFactory
    /**
     * Null until onCreateView finds every required view; each use in onViewCreated dereferences it
     * with !!.
     */
    @JvmField var binding: FragmentGameLobbyBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the returned view is the inflated root itself rather than the
        // container.
        val view = inflater.inflate(2131492924, container, false)
        // Id of the child view being looked up, reported when it is missing
        var missingId = 2131296391
        run {
            val copyCodeButton = ViewBindings.findChildViewById<View>(view, missingId) as MaterialButton? ?: return@run
            missingId = 2131296392
            val gameIdButton = ViewBindings.findChildViewById<View>(view, missingId) as MaterialButton? ?: return@run
            missingId = 2131296393
            val startButton = ViewBindings.findChildViewById<View>(view, missingId) as CircularProgressButton? ?: return@run
            missingId = 2131296443
            val participantChipGroup = ViewBindings.findChildViewById<View>(view, missingId) as ChipGroup? ?: return@run
            missingId = 2131296444
            val spectatorChipGroup = ViewBindings.findChildViewById<View>(view, missingId) as ChipGroup? ?: return@run
            missingId = 2131296551
            val categoryCardView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The category card is bound through its own binding class rather than being cast to a
            // single view type.
            val categoryCard = CategoryCardWideBinding.bind(categoryCardView)
            missingId = 2131296564
            val actionsContainer = ViewBindings.findChildViewById<View>(view, missingId) as FrameLayout? ?: return@run
            missingId = 2131296568
            val lobbyCodeLayout = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run
            missingId = 2131296926
            val lobbyTitleText = ViewBindings.findChildViewById<View>(view, missingId) as MaterialTextView? ?: return@run
            missingId = 2131296927
            val gameCodeLabelText = ViewBindings.findChildViewById<View>(view, missingId) as MaterialTextView? ?: return@run
            missingId = 2131296928
            val participantsLabelText = ViewBindings.findChildViewById<View>(view, missingId) as MaterialTextView? ?: return@run
            missingId = 2131296929
            val spectatorsLabelText = ViewBindings.findChildViewById<View>(view, missingId) as MaterialTextView? ?: return@run
            missingId = 2131296930
            val waitingText = ViewBindings.findChildViewById<View>(view, missingId) as MaterialTextView? ?: return@run
            // The cast throws if the layout root is not a ConstraintLayout.
            val root = view as ConstraintLayout
            binding = FragmentGameLobbyBinding(
                root, copyCodeButton, gameIdButton, startButton, participantChipGroup, spectatorChipGroup, categoryCard,
                actionsContainer, lobbyCodeLayout, lobbyTitleText, gameCodeLabelText, participantsLabelText, spectatorsLabelText, waitingText
            )
            return root
        }
        // Only reached after a failed lookup; the id is turned into its resource name so the error
        // message names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup game info
        lobbyViewModel.gameRoom.category.bindCard(
            requireContext(), binding!!.gameLobbyCategoryCardWide, lobbyViewModel.gameRoom.isPremium
        )

        // The same id is shown on the button and copied to the clipboard.
        val gameId = lobbyViewModel.gameRoom.id
        binding!!.gameIdButton.text = gameId
        // Captures gameId, which is used as both the clip label and the clip text.
        val copyToClipboardHandler: (View) -> Unit = {
            // Get the system service for clipboard
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(gameId, gameId)
            clipboard.setPrimaryClip(clip)
        }
        // Both buttons share one handler, so tapping either one copies the same text.
        binding!!.gameIdButton.setOnClickListener(LobbyClickListener(0, copyToClipboardHandler))
        binding!!.copyCodeButton.setOnClickListener(LobbyClickListener(1, copyToClipboardHandler))

        // Starting from empty chip groups means a recreated view does not keep chips from the
        // previous layout state.
        binding!!.participantChipGroup.removeAllViews()
        binding!!.spectatorChipGroup.removeAllViews()
        participantViews.clear()

        viewLifecycleOwner.lifecycleScope.launch {
            // Called inside the coroutine before repeatOnLifecycle, so it runs once per launch and
            // ahead of participant collection.
            lobbyViewModel.insertSelfToParticipants(activeGameViewModel.isHost)
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // first() takes only the current lobby state to read the username; the !! throws
                // if it is null.
                val lobbyState = lobbyViewModel.lobbyFlow.first()
                val lobbyName = lobbyState.username!!
                lobbyViewModel.participantsFlow.collect(
                    ParticipantCollector(this@GameLobbyFragment, 1, lobbyName)
                )
            }
        }

        // The host gets the start button; everyone else gets the waiting text. INVISIBLE keeps the
        // button's layout space, while GONE removes the waiting text's space.
        if (activeGameViewModel.isHost) {
            // Show start button
            binding!!.startButton.visibility = View.VISIBLE
            binding!!.waitingText.visibility = View.GONE
        } else {
            // Show waiting text
            binding!!.startButton.visibility = View.INVISIBLE
            binding!!.waitingText.visibility = View.VISIBLE
        }

        // Each flow gets its own launch because collect suspends until cancelled; collection stops
        // when the view drops below STARTED and restarts when it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                lobbyViewModel.readOnlyLobbyState.collect(
                    LobbyEventCollector(this@GameLobbyFragment, 0)
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activeGameViewModel.gameStateHolder.collect(
                    LobbyEventCollector(this@GameLobbyFragment, 1)
                )
            }
        }

        binding!!.startButton.setOnClickListener(
            ViewClickListener(3, this)
        )
    }

    /**
     * Runs when the fragment itself is destroyed, not just its view, and asks the shared view model
     * to finish the game unless the screen is only being recreated for a configuration change.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!requireActivity().isChangingConfigurations) activeGameViewModel.initiateGameFinish()
    }
}
