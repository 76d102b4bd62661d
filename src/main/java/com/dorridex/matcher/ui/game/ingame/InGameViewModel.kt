package com.dorridex.matcher.ui.game.ingame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import settings.SettingsRepository
import com.dorridex.matcher.data.repository.combined.OfflineFirstGameContentRepository
import com.dorridex.matcher.data.repository.local.OfflineMatchesHistoryRepository
import com.dorridex.matcher.domain.GetOrderedContentBatchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import com.dorridex.matcher.data.repository.model.GameFlowEvent
import com.dorridex.matcher.data.repository.model.GameSession
import com.dorridex.matcher.data.repository.remote.GameFlowRepository
import app.game.state.GameState
import app.game.state.LoadingState
import app.game.state.MatchState

class InGameViewModel(
    settingsRepository: SettingsRepository,
    combinedRepository: OfflineFirstGameContentRepository,
    getOrderedContentBatch: GetOrderedContentBatchUseCase,
    matchesHistoryRepository: OfflineMatchesHistoryRepository,
    val gameFlowRepository: GameFlowRepository,
    val gameRoomModel: GameSession,
    val participantsIdToName: Map<String, String>
) : ViewModel() {
    val mutableGameState = MutableStateFlow<GameState>(LoadingState.INSTANCE)
    val gameState = mutableGameState.asStateFlow()

    val userPreferences = settingsRepository.entityRepository
    /**
     * The use case's upstream work runs on Dispatchers.IO, whatever dispatcher the collector uses.
     */
    val gameFlowState = getOrderedContentBatch(gameRoomModel).flowOn(Dispatchers.IO)

    val likeCounts = hashMapOf<String, Int>()

    private val _events = MutableStateFlow<List<MatchState>>(arrayListOf())
    @JvmField
    val events = _events
    // onGameFlowEvent emits the matches through this name.
    val mutableEvents get() = _events

    /**
     * Every change of the game's events, the local participant's own included, goes to
     * onGameFlowEvent. Eagerly starts collecting at once and stops when viewModelScope is
     * cancelled.
     */
    init {
        // Keeps the game's flow subscription running for the lifetime of the view model
        gameFlowRepository.subscribeToGameFlow(gameRoomModel.id)
            .flowOn(Dispatchers.IO)
            .onEach { flowEvents ->
                onGameFlowEvent(flowEvents, matchesHistoryRepository, combinedRepository)
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /**
     * Suspends until userPreferences emits and uses only that first value. A null own id throws a
     * NullPointerException, which fails the collection started in init.
     */
    suspend fun isOwnFlowEvent(event: GameFlowEvent): Boolean {
        val ownParticipant = userPreferences.first()
        return ownParticipant.uid!! == event.userId
    }

    companion object {
        const val INITIAL_ZERO = 0
    }
}
