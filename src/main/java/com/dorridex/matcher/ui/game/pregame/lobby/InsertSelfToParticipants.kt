/*
 * Adds the current user as a participant of gameRoom, marked as host when isHost is true.
 */
package com.dorridex.matcher.ui.game.pregame.lobby

import com.dorridex.matcher.data.repository.model.GameParticipantUpdate
import kotlinx.coroutines.flow.first

suspend fun GameLobbyViewModel.insertSelfToParticipants(isHost: Boolean) {
    // first() suspends until lobbyFlow emits, then takes only that value.
    val user = lobbyFlow.first()
    remoteRepository.insertParticipant(
        gameId = gameRoom.id,
        participant = GameParticipantUpdate(
            id = user.uid!!,
            eventType = null,
            userName = user.username!!,
            isHost = isHost
        )
    )
}
