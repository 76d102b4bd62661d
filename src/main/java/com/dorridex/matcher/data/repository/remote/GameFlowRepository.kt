package com.dorridex.matcher.data.repository.remote

import com.dorridex.matcher.data.firebase.FirestoreGameFlowProvider
import com.dorridex.matcher.data.firebase.model.FirestoreGameFlow
import com.dorridex.matcher.data.repository.model.GameFlowEvent
import com.dorridex.matcher.data.repository.model.ItemChangeType
import com.google.firebase.firestore.FirebaseFirestore
import flowmap.InitStatusFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * The events of a running game, in the room's "f" collection.
 */
class GameFlowRepository(val gameFlowProvider: FirestoreGameFlowProvider) {

    /** Every change of the game's events, with the kind of the change. */
    fun subscribeToGameFlow(gameId: String): Flow<Pair<ItemChangeType, GameFlowEvent>> =
        InitStatusFlow(3, gameFlowProvider.subscribeToGameFlow(gameId))

    /** Writes the event as games/{gameId}/f/{event id}. */
    suspend fun sendEvent(gameId: String, event: GameFlowEvent) {
        Timber.d("LOADING! sendEvent")
        val data = FirestoreGameFlow.Data(
            FirestoreGameFlow.Data.EventType.valueOf(event.eventType.name),
            event.userId,
            event.contentId
        )
        FirebaseFirestore.getInstance().collection("games")
            .document(gameId)
            .collection("f")
            .document(event.id)
            .set(data)
            .await()
    }
}
