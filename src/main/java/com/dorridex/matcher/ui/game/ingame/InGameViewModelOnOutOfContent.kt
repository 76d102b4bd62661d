package com.dorridex.matcher.ui.game.ingame

import app.game.state.OutOfContentState

/**
 * After this, FINISH from others and USER_LEFT events are ignored.
 */
private suspend fun InGameViewModel.onOutOfContent() {
    mutableGameState.emit(OutOfContentState)
}
