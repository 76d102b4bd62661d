package com.dorridex.matcher.ui.game.ingame

import com.dorridex.matcher.data.repository.model.GameCardModel
import app.game.state.NormalState
import kotlinx.coroutines.flow.first

/**
 * Suspends until the ordered cards arrive, then switches to NormalState.
 */
suspend fun InGameViewModel.loadContent(): List<GameCardModel> {
    val nextContent = gameFlowState.first()
    mutableGameState.emit(NormalState.INSTANCE)
    return nextContent
}
