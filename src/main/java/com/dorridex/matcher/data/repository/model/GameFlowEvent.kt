package com.dorridex.matcher.data.repository.model

/**
 * One event of a running game (games/{gameId}/f/{id}): a like of the card contentId, the end of
 * the game, or a player leaving, sent by the user userId.
 */
data class GameFlowEvent(
    val id: String,
    val eventType: GameFlowModel.EventType,
    val userId: String,
    val contentId: String? = null,
)
