package com.dorridex.matcher.data.repository.combined

import com.dorridex.matcher.data.repository.model.GameParticipantUpdate
import com.dorridex.matcher.data.repository.model.GameSession
import kotlinx.coroutines.flow.Flow

/**
 * The game rooms and their participants.
 */
interface ParticipantRepository {

    /** Writes a new room. */
    suspend fun createGame(gameSession: GameSession)

    /** Emits the room with the given id once, or null when there is none. */
    fun getGameRoomInfo(gameId: String): Flow<GameSession?>

    /** Writes a participant, or a lobby event, into the room's participants. */
    suspend fun insertParticipant(gameId: String, participant: GameParticipantUpdate)
}
