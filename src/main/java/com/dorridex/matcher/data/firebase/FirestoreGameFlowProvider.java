package com.dorridex.matcher.data.firebase;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.b_2;

public final class FirestoreGameFlowProvider {

    public static b_2 subscribeToGameFlow(String gameId) {

        // Capacity -2 is Channel.BUFFERED; with SUSPEND, a slow collector pauses the producer
        // instead of losing updates.
        return new b_2(new FirestoreGameFlowDataSource$subscribeToGameFlow$1(gameId, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
