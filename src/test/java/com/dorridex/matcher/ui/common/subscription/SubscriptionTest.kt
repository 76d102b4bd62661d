/*
 * Robolectric tests of the subscription screen, using BillingClient's test purchase switch. With
 * nothing owned, the purchase ends in the billing error message and premium stays off. With a
 * purchase set, the user becomes premium and can start a game with no free games left. subscribe()
 * is the shared path: it waits for the price on the button, presses it and returns the dialog that
 * reports the outcome.
 */
package com.dorridex.matcher.ui.common.subscription

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.android.billingclient.api.BillingClient
import com.dorridex.matcher.R
import com.dorridex.matcher.preferences
import com.dorridex.matcher.ui.game.openGameHost
import com.dorridex.matcher.ui.game.pregame.join.GameJoinFragment
import com.dorridex.matcher.ui.game.screen
import com.dorridex.matcher.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import preferences.PreferenceKeys

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    /**
     * Resetting the test purchase to null after each test means the next test owns nothing unless
     * it sets a purchase itself.
     */
    @After
    fun ownNothing() = BillingClient.setTestPurchase(null)

    /** Opens the screen, waits for the stand-in's price on the button, presses it and returns the dialog shown. */
    private fun subscribe(): Pair<SubscriptionActivity, AlertDialog> {
        runBlocking { preferences().setUsernameAndGenerateUuid("Ann") }
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // The expected text is the launching string formatted with the price, so the wait below
        // ends only once the product details have reached the button.
        val price = activity.getString(R.string.subscription_info_launching, "$2.99")
        waitUntil { activity.binding.subscribeButton.text.toString() == price }
        activity.binding.subscribeButton.performClick()
        // The result dialog appears only after the billing flow answers, hence the poll.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return activity to ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * android.R.id.message is the standard message view of an AlertDialog.
     */
    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun theScreenShowsThePriceAndBuyingUnpaidLeavesPremiumOffWithTheAppsAnswer() {
        val (activity, dialog) = subscribe()
        assertEquals(activity.getString(R.string.subscription_billing_client_error), message(dialog))
        val stored = runBlocking { preferences().userPreferencesFlow.first() }
        assertFalse(stored.premium)
        // With nothing bought, the next purchases check is a day away.
        assertTrue(stored.subscriptionNextCheck > System.currentTimeMillis())
        // After the unpaid attempt, the button is enabled again for another try.
        assertTrue(activity.binding.subscribeButton.isEnabled)
    }

    @Test
    fun aPurchaseSetByTheTestMakesTheUserPremiumWithUnlimitedGames() {
        // This is set before subscribe(), so the purchase flow started there already sees it.
        BillingClient.setTestPurchase("main")
        val (activity, dialog) = subscribe()
        assertEquals(activity.getString(R.string.subscription_success_message), message(dialog))
        // Premium is written to the store asynchronously, so it is polled even though the success
        // message is already showing.
        waitUntil { runBlocking { preferences().userPreferencesFlow.first() }.premium }
        dialog.dismiss()
        // Dismissing the success dialog is what closes the screen.
        waitUntil { activity.isFinishing }

        // No games left today: a premium user may still start one.
        runBlocking {
            // Zero games left would block a new game for a free user; here the premium flag stored
            // above has to let the game start anyway.
            @Suppress("UNCHECKED_CAST")
            (preferences().dataStore as DataStore<Preferences>).edit { it[PreferenceKeys.gamesLeftCounter] = 0 }
        }
        val join = openGameHost(null)
        // The games-left text hides once the join screen has the premium state. The single action
        // button then shows in place of the ad actions container.
        waitUntil { (join.screen() as? GameJoinFragment)?.binding?.gamesLeftText?.isVisible == false }
        val binding = (join.screen() as GameJoinFragment).binding!!
        assertTrue(binding.actionButton.isVisible)
        assertFalse(binding.actionsContainer.isVisible)
    }
}
