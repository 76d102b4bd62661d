/*
 * Writes game rooms and their participants to Firestore, and exposes one room as a flow of
 * GameSession values. createGame turns a GameSession into a FirestoreGameRoom and runs a
 * transaction against the games/<id> document. insertParticipant turns an update into a
 * FirestoreGameParticipant and writes it to games/<gameId>/m/<participantId>. Both suspend on the
 * Firestore task until it finishes. getGameRoomInfo only hands the injected data source and the
 * game id to a helper. The two write paths reach Firestore through FirebaseFirestore.getInstance()
 * rather than through that data source.
 */
package com.dorridex.matcher.data.repository.remote;

import com.dorridex.matcher.data.repository.combined.ParticipantRepository;

import com.dorridex.matcher.data.repository.model.GameParticipantUpdate;
import com.dorridex.matcher.data.repository.model.GameSession;

import kotlin.coroutines.Continuation;

import com.dorridex.matcher.data.firebase.FirestoreGameLobbyDataSource;
import com.dorridex.matcher.data.firebase.model.FirestoreGameParticipant;
import com.dorridex.matcher.data.firebase.model.FirestoreGameRoom;
import com.dorridex.matcher.data.repository.model.GameParticipantModel;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.tasks.TasksKt;

import timber.log.Timber;

import kotlin.Unit;

public final class RemoteGameLobbyRepository implements ParticipantRepository {
    /**
     * Used directly only by getGameRoomInfo. The write methods just call getClass() on it, which
     * throws NullPointerException when it is null.
     */
    public final FirestoreGameLobbyDataSource firebaseSource;

    public RemoteGameLobbyRepository(FirestoreGameLobbyDataSource firestoreGameLobbyDataSource) {
        this.firebaseSource = firestoreGameLobbyDataSource;
    }

    @Override
    public final Object createGame(GameSession gameSession, Continuation<? super Unit> continuation) {
        FirestoreGameLobbyDataSource firestoreGameLobbyDataSource = this.firebaseSource;
        // Copies the session's fields into the room's data. The category is stored as its key
        // string rather than as the category object.
        FirestoreGameRoom firestoreGameRoom = new FirestoreGameRoom(gameSession.id, new FirestoreGameRoom.Data(gameSession.createdAt, gameSession.started, gameSession.category.key, gameSession.contentVersion, gameSession.contentOrder, gameSession.isPremium, gameSession.parameters));
        firestoreGameLobbyDataSource.getClass();
        Timber.d("LOADING! createNewGame");
        // The room id becomes the document id, so a session with id "abc" maps to games/abc.
        DocumentReference gameDocument = FirebaseFirestore.getInstance().collection("games").document(firestoreGameRoom.getId());
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        CreateGameFunction createGameFunction = new CreateGameFunction(gameDocument, firestoreGameRoom);
        // The transaction's outcome surfaces only through its task.
        Task<Void> runTransaction = firestore.runTransaction(createGameFunction);
        Intrinsics.checkNotNullExpressionValue(runTransaction, "runTransaction(...)");
        // await suspends until the transaction task completes. A failed task is rethrown from here
        // as an exception.
        Object result = TasksKt.await(runTransaction, (Continuation) continuation);
        // When await returns the suspension marker, it is passed up so the caller suspends.
        // Otherwise the method completes with Unit, and the task's result is not used.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Flow<GameSession> getGameRoomInfo(String gameId) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        return RemoteGameLobbyRepositoryKt.getGameRoomInfo(this.firebaseSource, gameId);
    }

    @Override
    public final Object insertParticipant(String gameId, GameParticipantUpdate gameParticipantUpdate, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(gameParticipantUpdate, "<this>");
        FirestoreGameLobbyDataSource firestoreGameLobbyDataSource = this.firebaseSource;
        FirestoreGameParticipant.Data.EventType eventType = null;
        GameParticipantModel.EventType participantEventType = gameParticipantUpdate.eventType;
        // A null event type is stored as null. Any other value is mapped by constant name, so the
        // Firestore enum must declare every model constant's name, or valueOf throws
        // IllegalArgumentException.
        if (participantEventType != null) {
            eventType = FirestoreGameParticipant.Data.EventType.valueOf(participantEventType.name());
        }
        FirestoreGameParticipant firestoreGameParticipant = new FirestoreGameParticipant(gameParticipantUpdate.id, new FirestoreGameParticipant.Data(eventType, gameParticipantUpdate.userName, gameParticipantUpdate.isHost));
        firestoreGameLobbyDataSource.getClass();
        Timber.d("LOADING! insertDataToParticipants");
        // Each participant lives in the "m" subcollection of its game's document, keyed by the
        // participant's id.
        DocumentReference participantDocument = FirebaseFirestore.getInstance().collection("games").document(gameId).collection("m").document(firestoreGameParticipant.getId());
        // set writes the participant's data to that document path, replacing whatever document was
        // there.
        Object result = TasksKt.await(participantDocument.set(firestoreGameParticipant.getData()), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
