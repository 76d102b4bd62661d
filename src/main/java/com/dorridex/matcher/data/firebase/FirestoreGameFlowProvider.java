package com.dorridex.matcher.data.firebase;

import kotlin.Pair;

import com.dorridex.matcher.data.firebase.model.FirestoreGameFlow;
import com.google.firebase.firestore.DocumentChange;

import kotlinx.coroutines.flow.Flow;

public final class FirestoreGameFlowProvider {

    public Flow<Pair<DocumentChange.Type, FirestoreGameFlow>> subscribeToGameFlow(String gameId) {

        // The flow's buffer is Channel.BUFFERED; with SUSPEND, a slow collector pauses the producer
        // instead of losing updates.
        return new FirestoreGameFlowDataSource().subscribeToGameFlow(gameId);
    }
}
