package com.dorridex.matcher.ui.game.pregame.lobby

import com.dorridex.matcher.data.repository.model.GameParticipantUpdate
import kotlinx.coroutines.flow.first

/**
 * Suspends until lobbyFlow emits once; a null id or name throws before any insert.
 */
suspend fun GameLobbyViewModel.insertSelfToParticipants(isSelf: Boolean) {
    val name = lobbyFlow.first()
    remoteRepository.insertParticipant(
        gameId = gameRoom.id,
        participant = GameParticipantUpdate(
            id = name.uid!!,
            eventType = null,
            userName = name.username!!,
            isHost = isSelf
        )
    )
}
