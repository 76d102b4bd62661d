/*
 * Robolectric tests of the matches tab: stored history entries are listed newest first, a tap
 * opens the full content screen, and an empty history shows its empty layout. The baby-names
 * content is pulled into the local database before history rows are inserted, so the list can show
 * titles and details for those ids. openHistory then stores a user, starts MainActivity and
 * selects the matches tab.
 */
package com.dorridex.matcher.ui.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.matcher.R
import com.dorridex.matcher.SupportedGameCategory
import com.dorridex.matcher.app
import com.dorridex.matcher.data.local.LocalDatabase
import com.dorridex.matcher.preferences
import com.dorridex.matcher.ui.MainActivity
import com.dorridex.matcher.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import di.AppComponent
import entities.ContentEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchHistoryTest {

    private fun openHistory(): MainActivity {
        runBlocking { preferences().setUsernameAndGenerateUuid("Ann") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavViewActivityMain).selectedItemId = R.id.matchesListFragment
        return activity
    }

    /**
     * Reads the fragment currently on top of the nav host; the test waits on it to know that
     * navigation has finished.
     */
    private fun current(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun storedMatchesShowNewestFirstAndOneOpensItsDetails() {
        runBlocking {
            // Pulling the category content first gives the list the titles and details it shows
            // for these ids. The larger second value, 2000 for noah against 1000 for olivia, is
            // what puts noah first.
            AppComponent.createCombinedRepository(app.component).pullContentIfNeeded(SupportedGameCategory.BABY_NAMES)
            val dao = (app.component.databaseProvider.get() as LocalDatabase).getMatchesHistoryDao()
            dao.insert(ContentEntry("olivia", 1000L))
            dao.insert(ContentEntry("noah", 2000L))
        }
        val activity = openHistory()
        // Waiting for position 1 makes sure both rows are bound before their titles are read.
        waitUntil { activity.findViewById<RecyclerView>(R.id.matchesRecyclerView)?.findViewHolderForAdapterPosition(1) != null }
        val list = activity.findViewById<RecyclerView>(R.id.matchesRecyclerView)
        assertEquals(View.VISIBLE, list.visibility)
        val titles = (0..1).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvGridMatchPreviewTitle).text.toString()
        }
        // The shown titles differ from the stored lower-case ids. Ordering by the second value
        // puts noah (2000) before olivia (1000).
        assertEquals(listOf("Noah", "Olivia"), titles)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { current(activity) is FullContentFragment }
        assertEquals("Noah", activity.text(R.id.fullContentTitle))
        assertEquals("Hebrew, meaning rest.", activity.text(R.id.fullContentDescription))
        assertEquals("• Gender: Boy", activity.text(R.id.fullContentExtra))
        // The image loads asynchronously, so its drawable is polled last, after the text fields
        // are checked.
        waitUntil { activity.findViewById<ImageView>(R.id.fullContentImage).drawable != null }
    }

    @Test
    fun anEmptyHistoryShowsTheEmptyState() {
        val activity = openHistory()
        // With no rows, the empty layout is the only one of these three views left visible.
        waitUntil { activity.findViewById<View>(R.id.matchesEmptyLayout).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.matchesRecyclerView).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.matchesProgressBar).visibility)
    }
}
