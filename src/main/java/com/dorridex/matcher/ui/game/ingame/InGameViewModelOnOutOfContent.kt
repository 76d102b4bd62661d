package com.dorridex.matcher.ui.game.ingame

import app.game.state.OutOfContentState

/**
 * After this, RESULTS from others and DISCONNECTED events are ignored.
 */
suspend fun InGameViewModel.onOutOfContent() {
    mutableGameState.emit(OutOfContentState.INSTANCE)
}
