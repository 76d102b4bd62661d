/*
 * Robolectric tests of two start-up behaviours driven by stored preferences: the daily reset of
 * the game counters when the splash activity runs, and the review dialog that MainActivity shows
 * once enough games have been played. Each test seeds preferences through the preferences() helper
 * before building its activity. It then polls with waitUntil and reads the stored values back from
 * userPreferencesFlow.
 */
package com.dorridex.matcher.ui

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.dorridex.matcher.R
import com.dorridex.matcher.preferences
import com.dorridex.matcher.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.PreferenceKeys
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReviewAndCounterTest {

    @Test
    fun aNewDayRestoresTheFreeGamesAtStart() {
        runBlocking {
            preferences().setUsernameAndGenerateUuid("Ann")
            // The cast gives raw DataStore edit access, so the test can write keys directly
            // instead of going through the preferences API; it relies on the underlying store
            // holding Preferences.
            @Suppress("UNCHECKED_CAST")
            (preferences().dataStore as DataStore<Preferences>).edit {
                // A counter date long in the past lets the splash treat today as a new day.
                // Starting from 0 games left and 1 premium game, the assertions below expect 2
                // free games back and the premium counter at 0.
                it[PreferenceKeys.lastCounterDate] = "2000-01-01"
                it[PreferenceKeys.gamesLeftCounter] = 0
                it[PreferenceKeys.premiumGamesCounter] = 1
            }
        }
        val activity = Robolectric.buildActivity(SplashAndFirstStartActivity::class.java).setup().get()
        // The splash finishes once it has handed off, so by the time it is finishing the reset
        // must already be stored.
        waitUntil { activity.isFinishing }
        val stored = runBlocking { preferences().userPreferencesFlow.first() }
        assertEquals(2, stored.gamesLeft)
        assertEquals(0, stored.premiumGamesCounter)
    }

    @Test
    fun afterEnoughGamesTheReviewDialogShowsAndThePromptTimeIsStored() {
        runBlocking {
            preferences().setUsernameAndGenerateUuid("Ann")
            // Two played games are enough to bring up the prompt here, while the last test, with
            // no games played, expects no dialog.
            preferences().increaseGamesPlayed()
            preferences().increaseGamesPlayed()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { true }
        // Advancing the main looper by three seconds lets delayed work posted at start-up run
        // before the dialog is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        // The prompt time is written asynchronously, so it is polled until it is positive rather
        // than read once.
        waitUntil { runBlocking { preferences().userPreferencesFlow.first() }.lastReviewRequest > 0 }
        assertNotNull(dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE))
        assertEquals(activity.getString(R.string.ok_lets_do_it), dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).text)
    }

    @Test
    fun noReviewDialogBeforeEnoughGames() {
        runBlocking { preferences().setUsernameAndGenerateUuid("Ann") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { true }
        // getLatestDialog stays null because no dialog of any kind was shown during this test.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
