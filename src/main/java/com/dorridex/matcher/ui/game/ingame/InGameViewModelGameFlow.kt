/*
 * Reacts to game-flow events that were added to the room. LIKE events are counted per card in
 * likeCounts. Once a card's count reaches the number of participants, it is saved to the local
 * match history and a MatchState is appended to the event list. RESULTS and DISCONNECTED events
 * move the game state to finished or user-left, gated by OutOfContentState. Other change types are
 * ignored.
 */
package com.dorridex.matcher.ui.game.ingame

import com.dorridex.matcher.data.repository.local.LocalRepository
import com.dorridex.matcher.data.repository.local.OfflineMatchesHistoryRepository
import com.dorridex.matcher.data.repository.model.GameFlowModel
import com.dorridex.matcher.data.repository.model.ItemChangeType
import entities.ContentEntry
import com.dorridex.matcher.data.repository.combined.OfflineFirstGameContentRepository
import com.dorridex.matcher.data.repository.model.GameFlowEvent
import app.game.state.GameFinishedState
import app.game.state.MatchState
import app.game.state.OutOfContentState
import app.game.state.UserLeftTheGameState

suspend fun InGameViewModel.onGameFlowEvent(
    event: Pair<ItemChangeType, GameFlowEvent>,
    localRepository: LocalRepository,
    combinedRepository: OfflineFirstGameContentRepository,
) {
    when (event.first) {
        ItemChangeType.ADDED -> when (event.second.eventType) {
            GameFlowModel.EventType.LIKE -> {
                val cardId = event.second.contentId!!
                // Each LIKE event adds one, so with three participants the third LIKE for a card
                // brings the count to 3 and triggers the match below.
                likeCounts[cardId] = (likeCounts[cardId] ?: 0) + 1

                // Every participant liked the card: it is a match
                if (likeCounts[cardId] == participantsIdToName.size) {
                    (localRepository as OfflineMatchesHistoryRepository)
                        .matchesHistoryDao.insert(ContentEntry(cardId, System.currentTimeMillis()))
                    val model = combinedRepository.getCardContent(cardId)!!
                    // Copies the current list before adding, so the emitted value is a new list
                    // instead of the one the flow already holds.
                    val buffer = ArrayList(mutableEvents.value)
                    buffer.add(MatchState(model))
                    mutableEvents.emit(buffer)
                }
            }
            // RESULTS from this user always ends the game; one from others only counts before
            // OutOfContentState.
            GameFlowModel.EventType.RESULTS -> if (
                isOwnFlowEvent(event.second) || mutableGameState.value != OutOfContentState.INSTANCE
            ) {
                // The double-bang throws if the sender is not among the known participants.
                val name = participantsIdToName[event.second.userId]!!
                mutableGameState.emit(GameFinishedState(name))
            }
            // Leaves are reported only for other users, and only while the state is not
            // OutOfContentState.
            GameFlowModel.EventType.DISCONNECTED -> if (
                !isOwnFlowEvent(event.second) && mutableGameState.value != OutOfContentState.INSTANCE
            ) {
                val name = participantsIdToName[event.second.userId]!!
                mutableGameState.emit(UserLeftTheGameState(name))
            }
        }
        else -> {}
    }
}
