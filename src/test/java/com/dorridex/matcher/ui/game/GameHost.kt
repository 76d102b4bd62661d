/*
 * Shared helpers for the game tests. They start MainActivity with a stored user, tap a tile or the
 * add-game button in the games list, and build the ActiveGameActivity that the tap asked to start.
 * They then read the screen on top of its nav host. Other helpers write Firestore game rooms
 * directly through the repository, acting as a second device, and drive the join screen with a
 * code.
 */
package com.dorridex.matcher.ui.game

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.matcher.*
import com.dorridex.matcher.data.firebase.FirestoreGameLobbyDataSource
import com.dorridex.matcher.data.repository.model.GameSession
import com.dorridex.matcher.data.repository.remote.RemoteGameLobbyRepository
import com.dorridex.matcher.ui.MainActivity
import com.dorridex.matcher.ui.game.pregame.create.GameCreationFragment
import com.dorridex.matcher.ui.game.pregame.join.GameJoinFragment
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The game host that a tap in the games tab starts: the tile at [tile], or "add game" when null. */
fun openGameHost(tile: Int?): ActiveGameActivity {
    runBlocking { preferences().setUsernameAndGenerateUuid("Ann") }
    val main = buildActivity(MainActivity::class.java).setup().get()
    val list = main.findViewById<RecyclerView>(R.id.gamesList)
    waitUntil { list.findViewHolderForAdapterPosition(0) != null }
    (if (tile == null) main.findViewById(R.id.addGame) else list.findViewHolderForAdapterPosition(tile)!!.itemView).performClick()
    // Robolectric does not start the next activity on its own, so the recorded intent is used to
    // build it with the same extras.
    return buildActivity(ActiveGameActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
}

fun ActiveGameActivity.screen() =
    (supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/**
 * Tile positions follow the order of ENTRIES, so the category's index there is the tile that opens
 * its create screen.
 */
fun createScreen(category: SupportedGameCategory) = openGameHost(SupportedGameCategory.ENTRIES.indexOf(category)).let {
    waitUntil { it.screen() is GameCreationFragment }
    it to it.screen() as GameCreationFragment
}

/**
 * Reference to a room's document in the games collection, looked up by the game id.
 */
fun room(id: String) = FirebaseFirestore.getInstance().collection("games").document(id)

/** A second device writing to the store. */
val rooms = RemoteGameLobbyRepository(FirestoreGameLobbyDataSource())

/**
 * Each call writes a new baby-names room under a random UUID. started defaults to null, and
 * JoinTest passes true to get a room that has already started.
 */
fun writeRoom(started: Boolean? = null) = GameSession(UUID.randomUUID().toString(), 1L, started,
    SupportedGameCategory.BABY_NAMES, 1L, 7, false, mapOf()).also { runBlocking { rooms.createGame(it) } }

fun joinByCode(code: String, host: ActiveGameActivity = openGameHost(null)): ActiveGameActivity {
    waitUntil { host.screen() is GameJoinFragment }
    val binding = (host.screen() as GameJoinFragment).binding!!
    // Clearing the field first checks that the join button stays disabled while no code is
    // entered.
    binding.usernameLayout.editText!!.setText("")
    assertFalse(binding.joinButton.isEnabled)
    binding.usernameLayout.editText!!.setText(code)
    binding.joinButton.performClick()
    return host
}
