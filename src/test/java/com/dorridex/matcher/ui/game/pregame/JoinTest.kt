/*
 * Robolectric tests of joining a room by code. The code of an open room written by another device
 * opens its lobby as a guest and pulls the room's content into the local database. An unknown code
 * and the code of a started room are both refused with a dialog, and the join screen stays in
 * place.
 */
package com.dorridex.matcher.ui.game.pregame

import app.game.activegame.ActiveGameStatusFailure
import com.dorridex.matcher.app
import com.dorridex.matcher.data.local.LocalDatabase
import com.dorridex.matcher.ui.game.*
import com.dorridex.matcher.ui.game.pregame.join.GameJoinFragment
import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyFragment
import com.dorridex.matcher.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class JoinTest {

    @Test
    fun theCodeOfAnOpenRoomOpensItsLobbyWithTheContentPulled() {
        val room = writeRoom()
        val host = joinByCode(room.id)
        waitUntil { host.screen() is GameLobbyFragment }
        // The lobby's game equals the written room, so every field survives the round trip through
        // Firestore.
        assertEquals(room, host.viewModel.value.currentGame)
        assertFalse(host.viewModel.value.isHost)
        val db = app.component.databaseProvider.get() as LocalDatabase
        // noah is a baby-names card, so finding it shows that the room's category content was
        // pulled on join.
        assertNotNull(runBlocking { db.gameContentDao.getCardContent("noah") })
    }

    /**
     * Waits for the refusal dialog, dismisses it, checks the join screen is still shown and
     * returns the failure message held by the view model.
     */
    private fun refusal(host: ActiveGameActivity): String {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(host.screen() is GameJoinFragment)
        return (host.viewModel.value.gameStateHolder.value as ActiveGameStatusFailure).message
    }

    @Test
    fun aCodeWithNoRoomAndAStartedRoomsCodeAreRefused() {
        val host = joinByCode(UUID.randomUUID().toString())
        assertTrue(refusal(host).endsWith("not found"))
        // The second code is entered on the same host, so this check also relies on the first
        // refusal leaving it on the join screen.
        assertEquals("Game already started.", refusal(joinByCode(writeRoom(started = true).id, host)))
    }
}
