/*
 * Hosts a navigation graph that opens on the matches list fragment and hands it the game results
 * from this activity's own navigation arguments. The activity also exposes its Hilt activity
 * component through GeneratedComponentManager.
 */
package com.dorridex.matcher.ui.common.matches

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.navigation.MatchesListActivityArgs
import com.dorridex.matcher.R
import com.dorridex.matcher.databinding.ActivityMatchesListBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

@AndroidEntryPoint
class MatchesListActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    // The activity's component (what @AndroidEntryPoint's generated base provides); the matches
    // fragment builds its own component from it.
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    private val navArgs by navArgs<MatchesListActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set first, because it holds the nav_host fragment that is looked up
        // next.
        setContentView(ActivityMatchesListBinding.inflate(layoutInflater).root)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

        val navGraph = navController.let {
            val graph = it.navInflater.inflate(R.xml.main_navigation)
            // Overrides the start destination declared in main_navigation, so the shared graph
            // opens directly on the matches list.
            graph.setStartDestination(R.id.matchesListFragment)
            return@let graph
        }

        // setGraph passes this bundle as the start destination's arguments, so the "gameResults"
        // key must match that destination's argument name.
        val bundle = bundleOf("gameResults" to navArgs.gameResults)

        navController.setGraph(
            navGraph, bundle
        )
    }
}
