package com.dorridex.matcher.ui.game.ingame

import gameflow.GameFlowEvent
import app.game.state.NormalState
import kotlinx.coroutines.flow.first

/**
 * Suspends until the first event batch arrives, then switches to NormalState.
 */
private suspend fun InGameViewModel.loadContent(): List<GameFlowEvent> {
    val nextContent = eventFlow.first()
    mutableGameState.emit(NormalState)
    return nextContent
}
