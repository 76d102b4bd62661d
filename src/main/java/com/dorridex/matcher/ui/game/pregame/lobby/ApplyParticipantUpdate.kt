/*
 * Keeps the view model's participants map in step with participant changes. ADDED stores the user
 * name under the participant id, REMOVED deletes that id, and MODIFIED leaves the map alone.
 * ApplyParticipantUpdate is a suspend function object that forwards each pair here.
 */
package com.dorridex.matcher.ui.game.pregame.lobby

import com.dorridex.matcher.data.repository.model.GameParticipantUpdate
import com.dorridex.matcher.data.repository.model.ItemChangeType
import kotlin.coroutines.Continuation

private fun GameLobbyViewModel.applyParticipantUpdate(value: Pair<ItemChangeType, GameParticipantUpdate>) {
    val (changeType, update) = value
    when(changeType) {
        // A second ADDED for an id that is already present overwrites the stored name.
        ItemChangeType.ADDED -> participants[update.id] = update.userName!!
        ItemChangeType.REMOVED -> participants.remove(update.id)
        ItemChangeType.MODIFIED -> Unit
    }
}

/**
 * The second participants stage of GameLobbyViewModel: an added or removed participant updates the
 * participants map.
 */
class ApplyParticipantUpdate(
    private val viewModel: GameLobbyViewModel,
    completion: Continuation<*>?
) : suspend (Pair<ItemChangeType, GameParticipantUpdate>) -> Unit {
    override suspend fun invoke(value: Pair<ItemChangeType, GameParticipantUpdate>) =
        viewModel.applyParticipantUpdate(value)
}
