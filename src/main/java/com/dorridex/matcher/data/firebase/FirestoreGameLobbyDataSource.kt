/*
 * Reads a game room from Firestore. getGameRoomInfo fetches the game's document once. The
 * companion's subscribeToParticipants streams changes to that game's "m" subcollection as pairs of
 * change type and FirestoreGameParticipant. The listener lives only while the flow is collected,
 * and a listener error closes the flow with that exception.
 */
package com.dorridex.matcher.data.firebase

import com.dorridex.matcher.data.firebase.model.FirestoreGameParticipant
import com.dorridex.matcher.data.firebase.model.FirestoreGameRoom
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.toObject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FirestoreGameLobbyDataSource {

    suspend fun getGameRoomInfo(gameId: String): FirestoreGameRoom? {
        Timber.d("LOADING! getGameRoomInfo")
        val roomDoc = FirebaseFirestore.getInstance().collection("games")
            .document(gameId)
            .get()
            .await()
        // Returns null when the room document does not exist, so callers get null rather than an
        // empty room.
        val data = roomDoc.toObject<FirestoreGameRoom.Data>() ?: return null
        return FirestoreGameRoom(gameId, data)
    }

    companion object {
        @JvmStatic
        fun subscribeToParticipants(gameId: String): Flow<Pair<DocumentChange.Type, FirestoreGameParticipant>> = callbackFlow {
            Timber.d("LOADING! subscribeToParticipants")
            // Each event sends every changed document of "m" with the kind of its change.
            val subscription = FirebaseFirestore.getInstance().collection("games")
                .document(gameId)
                .collection("m")
                .addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        // Send exception to the flow
                        close(e)
                        return@addSnapshotListener
                    }
                    if (snapshot == null) return@addSnapshotListener
                    // On the first event Firestore reports every existing participant as ADDED.
                    // Collectors therefore receive the full list before later incremental changes.
                    for (change in snapshot.documentChanges) {
                        trySend(change.type to FirestoreGameParticipant(change.document.id, change.document.toObject<FirestoreGameParticipant.Data>()))
                    }
                }
            // Removing the listener here stops Firestore updates once the collector cancels.
            awaitClose { subscription.remove() }
        }
    }
}
