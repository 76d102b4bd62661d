/*
 * Drives the create or join screen from each LobbyUiState it is handed. It first picks the
 * screen's progress button by kind, then spins it, reverts it and shows an error dialog, or
 * reverts it and navigates to the lobby. No state is kept between emissions, so each value is
 * handled on its own. The fragment's binding must still be set when a value arrives, because
 * binding!! throws otherwise.
 */
package flowmap

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.game.activegame.ActiveGameStatusActive
import app.game.activegame.ActiveGameStatusFailure
import app.game.activegame.ActiveGameStatusPreparing
import app.game.activegame.LobbyUiState
import app.ui.activity.DismissClickListener
import com.dorridex.matcher.R
import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel
import com.dorridex.matcher.ui.game.pregame.create.GameCreationFragment
import com.dorridex.matcher.ui.game.pregame.join.GameJoinFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the shared game status on the create (kind 2) and join (kind 3) screens: Preparing spins
 * the screen's button, Failure stops it and shows the error dialog, and the created (kind 2) or
 * joined (kind 3) game opens the lobby. Inactive, the starting status, changes nothing.
 */
class GameStateCollector(
    private val kind: Int,
    private val fragment: Fragment
) : FlowCollector<LobbyUiState> {

    override suspend fun emit(value: LobbyUiState) {
        // Every kind other than 2 is taken as the join screen, so a fragment that is not a
        // GameJoinFragment fails here with a ClassCastException.
        val button = when (kind) {
            2 -> (fragment as GameCreationFragment).binding!!.progressButton
            else -> (fragment as GameJoinFragment).binding!!.joinButton
        }
        when (value) {
            is ActiveGameStatusPreparing -> button.startAnimation()
            is ActiveGameStatusFailure -> {
                // The spinner stops before the dialog opens, so the button is idle again once the
                // dialog is dismissed.
                button.revertAnimation()
                val context = fragment.requireContext()
                MaterialAlertDialogBuilder(context)
                    .setTitle(context.getString(R.string.error_title))
                    .setMessage(context.getString(R.string.error_message))
                    .setPositiveButton(context.getString(R.string.got_it), DismissClickListener(4))
                    .show()
            }
            is ActiveGameStatusActive -> {
                button.revertAnimation()
                // Navigation happens only when the state matches the screen. For example, CREATED
                // on the join screen, or JOINED on the create screen, only stops the spinner and
                // leaves the screen where it is.
                when {
                    kind == 2 && value.state == ActiveGameSharedViewModel.GameStatus.ActiveGameState.CREATED ->
                        fragment.findNavController().navigate(R.id.action_fragmentGameForPractice_to_gameLobbyFragment)
                    kind != 2 && value.state == ActiveGameSharedViewModel.GameStatus.ActiveGameState.JOINED ->
                        fragment.findNavController().navigate(R.id.action_fragmentGame_to_gameLobbyFragment)
                }
            }
            else -> Unit
        }
    }
}
