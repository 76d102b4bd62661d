package com.dorridex.matcher.data.firebase

import com.dorridex.matcher.data.firebase.model.FirestoreGameRoom
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.toObject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class FirestoreGameLobbyDataSource {

    suspend fun getGameRoomInfo(gameId: String): FirestoreGameRoom? {
        l6.b_2.a.b("LOADING! getGameRoomInfo")
        val roomDoc = FirebaseFirestore.getInstance().collection("games")
            .document(gameId)
            .get()
            .await()
        // A missing room document gives null rather than an error.
        val data = roomDoc.toObject<FirestoreGameRoom.Data>() ?: return null
        return FirestoreGameRoom(gameId, data)
    }

    companion object {
        fun subscribeToParticipants(gameId: String): Flow<Any?> = callbackFlow {
            l6.b_2.a.b("LOADING! subscribeToParticipants")
            // Each event sends the data of every document in "m", not just the changed ones.
            val subscription = FirebaseFirestore.getInstance().collection("games")
                .document(gameId)
                .collection("m")
                .addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        // Send exception to the flow
                        close(e)
                        return@addSnapshotListener
                    }
                    // A null snapshot without an error is ignored.
                    if (snapshot == null) return@addSnapshotListener
                    trySend(snapshot.map { it.data })
                }
            // Keeps the flow open until the collector cancels, then detaches the listener.
            awaitClose { subscription.remove() }
        }
    }
}
