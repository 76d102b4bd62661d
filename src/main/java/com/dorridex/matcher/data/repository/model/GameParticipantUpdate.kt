package com.dorridex.matcher.data.repository.model

/**
 * One document of a room's participants (games/{gameId}/m/{id}): a player, with its name and
 * whether it hosts the game, or a lobby event (eventType set) that every participant sees.
 */
data class GameParticipantUpdate(
    @JvmField val id: String,
    @JvmField val eventType: GameParticipantModel.EventType?,
    @JvmField val userName: String?,
    @JvmField val isHost: Boolean?,
) {
    companion object {
        /** Written by the host when it starts the game. */
        @JvmField
        val STARTED = GameParticipantUpdate("start", GameParticipantModel.EventType.START, null, null)

        /** Written by the host when it closes the room. */
        @JvmField
        val REMOVED = GameParticipantUpdate("finish", GameParticipantModel.EventType.FINISH, null, null)
    }
}
