/*
 * Holds one game session's lobby state and builds the stream of participant changes for it. The
 * constructor keeps the repository and session, starts the lobby state at WAITING and exposes it
 * read-only. It then chains the session's participant subscription through two wrapping stages and
 * two onEach stages that receive this view model, so those stages can reach shared fields such as
 * lobbyState and participants. Nothing in the onEach chain runs until a caller collects
 * participantsFlow.
 */
package com.dorridex.matcher.ui.game.pregame.lobby;

import com.dorridex.matcher.data.repository.combined.ParticipantRepository;

import com.dorridex.matcher.data.repository.model.GameParticipantUpdate;
import com.dorridex.matcher.data.repository.model.GameSession;
import com.dorridex.matcher.data.repository.model.ItemChangeType;

import preferences.ParticipantInfo;

import kotlinx.coroutines.Dispatchers;

import settings.SettingsRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import flowmap.InitStatusFlow;

import androidx.lifecycle.ViewModel;

import com.dorridex.matcher.data.firebase.FirestoreGameLobbyDataSource;
import com.dorridex.matcher.data.repository.remote.RemoteGameLobbyRepository;

import java.util.HashMap;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class GameLobbyViewModel extends ViewModel {
    public static final int $stable = 0;
    public final Flow<ParticipantInfo> lobbyFlow;
    /**
     * Written only through this field; readOnlyLobbyState is a read-only view of the same flow, so
     * every value set here is seen there.
     */
    public final MutableStateFlow<LobbyState> lobbyState;
    public final GameSession gameRoom;
    public final ParticipantRepository remoteRepository;
    public final StateFlow<LobbyState> readOnlyLobbyState;
    /**
     * Starts empty; the constructor puts nothing in it.
     */
    public final HashMap participants;
    public final Flow<Pair<ItemChangeType, GameParticipantUpdate>> participantsFlow;

    public GameLobbyViewModel(SettingsRepository settingsRepository, RemoteGameLobbyRepository remoteGameLobbyRepository, GameSession gameSession) {
        super();
        // Throws at once if no session is given, before any field is set.
        Intrinsics.checkNotNullParameter(gameSession, "gameRoomModel");
        this.remoteRepository = remoteGameLobbyRepository;
        this.gameRoom = gameSession;
        this.lobbyFlow = settingsRepository.getEntityRepository();
        // Every new view model starts in WAITING.
        MutableStateFlow<LobbyState> lobbyStateFlow = StateFlowKt.MutableStateFlow(LobbyState.WAITING);
        this.lobbyState = lobbyStateFlow;
        this.readOnlyLobbyState = FlowKt.asStateFlow(lobbyStateFlow);
        this.participants = new HashMap<>();
        String gameId = gameSession.id;
        // The session id keys the subscription below; a null id throws here.
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        FirestoreGameLobbyDataSource firestoreGameLobbyDataSource = remoteGameLobbyRepository.firebaseSource;
        firestoreGameLobbyDataSource.getClass();
        // Builds the participants stream from the game's Firestore subscription.
        Flow flow = FirestoreGameLobbyDataSource.subscribeToParticipants(gameId);
        InitStatusFlow initStatusFlow = new InitStatusFlow(4, flow);
        // flowOn moves only the upstream part, the subscription and the first wrapper, onto the IO
        // dispatcher; the onEach stages added after it run in the collector's context.
        Flow participantsFlowRaw = FlowKt.flowOn(initStatusFlow, Dispatchers.getIO());
        UpdateLobbyStateFromEvent lobbyStateStage = new UpdateLobbyStateFromEvent(this, null);
        // UpdateLobbyStateFromEvent sees each event before the second wrapper does, so its work
        // happens first for every event.
        Flow participantsCollected = FlowKt.onEach(participantsFlowRaw, lobbyStateStage);
        InitStatusFlow mappedFlow = new InitStatusFlow(11, participantsCollected);
        ApplyParticipantUpdate participantUpdateStage = new ApplyParticipantUpdate(this, null);
        // ApplyParticipantUpdate runs last, and the stored flow carries pairs of change type and
        // participant update to whoever collects it.
        this.participantsFlow = FlowKt.onEach(mappedFlow, participantUpdateStage);
    }

    /**
     * The lobby's own state: waiting for the host, started by the host, or closed by the host.
     */
    public enum LobbyState {
        WAITING, STARTED, FINISHED
    }
}
