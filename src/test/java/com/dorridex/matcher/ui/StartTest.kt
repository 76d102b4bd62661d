package com.dorridex.matcher.ui

import android.view.View
import com.dorridex.matcher.preferences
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

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launch() = Robolectric.buildActivity(SplashAndFirstStartActivity::class.java).setup().get()

    @Test
    fun newInstallShowsTheFirstStartFormAndStoresTheNameWithAUuid() {
        val activity = launch()
        waitUntil { activity.binding.root.visibility == View.VISIBLE }
        assertNull(shadowOf(activity).nextStartedActivity)

        // An empty name is not stored.
        activity.binding.button.performClick()
        waitUntil { true }
        assertNull(runBlocking { preferences().userPreferencesFlow.first() }.username)

        activity.binding.username.setText("Ann")
        activity.binding.button.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val stored = runBlocking { preferences().userPreferencesFlow.first() }
        assertEquals("Ann", stored.username)
        assertTrue(stored.uid!!.matches(Regex("[0-9a-f-]{36}")))
    }

    @Test
    fun storedNameGoesStraightToMainActivity() {
        runBlocking { preferences().setUsernameAndGenerateUuid("Bo") }
        val activity = launch()
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(View.INVISIBLE, activity.binding.root.visibility)
    }
}
