/*
 * Sends a LIKE event for the given card to the current room. The event carries a fresh lowercase
 * UUID as its id and the stored user uid.
 */
package com.dorridex.matcher.ui.game.ingame

import com.dorridex.matcher.data.repository.model.GameCardModel
import com.dorridex.matcher.data.repository.model.GameFlowModel
import com.dorridex.matcher.data.repository.model.GameFlowEvent
import kotlinx.coroutines.flow.first
import java.util.UUID

suspend fun InGameViewModel.onAction(model: GameCardModel) {
    val roomId = gameRoomModel.id
    val eventId = UUID.randomUUID().toString().lowercase()
    // Suspends until preferences emit, then throws if uid is null.
    val userId = userPreferences.first().uid!!
    val event = GameFlowEvent(eventId, GameFlowModel.EventType.LIKE, userId, model.id)
    gameFlowRepository.sendEvent(roomId, event)
}
