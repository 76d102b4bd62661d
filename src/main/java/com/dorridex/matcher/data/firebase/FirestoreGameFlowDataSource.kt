package com.dorridex.matcher.data.firebase

import com.google.firebase.firestore.FirebaseFirestore

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FirestoreGameFlowDataSource {

    fun subscribeToGameFlow(gameId: String): Flow<Any?> = callbackFlow {
        l6.b_2.a.b("LOADING! subscribeToGameFlow")
        // Every event emits the full list of data maps from "f", not only the changed documents.
        val subscription = FirebaseFirestore.getInstance().collection("games")
            .document(gameId)
            .collection("f")
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    // Send exception to the flow
                    close(e)
                    return@addSnapshotListener
                }
                if (snapshot == null) return@addSnapshotListener
                trySend(snapshot.map { it.data })
            }
        // The listener is removed when collection stops or the flow closes on an error.
        awaitClose { subscription.remove() }
    }
}
