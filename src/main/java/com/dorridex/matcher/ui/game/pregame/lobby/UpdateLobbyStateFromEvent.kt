package com.dorridex.matcher.ui.game.pregame.lobby

import com.dorridex.matcher.data.repository.model.GameParticipantModel
import com.dorridex.matcher.data.repository.model.GameParticipantUpdate
import com.dorridex.matcher.data.repository.model.ItemChangeType
import kotlin.coroutines.Continuation
import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyViewModel.LobbyState

/**
 * Only START and FINISH events change lobbyState, whatever the change type in the pair.
 */
private fun GameLobbyViewModel.updateLobbyStateFromEvent(pair: Pair<ItemChangeType, GameParticipantUpdate>) {
    with(pair.second) {
        // A null eventType falls to else and leaves the state unchanged.
        when(eventType) {
            GameParticipantModel.EventType.START -> lobbyState.value = LobbyState.STARTED
            GameParticipantModel.EventType.FINISH -> lobbyState.value = LobbyState.FINISHED
            else -> Unit
        }
    }
}

/**
 * The first participants stage of GameLobbyViewModel: a START or FINISH event moves the lobby state.
 */
class UpdateLobbyStateFromEvent(
    private val viewModel: GameLobbyViewModel,
    completion: Continuation<*>?
) : suspend (Pair<ItemChangeType, GameParticipantUpdate>) -> Unit {
    override suspend fun invoke(value: Pair<ItemChangeType, GameParticipantUpdate>) =
        viewModel.updateLobbyStateFromEvent(value)
}
