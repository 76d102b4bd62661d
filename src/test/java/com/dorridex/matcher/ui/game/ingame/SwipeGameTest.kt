/*
 * Robolectric tests of the swipe game against Firebase, each reaching the game as a user does.
 * ActiveGameActivity is started for a category, the create button makes a room, an optional guest
 * is written straight into Firestore, and Start opens the card stack. Swipes go through the like
 * and dislike buttons. The tests then check where the nav host went, which like documents landed
 * in the room and which ids reached the local matches_history table. activity is assigned only in
 * startGame, so every other helper must run after it.
 */
package com.dorridex.matcher.ui.game.ingame

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.navigation.MatchesListActivityArgs
import com.dorridex.matcher.R
import com.dorridex.matcher.SupportedGameCategory
import com.dorridex.matcher.app
import com.dorridex.matcher.data.local.LocalDatabase
import com.dorridex.matcher.data.repository.model.GameCardModel
import com.dorridex.matcher.preferences
import com.dorridex.matcher.startFirebase
import com.dorridex.matcher.ui.common.matches.MatchesListActivity
import com.dorridex.matcher.ui.game.ActiveGameActivity
import com.dorridex.matcher.waitUntil
import com.google.android.material.chip.ChipGroup
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The swipe game, reached as the user reaches it: create a room, then Start in the lobby. */
@RunWith(RobolectricTestRunner::class)
class SwipeGameTest {
    private lateinit var activity: ActiveGameActivity
    /**
     * Read on each access, so it follows the Firebase app started for the current test.
     */
    private val store get() = FirebaseFirestore.getInstance()
    /**
     * Also read fresh each time, because the current game exists only after the room has been
     * created.
     */
    private val gameId get() = activity.viewModel.value.currentGame!!.id

    @Before
    fun firebase() = startFirebase()

    /**
     * Clearing the Firebase instances after each test keeps one test's state from reaching the
     * next, matching the startFirebase call before each test.
     */
    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    /**
     * The tests compare navigation destination ids to tell the lobby, the card stack, the match
     * screen and the details screen apart.
     */
    private fun destination() = (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment)
        .navController.currentDestination?.id

    private fun game() = (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as InGameFragment

    /** Creates a room of [category] (baby names unless told), lets [guest] join it as a second device, and starts it. */
    private fun startGame(guest: String?, category: SupportedGameCategory = SupportedGameCategory.BABY_NAMES) {
        runBlocking { preferences().setUsernameAndGenerateUuid("Ann") }
        // The category extra opens the create screen for that category directly, without going
        // through MainActivity.
        val intent = Intent(app, ActiveGameActivity::class.java).putExtra("gameCategory", category)
        activity = Robolectric.buildActivity(ActiveGameActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.progressButton).performClick()
        waitUntil { destination() == R.id.gameLobbyFragment }
        if (guest != null) {
            // The guest document is written into the room's m collection the way another device
            // would. The lobby is expected to show it as a second participant chip.
            write("m", guest, mapOf("n" to "Bo", "h" to false))
            waitUntil { activity.findViewById<ChipGroup>(R.id.participantChipGroup).childCount == 2 }
        }
        activity.findViewById<View>(R.id.startButton).performClick()
        // Start has finished once the nav host is at dialogFragmentGameOver and the adapter holds
        // cards; every swipe below needs a card on top.
        waitUntil { destination() == R.id.dialogFragmentGameOver && game().cardAdapter!!.itemCount > 0 }
        frames()
    }

    /** Runs the card stack's animation frames. */
    private fun frames() {
        // Advancing the main looper by two seconds lets the card stack animations finish before
        // the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { true }
    }

    private fun swipe(like: Boolean): String {
        val game = game()
        // The first adapter item is taken as the top card, so its id is read before the click
        // removes it.
        val card = (game.cardAdapter!!.items.first() as GameCardModel).id
        game.requireView().findViewById<View>(if (like) R.id.likeButton else R.id.dislikeButton).performClick()
        frames()
        return card
    }

    /**
     * Polls until the Firestore task completes and then returns its result; result throws if the
     * task failed.
     */
    private fun <T> Task<T>.done(): T {
        waitUntil { isComplete }
        return result
    }

    /** Writes as the second device does. */
    private fun write(collection: String, id: String, data: Map<String, Any>) {
        store.collection("games").document(gameId).collection(collection).document(id).set(data).done()
    }

    /**
     * Collects the card id of each document of type like in the room's f collection, so entries of
     * other types such as disconnected are left out.
     */
    private fun likes(): List<String> =
        store.collection("games").document(gameId).collection("f").get().done().documents
            .filter { it.get("t") == "like" }.map { it.get("c") as String }

    private fun matchesHistory(): List<String> {
        val db = app.component.databaseProvider.get() as LocalDatabase
        // Reads the table through the raw SQLite helper, collecting the first column of each row
        // until moveToNext returns false; use closes the cursor.
        return db.openHelper.readableDatabase.query("SELECT id FROM matches_history").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }

    @Test
    fun aloneEveryLikeIsAMatchNoKeepsSwipingYesShowsTheResults() {
        startGame(guest = null)
        val first = swipe(like = true)
        // Alone in the room, a single like is enough to reach the match screen.
        waitUntil { destination() == R.id.fragmentRetry }
        // The like is already stored both in the room and in local history when the match screen
        // shows.
        assertEquals(listOf(first), likes())
        assertEquals(listOf(first), matchesHistory())

        // "No" returns to the stack, with the next card on top.
        activity.findViewById<View>(R.id.matchNoButton).performClick()
        waitUntil { destination() == R.id.dialogFragmentGameOver }
        val second = swipe(like = true)
        // Different ids show that the first card left the stack instead of coming back.
        assertTrue(first != second)
        waitUntil { destination() == R.id.fragmentRetry }

        // "Yes" ends the game for everyone: the results list opens with this game's matches.
        activity.findViewById<View>(R.id.matchYesButton).performClick()
        waitUntil { activity.isFinishing }
        val results = shadowOf(activity).nextStartedActivity
        assertEquals(MatchesListActivity::class.java.name, results.component!!.className)
        val matched = MatchesListActivityArgs.fromBundle(results.extras!!).gameResults!!.map { it.id }
        // Results list the matches in the order they were made, while history is compared as a set
        // because the query sets no order.
        assertEquals(listOf(first, second), matched)
        assertEquals(setOf(first, second), matchesHistory().toSet())
    }

    @Test
    fun withASecondPlayerAMatchNeedsBothLikesAndALeaveShowsTheDialog() {
        // A time-based suffix gives each run its own guest id.
        val guest = "guest-" + System.nanoTime()
        startGame(guest)
        val liked = swipe(like = true)
        // Only this device's like is in the room, so after the frames the game must still be on
        // the card stack, not on a match.
        waitUntil { likes() == listOf(liked) }
        frames()
        assertEquals(R.id.dialogFragmentGameOver, destination())

        // The guest likes it too: now it is a match.
        write("f", "e-$guest", mapOf("t" to "like", "u" to guest, "c" to liked))
        waitUntil { destination() == R.id.fragmentRetry }
        activity.findViewById<View>(R.id.matchNoButton).performClick()
        waitUntil { destination() == R.id.dialogFragmentGameOver }

        // The guest leaves: a dialog names them, and closing it ends the game.
        write("f", "d-$guest", mapOf("t" to "disconnected", "u" to guest))
        // A disconnected entry for the guest brings up the dialog, which names the guest Bo as
        // written when they joined.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Bo has left the game.", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        dialog.dismiss()
        waitUntil { activity.isFinishing }
        val results = shadowOf(activity).nextStartedActivity
        // Only the card both players liked counts as a match in the results.
        assertEquals(listOf(liked), MatchesListActivityArgs.fromBundle(results.extras!!).gameResults!!.map { it.id })
    }

    @Test
    fun theLastSwipeShowsTheOutOfCardsPanel() {
        startGame(guest = null)
        // The top card shows its image, served by Storage through Glide.
        waitUntil { game().manager.topView!!.findViewById<ImageView>(R.id.cardImageView).drawable != null }
        val panel = game().requireView().findViewById<View>(R.id.outOfContentLayout)
        // Each dislike removes one card, and the panel must stay GONE while any card remains.
        while (game().cardAdapter!!.itemCount > 0) {
            assertEquals(View.GONE, panel.visibility)
            swipe(like = false)
        }
        waitUntil { panel.visibility == View.VISIBLE }
        val text = game().requireView().findViewById<TextView>(R.id.outOfContentText).text.toString()
        // The free variant of the text is expected because this user has no premium.
        assertEquals(app.getString(R.string.out_of_content_free), text)
        // Dislikes write no like documents, so the room holds none.
        assertEquals(emptyList<String>(), likes())
    }

    @Test
    fun aTapOnTheTopCardShowsItsDetails() {
        startGame(guest = null, category = SupportedGameCategory.GIFT_IDEAS)
        // Dislikes cards until the one titled Silk scarf is on top, so the test does not depend on
        // the order of the cards.
        while ((game().cardAdapter!!.items.first() as GameCardModel).title != "Silk scarf") swipe(like = false)
        game().manager.topView!!.performClick()
        // A tap on the top card navigates to the full screen destination.
        waitUntil { destination() == R.id.fragmentFullScreen }
        frames()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("Silk scarf", text(R.id.fullContentTitle))
        assertEquals("Light and colourful.", text(R.id.fullContentDescription))
        assertEquals("• For whom: For her", text(R.id.fullContentExtra))
    }
}
