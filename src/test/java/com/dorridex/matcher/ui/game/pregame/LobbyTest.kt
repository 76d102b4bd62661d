/*
 * Robolectric tests of the pregame lobby, driven through Firebase. A host creates a baby-names
 * room, and a second participant is written straight through the rooms repository. The tests then
 * watch the lobby's participant chips, its waiting text, the start flow and room teardown. Helper
 * methods wait for the lobby screen and for a given chip count, and every check polls with
 * waitUntil instead of assuming timing.
 */
package com.dorridex.matcher.ui.game.pregame

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorridex.matcher.*
import com.dorridex.matcher.data.repository.model.GameParticipantUpdate
import com.dorridex.matcher.ui.game.*
import com.dorridex.matcher.ui.game.ingame.InGameFragment
import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LobbyTest {

    /**
     * Clears the registered Firebase apps after each test, so that the next test starts without an
     * app left over from the previous one.
     */
    @After
    fun tearDown() = FirebaseApp.clearInstancesForTest()

    /**
     * Polls until the activity's current screen is the lobby fragment and only then casts; casting
     * before navigation finishes would throw.
     */
    private fun lobby(host: ActiveGameActivity) = host.also { waitUntil { it.screen() is GameLobbyFragment } }.screen() as GameLobbyFragment

    /**
     * Polls until the chip group holds exactly count children; with the host plus Bo that count is
     * 2.
     */
    private fun chips(lobby: GameLobbyFragment, count: Int) =
        waitUntil { lobby.binding!!.participantChipGroup.childCount == count }

    /**
     * Writes the participant through the repository and blocks until it is stored, passing the
     * same user string as both the first and third value.
     */
    private fun join(id: String, user: String, isHost: Boolean) =
        runBlocking { rooms.insertParticipant(id, GameParticipantUpdate(user, null, user, isHost)) }

    /** A room created from the games tab, joined by a second device (Bo). */
    private fun hostedLobbyWithBo(): Pair<ActiveGameActivity, GameLobbyFragment> {
        // Clicking the progress button of a fresh baby-names screen leads on to the lobby, which
        // lobby() waits for.
        val (host, screen) = createScreen(SupportedGameCategory.BABY_NAMES)
        screen.binding!!.progressButton.performClick()
        val lobby = lobby(host)
        // Bo joins as a non-host, and waiting for 2 chips makes sure the lobby has seen both
        // participants before the test acts.
        join(lobby.lobbyViewModel.gameRoom.id, "Bo", false)
        chips(lobby, 2)
        return host to lobby
    }

    @Test
    fun theHostSeesBothChipsAndStartUsesOneFreeGame() {
        // Only this test calls startFirebase, before it builds the room.
        startFirebase()
        val (host, lobby) = hostedLobbyWithBo()
        val id = lobby.lobbyViewModel.gameRoom.id
        // The host gets no waiting text, while the guest in the last test sees it visible.
        assertEquals(View.GONE, lobby.binding!!.waitingText.visibility)

        val analytics = FirebaseAnalytics.getInstance(host)
        // The event count is taken before the click, so the wait requires exactly one new event;
        // for example, 3 before means 4 after.
        val events = analytics.loggedEvents.size
        lobby.binding!!.startButton.performClick()
        waitUntil { host.screen() is InGameFragment && analytics.loggedEvents.size == events + 1 }
        assertEquals("baby_names", analytics.loggedEvents.last().second.getString("content_type"))
        // Starting the game must set field "l" of the room document to true.
        assertEquals(true, room(id).get().result.get("l"))
        val stored = runBlocking { preferences().userPreferencesFlow.first() }
        // After one started game, both the games left and the games played must equal 1.
        assertEquals(listOf(1, 1), listOf(stored.gamesLeft, stored.gamesPlayed))
    }

    @Test
    fun aGuestLeavingRemovesItsChipAndTheHostLeavingClosesTheRoom() {
        val (host, lobby) = hostedLobbyWithBo()
        val id = lobby.lobbyViewModel.gameRoom.id
        // Deleting Bo's document under the room's "m" collection must drop its chip, leaving only
        // the host's.
        room(id).collection("m").document("Bo").delete()
        chips(lobby, 1)
        // Going back shows a confirmation dialog, and only its positive button leads to the room
        // document being deleted.
        host.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        waitUntil { !room(id).get().result.exists() }
    }

    @Test
    fun theHostLeavingClosesTheGuestsLobby() {
        // Cy is inserted as the host of a pre-written room, so this device joins by code as the
        // guest.
        val id = writeRoom().id
        join(id, "Cy", true)
        val guest = joinByCode(id)
        val lobby = lobby(guest)
        chips(lobby, 2)
        assertEquals(View.VISIBLE, lobby.binding!!.waitingText.visibility)
        // The removed-participant update and the removeGame call in region us-east4 together play
        // the host leaving, after which the guest activity must finish.
        runBlocking { rooms.insertParticipant(id, GameParticipantUpdate.REMOVED) }
        FirebaseFunctions.getInstance("us-east4").getHttpsCallable("removeGame").call(mapOf("gameId" to id))
        waitUntil { guest.isFinishing }
    }
}
