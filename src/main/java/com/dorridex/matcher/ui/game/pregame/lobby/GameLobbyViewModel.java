package com.dorridex.matcher.ui.game.pregame.lobby;

import repository.ParticipantRepository;

import session.GameSession;

import jobs.CoroutineDispatchers;

import billing.BillingRepository;

import flows.DataFlow;
import flows.StateFlowView;
import flows.StateFlows;
import flows.TransformFlow;

import flowmap.InitStatusFlow;

import androidx.lifecycle.c0_2;

import com.dorridex.matcher.data.firebase.FirestoreGameLobbyDataSource;
import com.dorridex.matcher.data.repository.remote.RemoteGameLobbyRepository;

import coroutines.ParcelReader;

import java.util.HashMap;

import kotlinx.coroutines.flow.n_2;

import runtime.Intrinsics;

/**
 * Holds the lobby's state, which starts as WAITING, and a participants stream fed by the game's
 * Firestore subscription.
 */
public final class GameLobbyViewModel extends c0_2 {
    public static final int $stable = 0;
    public final DataFlow lobbyFlow;
    public final n_2 lobbyState;
    public final GameSession gameRoom;
    public final ParticipantRepository remoteRepository;
    public final StateFlowView readOnlyLobbyState;
    public final HashMap participants;
    public final TransformFlow participantsFlow;

    public GameLobbyViewModel(BillingRepository billingRepository, RemoteGameLobbyRepository remoteGameLobbyRepository, GameSession gameSession) {
        super();
        // The session must be non-null because its gameId is read below.
        Intrinsics.checkNotNullParameter("gameRoomModel", gameSession);
        this.remoteRepository = remoteGameLobbyRepository;
        this.gameRoom = gameSession;
        this.lobbyFlow = billingRepository.billingFlow;
        n_2 lobbyStateFlow = StateFlows.create(GameLobbyViewModel$LobbyState.WAITING);
        this.lobbyState = lobbyStateFlow;
        // Outside observers get this read-only view; only this class writes to lobbyState.
        this.readOnlyLobbyState = new StateFlowView(lobbyStateFlow);
        // Created before the flow stages below, which are handed this view model.
        this.participants = new HashMap<>();
        String gameId = gameSession.gameId;
        Intrinsics.checkNotNullParameter("gameId", gameId);
        FirestoreGameLobbyDataSource firestoreGameLobbyDataSource = remoteGameLobbyRepository.firebaseSource;
        firestoreGameLobbyDataSource.getClass();
        // Builds the participants stream from the game's Firestore subscription.
        kotlinx.coroutines.flow.b_2 flow = FirestoreGameLobbyDataSource.subscribeToParticipants(gameId);
        InitStatusFlow initStatusFlow = new InitStatusFlow(4, flow);
        // The subscription work is moved onto the background dispatcher.
        DataFlow participantsFlowRaw = ParcelReader.flowOn(initStatusFlow, CoroutineDispatchers.background);
        GameLobbyViewModel$participants$1 collector = new GameLobbyViewModel$participants$1(this, null);
        // Two transform stages follow, and both are given this view model.
        TransformFlow participantsCollected = new TransformFlow(participantsFlowRaw, collector, 2);
        InitStatusFlow mappedFlow = new InitStatusFlow(11, participantsCollected);
        GameLobbyViewModel$participants$3 collector2 = new GameLobbyViewModel$participants$3(this, null);
        this.participantsFlow = new TransformFlow(mappedFlow, collector2, 2);
    }
}
