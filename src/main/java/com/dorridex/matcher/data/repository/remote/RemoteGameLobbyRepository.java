package com.dorridex.matcher.data.repository.remote;

import asyncqueue.QueueExecutor;

import lobby.ParticipantRepository;

import gamemodel.GameParticipantUpdate;
import gamemodel.GameSession;

import coroutines.Continuation;

import checks.Checks;

import flows.LambdaFlow;

import clientcalls.RunTransactionCall;

import com.dorridex.matcher.data.firebase.FirestoreGameLobbyDataSource;
import com.dorridex.matcher.data.firebase.model.FirestoreGameParticipant;
import com.dorridex.matcher.data.firebase.model.FirestoreGameRoom;
import com.dorridex.matcher.data.repository.model.GameParticipantModel$EventType;
import com.google.firebase.firestore.FirebaseFirestore;

import tasks.PendingTask;
import tasks.TaskCompletion;

import taskrunners.ForwardingRunnable;

import gametransactions.CreateGameFunction;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.Logger;

import transactionfunctions.ExecutorBoundFunction;

import v4.TransactionSettings;

import firestoreclient.ClientExecutors;
import firestoreclient.TransactionClient;

import intrinsics.CoroutineIntrinsics;

/**
 * Writes lobby state to Firestore: a game room is created inside a transaction, while a
 * participant is a plain document write.
 */
public final class RemoteGameLobbyRepository implements ParticipantRepository {
    public final FirestoreGameLobbyDataSource firebaseSource;

    public RemoteGameLobbyRepository(FirestoreGameLobbyDataSource firestoreGameLobbyDataSource) {
        this.firebaseSource = firestoreGameLobbyDataSource;
    }

    @Override
    public final Object createGame(GameSession gameSession, Continuation<? super CoroutineIntrinsics> continuation) {
        FirestoreGameLobbyDataSource firestoreGameLobbyDataSource = this.firebaseSource;
        FirestoreGameRoom firestoreGameRoom = new FirestoreGameRoom(gameSession.id, new FirestoreGameRoom.Data(gameSession.createdAt, gameSession.isStarted, gameSession.category.key, gameSession.duration, gameSession.maxParticipants, gameSession.isPrivate, gameSession.participants));
        firestoreGameLobbyDataSource.getClass();
        Logger.DEFAULT.debug("LOADING! createNewGame");
        // The room lives at games/{sessionId}, so creating two sessions with the same id targets
        // the same document.
        com.google.firebase.firestore.a_2 gameDocument = Checks.firestore().a("games").f(firestoreGameRoom.getId());
        FirebaseFirestore firestore = Checks.firestore();
        CreateGameFunction createGameFunction = new CreateGameFunction(gameDocument, firestoreGameRoom);
        TransactionSettings settings = TransactionSettings.DEFAULT;
        ThreadPoolExecutor executor = ClientExecutors.BACKGROUND;
        firestore.b();
        ExecutorBoundFunction boundFunction = new ExecutorBoundFunction(firestore, executor, createGameFunction, 5);
        TransactionClient client = firestore.i;
        // Acquires the queue executor's lock once before the executor is read.
        synchronized (client.asyncQueue.executor) {
        }
        QueueExecutor queueExecutor = client.asyncQueue.executor;
        // The transaction is queued on the client's own async-queue executor, and its outcome
        // surfaces only through the completion's task.
        RunTransactionCall call = new RunTransactionCall(client, settings, boundFunction, 2);
        TaskCompletion completion = new TaskCompletion();
        queueExecutor.execute(new ForwardingRunnable(call, queueExecutor, completion, 1));
        PendingTask runTransaction = completion.task;
        Checks.checkNotNullExpressionValue("runTransaction(...)", runTransaction);
        Object result = com.bumptech.glide.e_2.d(runTransaction, continuation);
        // Any non-suspended result becomes the unit instance, so the caller never receives the
        // task's value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : CoroutineIntrinsics.INSTANCE;
    }

    @Override
    public final LambdaFlow getGameRoomInfo(String gameId) {
        Checks.checkNotNullParameter("gameId", gameId);
        return new LambdaFlow(new RemoteGameLobbyRepository$getGameRoomInfo$1(this, gameId, null));
    }

    @Override
    public final Object insertParticipant(String gameId, GameParticipantUpdate gameParticipantUpdate, Continuation<? super CoroutineIntrinsics> continuation) {
        // Only the update is null-checked; gameId goes into the document path unchecked.
        Checks.checkNotNullParameter("<this>", gameParticipantUpdate);
        FirestoreGameLobbyDataSource firestoreGameLobbyDataSource = this.firebaseSource;
        FirestoreGameParticipant.Data.EventType eventType = null;
        GameParticipantModel$EventType participantEventType = gameParticipantUpdate.eventType;
        if (participantEventType != null) {
            // Maps by constant name, so both enums must share constant names or valueOf throws
            // IllegalArgumentException. A null event type stays null.
            eventType = FirestoreGameParticipant.Data.EventType.valueOf(participantEventType.name());
        }
        FirestoreGameParticipant firestoreGameParticipant = new FirestoreGameParticipant(gameParticipantUpdate.id, new FirestoreGameParticipant.Data(eventType, gameParticipantUpdate.username, gameParticipantUpdate.isReady));
        firestoreGameLobbyDataSource.getClass();
        Logger.DEFAULT.debug("LOADING! insertDataToParticipants");
        // Participants are stored at games/{gameId}/m/{participantId}, which gives one document
        // per participant id inside each game.
        com.google.firebase.firestore.a_2 participantDocument = Checks.firestore().a("games").f(gameId).a("m").f(firestoreGameParticipant.getId());
        Object result = com.bumptech.glide.e_2.d(participantDocument.c(firestoreGameParticipant.getData()), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : CoroutineIntrinsics.INSTANCE;
    }
}
