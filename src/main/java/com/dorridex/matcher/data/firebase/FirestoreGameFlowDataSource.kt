/*
 * Streams live changes to a game's "f" subcollection as pairs of change type and
 * FirestoreGameFlow, built from the document id and its data. The snapshot listener is registered
 * when the flow is collected and removed when collection stops. A listener error ends the flow
 * with that exception.
 */
package com.dorridex.matcher.data.firebase

import com.dorridex.matcher.data.firebase.model.FirestoreGameFlow
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.toObject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class FirestoreGameFlowDataSource {

    fun subscribeToGameFlow(gameId: String): Flow<Pair<DocumentChange.Type, FirestoreGameFlow>> = callbackFlow {
        Timber.d("LOADING! subscribeToGameFlow")
        // Every event emits each changed document of "f" with the kind of its change.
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
                for (change in snapshot.documentChanges) {
                    trySend(change.type to FirestoreGameFlow(change.document.id, change.document.toObject<FirestoreGameFlow.Data>()))
                }
            }
        // The flow stays open until the collector cancels or close is called. The listener is then
        // detached so no events arrive after collection ends.
        awaitClose { subscription.remove() }
    }
}
