package com.dorridex.matcher.ui.game.ingame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingRepository
import com.dorridex.matcher.data.repository.combined.OfflineFirstGameContentRepository
import com.dorridex.matcher.data.repository.local.OfflineMatchesHistoryRepository
import com.dorridex.matcher.domain.GetOrderedContentBatchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import model.GameFlowEvent
import model.GameSession
import repository.LocalRepository
import app.game.state.LoadingState

class InGameViewModel(
    billingRepository: BillingRepository,
    combinedRepository: OfflineFirstGameContentRepository,
    getOrderedContentBatch: GetOrderedContentBatchUseCase,
    matchesHistoryRepository: OfflineMatchesHistoryRepository,
    val localParticipant: LocalRepository,
    val gameRoomModel: GameSession,
    val participantsIdToName: Map<String, String>
) : ViewModel() {
    private val mutableGameState = MutableStateFlow<LoadingState>(LoadingState)
    val gameState = mutableGameState.asStateFlow()

    val roomRepository = billingRepository.entityRepository
    /**
     * The use case's upstream work runs on Dispatchers.IO, whatever dispatcher the collector uses.
     */
    val gameFlowState = getOrderedContentBatch(gameRoomModel).flowOn(Dispatchers.IO)

    val participantCache = hashMapOf<String, String>()

    private val _events = MutableStateFlow<List<GameFlowEvent>>(arrayListOf())
    val events = _events

    /**
     * A null list from the provider becomes empty, clearing _events. Events sent by the local
     * participant are dropped. Eagerly starts collecting at once and stops when viewModelScope is
     * cancelled.
     */
    init {
        // Keeps the game's flow subscription running for the lifetime of the view model
        localParticipant.gameFlowProvider.subscribeToGameFlow(gameRoomModel.id)
            .map { it.orEmpty() }
            .flowOn(Dispatchers.IO)
            .onEach { flowEvents ->
                _events.value = flowEvents.filterNot { isOwnFlowEvent(it) }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /**
     * Suspends until roomRepository emits and uses only that first value. A null own id throws a
     * NullPointerException, which fails the collection started in init.
     */
    private suspend fun isOwnFlowEvent(event: GameFlowEvent): Boolean {
        val ownParticipant = roomRepository.first()
        return ownParticipant.id!! == event.participantId
    }

    companion object {
        const val INITIAL_ZERO = 0
    }
}
