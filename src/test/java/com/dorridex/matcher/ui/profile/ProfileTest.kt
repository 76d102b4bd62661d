/*
 * Robolectric tests of the profile screen inside MainActivity. openProfile stores the username
 * "Ann", builds the activity, selects the profile tab and waits for the navigation host to show
 * ProfileFragment. One test edits the name field and checks that the stored name changes while the
 * uid stays the same. The other test clicks each button and reads the intents that Robolectric's
 * activity shadow records, or the fragment that navigation shows next.
 */
package com.dorridex.matcher.ui.profile

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dorridex.matcher.R
import com.dorridex.matcher.preferences
import com.dorridex.matcher.ui.MainActivity
import com.dorridex.matcher.ui.common.subscription.SubscriptionActivity
import com.dorridex.matcher.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun openProfile(): Pair<MainActivity, ProfileFragment> {
        // The name is stored before the activity is built, so the field starts out as "Ann"; the
        // first test waits for exactly that text.
        runBlocking { preferences().setUsernameAndGenerateUuid("Ann") }
        // Selecting the bottom navigation item is what switches the navigation host to the profile
        // destination; the fragment appears only after that, hence the wait.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavViewActivityMain)
            .selectedItemId = R.id.profileFragment
        waitUntil { current(activity) is ProfileFragment }
        return activity to current(activity) as ProfileFragment
    }

    /**
     * The fragment on screen is the primary navigation fragment of the NavHostFragment's child
     * manager, not of the activity's own fragment manager.
     */
    private fun current(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun leavingTheNameFieldStoresTheNewNameWithTheSameUuid() {
        val (_, fragment) = openProfile()
        // The uid is read before the edit so that the final assertion can prove the rename kept
        // it.
        val uuid = runBlocking { preferences().userPreferencesFlow.first() }.uid
        val field = fragment.binding.textInputLayout.editText!!
        waitUntil { field.text.toString() == "Ann" }
        // The field takes focus first, and the click on the root then moves away from it, which is
        // how this test leaves the field.
        field.requestFocus()
        field.setText("Bea")
        fragment.binding.root.performClick()
        // Polls the stored preferences until the username reads "Bea", since storing the new name
        // is not immediate.
        waitUntil { runBlocking { preferences().userPreferencesFlow.first() }.username == "Bea" }
        assertEquals(uuid, runBlocking { preferences().userPreferencesFlow.first() }.uid)
    }

    @Test
    fun buttonsOpenTheSubscriptionScreenAndAboutWhoseButtonsStartTheirIntents() {
        val (activity, fragment) = openProfile()
        fragment.binding.firstButton.performClick()
        // nextStartedActivity takes the next recorded intent, so each assertion sees the intent
        // started by the click just before it.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        fragment.binding.secondButton.performClick()
        // The second button navigates within the same navigation host, so the test waits for the
        // About fragment there instead of reading a started intent.
        waitUntil { current(activity) is AboutFragment }
        val about = current(activity) as AboutFragment
        about.binding.thirdButton.performClick()
        // On the About screen, the third button starts a SENDTO intent, and the second and first
        // buttons open the terms and privacy addresses taken from string resources.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
        about.binding.secondButton.performClick()
        assertEquals(activity.getString(R.string.about_terms_url), shadowOf(activity).nextStartedActivity.dataString)
        about.binding.firstButton.performClick()
        assertEquals(activity.getString(R.string.about_privacy_url), shadowOf(activity).nextStartedActivity.dataString)
    }
}
