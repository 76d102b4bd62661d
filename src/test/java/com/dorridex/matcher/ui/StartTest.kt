/*
 * Robolectric tests of the launch flow. The splash activity either shows the first-start form or
 * forwards a stored user straight to MainActivity, and MainActivity's bottom navigation swaps the
 * fragment shown in its nav host. Each test starts from the preferences state it sets. Outcomes
 * are read through Robolectric's record of the next started activity and through the stored
 * userPreferencesFlow, with waitUntil polling because the activities react asynchronously.
 */
package com.dorridex.matcher.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dorridex.matcher.R
import com.dorridex.matcher.preferences
import com.dorridex.matcher.ui.common.matches.MatchesListFragment
import com.dorridex.matcher.ui.game.GamesListFragment
import com.dorridex.matcher.ui.profile.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorridex.matcher.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launch() = Robolectric.buildActivity(SplashAndFirstStartActivity::class.java).setup().get()

    @Test
    fun newInstallShowsTheFirstStartFormAndStoresTheNameWithAUuid() {
        val activity = launch()
        // The form's root becomes visible only on this path, and at that point no activity has
        // been started yet, as the next line checks.
        waitUntil { activity.binding.root.visibility == View.VISIBLE }
        assertNull(shadowOf(activity).nextStartedActivity)

        // An empty name is not stored.
        activity.binding.button.performClick()
        // With a condition that already holds, waitUntil only passes through its waiting step once
        // before the stored name is read back.
        waitUntil { true }
        assertNull(runBlocking { preferences().userPreferencesFlow.first() }.username)

        activity.binding.username.setText("Ann")
        activity.binding.button.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val stored = runBlocking { preferences().userPreferencesFlow.first() }
        assertEquals("Ann", stored.username)
        // A UUID in text form is 36 characters of hex digits and hyphens, which this pattern
        // checks loosely without enforcing group positions.
        assertTrue(stored.uid!!.matches(Regex("[0-9a-f-]{36}")))
    }

    @Test
    fun storedNameGoesStraightToMainActivity() {
        runBlocking { preferences().setUsernameAndGenerateUuid("Bo") }
        val activity = launch()
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // INVISIBLE rather than VISIBLE shows that the form was never revealed to a returning
        // user.
        assertEquals(View.INVISIBLE, activity.binding.root.visibility)
    }

    @Test
    fun mainShellInitialisesAdsAndSwitchesBetweenTheTabs() {
        runBlocking { preferences().setUsernameAndGenerateUuid("Cy") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavViewActivityMain)
        // Waiting for this log line keeps the tab switches below from racing the ads start-up.
        waitUntil { ShadowLog.getLogs().any { it.msg == "Ads initialization completed" } }
        // The games list is on top first; each later selection changes the primary navigation
        // fragment of the host's child fragment manager.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is GamesListFragment)
        tabs.selectedItemId = R.id.matchesListFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is MatchesListFragment }
        tabs.selectedItemId = R.id.profileFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ProfileFragment }
    }
}
