/*
 * Checks each emitted game session and, when it exists and has not started, joins it through the
 * shared view model.
 */
package com.dorridex.matcher.ui.game

import app.game.activegame.ActiveGameStatusActive
import kotlinx.coroutines.flow.FlowCollector
import com.dorridex.matcher.data.repository.model.GameSession

class GameJoinCollector(
    private val sharedViewModel: ActiveGameSharedViewModel,
    private val gameName: String
) : FlowCollector<GameSession?> {

    override suspend fun emit(value: GameSession?) {
        tryJoinGame(value)
    }

    suspend fun tryJoinGame(game: GameSession?) {
        with(sharedViewModel) {
            if (game == null) {
                logError("Game with ${gameName} not found", null)
                return
            }
            // Comparing to true means a null started value counts as not started, so the join goes
            // ahead.
            if (game.started == true) {
                logError("Game already started.", null)
                return
            }
            // Runs before currentGame and eventFlow change, so the JOINED status is published only
            // after this suspend call returns.
            combinedRepository.pullContentIfNeeded(game.category, game.contentVersion)
            currentGame = game
            eventFlow.value = ActiveGameStatusActive(ActiveGameSharedViewModel.GameStatus.ActiveGameState.JOINED)
        }
    }
}
