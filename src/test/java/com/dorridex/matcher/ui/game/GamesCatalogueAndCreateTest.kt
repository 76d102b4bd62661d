/*
 * Robolectric tests of the create screen reached from a category tile. A date-ideas game is
 * created with its chosen setting and written to Firestore before the lobby opens. With no free
 * games left, the screen offers ad actions instead, and one watched ad adds a game.
 */
package com.dorridex.matcher.ui.game

import android.view.View
import androidx.core.view.isVisible
import com.dorridex.matcher.*
import com.dorridex.matcher.SupportedGameCategory.*
import com.dorridex.matcher.data.local.LocalDatabase
import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamesCatalogueAndCreateTest {

    @Test
    fun aTilesGameIsCreatedWithItsSettingsAndOpensTheLobby() {
        // The tile of date ideas opens the create screen of its category.
        val (host, screen) = createScreen(DATE_IDEAS)
        // Choosing the outside option is what puts the place setting "outside" into the stored
        // room.
        host.findViewById<View>(R.id.dateIdeasOutside).performClick()
        screen.binding!!.progressButton.performClick()
        waitUntil { host.screen() is GameLobbyFragment }

        val game = host.viewModel.value.currentGame!!
        val data = room(game.id).get().result.data!!
        // The stored fields are compared with the category name, content version 2, the game's
        // content order and the settings map. Firestore returns numbers as Number, so they are
        // widened to Long before comparing.
        assertEquals(listOf("date_ideas", 2L, game.contentOrder.toLong(), mapOf("place" to "outside")),
            listOf(data["c"], (data["v"] as Number).toLong(), (data["o"] as Number).toLong(), data["p"]))
        val db = app.component.databaseProvider.get() as LocalDatabase
        // The local content version for the category must match the version 2 written into the
        // room.
        assertEquals(2L, runBlocking { db.contentVersionDao.getCategoryVersion("DATE_IDEAS") }!!.version)
    }

    @Test
    fun withNoGamesLeftTheAdButtonsShowAndAWatchedAdAddsOneGame() {
        // Two decreases leave no games, which the ad buttons below depend on; one watched ad then
        // brings the count to 1.
        runBlocking { repeat(2) { preferences().decreaseGamesCounter() } }
        val binding = createScreen(BABY_NAMES).second.binding!!
        waitUntil { binding.actionsContainer.isVisible }
        assertFalse(binding.progressButton.isVisible)
        assertTrue(binding.materialButton.isVisible && binding.secondaryProgressButton.isVisible)

        binding.secondaryProgressButton.performClick()
        // The button is disabled while the ad runs and enabled again once the reward is stored,
        // which is what the next wait detects.
        assertFalse(binding.secondaryProgressButton.isEnabled)
        waitUntil { binding.secondaryProgressButton.isEnabled && binding.progressButton.isVisible }
        assertEquals(1, runBlocking { preferences().userPreferencesFlow.first() }.gamesLeft)
    }
}
