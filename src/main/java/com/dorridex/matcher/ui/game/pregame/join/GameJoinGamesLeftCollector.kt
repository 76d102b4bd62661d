/*
 * Shows the games-left count on the join screen each time it emits and chooses the visible
 * controls. A started game shows only the action button, a positive count also shows the text, and
 * zero hides the button and shows the actions container.
 */
package com.dorridex.matcher.ui.game.pregame.join

import android.text.Html
import androidx.core.view.isVisible
import com.dorridex.matcher.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class GameJoinGamesLeftCollector(
    val fragment: GameJoinFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        with(fragment) {
            val binding = fragment.binding!!
            binding.gamesLeftText.text = Html.fromHtml(getString(R.string.purchase_games_left, value), Html.FROM_HTML_MODE_LEGACY)
            // Takes only the first value of gameStartedFlow, so this check reruns only when a new
            // count arrives.
            val gameStarted = activeGameViewModel.gameStartedFlow.first()

            if (gameStarted) {
                binding.actionButton.isVisible = true
                binding.gamesLeftText.isVisible = false
                binding.actionsContainer.isVisible = false
            } else if (value > 0) {
                binding.actionButton.isVisible = true
                binding.gamesLeftText.isVisible = true
                binding.actionsContainer.isVisible = false
            } else {
                binding.actionButton.isVisible = false
                binding.gamesLeftText.isVisible = true
                binding.actionsContainer.isVisible = true
            }
        }
    }
}
