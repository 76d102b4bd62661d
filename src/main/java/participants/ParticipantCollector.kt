package participants

import com.dorridex.matcher.R
import com.dorridex.matcher.data.repository.model.GameParticipantUpdate
import com.dorridex.matcher.data.repository.model.ItemChangeType
import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyFragment
import com.google.android.material.chip.Chip
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the lobby's participant chips (kind 1: the participant chip group) in step with the room's
 * participants: one chip per participant id, kept in the fragment's participantViews; the chip
 * with the player's own name is marked.
 */
class ParticipantCollector(
    private val fragment: GameLobbyFragment,
    private val kind: Int,
    private val ownName: String
) : FlowCollector<Pair<ItemChangeType, GameParticipantUpdate>> {

    override suspend fun emit(value: Pair<ItemChangeType, GameParticipantUpdate>) {
        val (changeType, participant) = value
        val chipGroup = fragment.binding!!.participantChipGroup
        when (changeType) {
            ItemChangeType.ADDED, ItemChangeType.MODIFIED -> {
                val chip = fragment.participantViews[participant.id] as Chip?
                    ?: Chip(chipGroup.context).also {
                        fragment.participantViews[participant.id] = it
                        chipGroup.addView(it)
                    }
                val name = participant.userName.orEmpty()
                chip.text = if (name == ownName) fragment.getString(R.string.lobby_participant_self, name) else name
            }
            ItemChangeType.REMOVED -> fragment.participantViews.remove(participant.id)?.let { chipGroup.removeView(it) }
        }
    }
}
