package com.dorridex.matcher.ui.common.matches

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.dorridex.matcher.R
import com.dorridex.matcher.databinding.ActivityMatchesListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchesListActivity : AppCompatActivity() {

    private val navArgs by navArgs<MatchesListActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ActivityMatchesListBinding.inflate(layoutInflater).root)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

        val navGraph = navController.let {
            val g = it.navInflater.inflate(R.navigation.main_navigation)
            // The start destination has to be set before setGraph, because setGraph opens the
            // start destination immediately.
            g.setStartDestination(R.id.matchesListFragment)
            return@let g
        }

        // The key must match the argument name declared for matchesListFragment, or it won't
        // receive the results.
        val bundle = bundleOf("gameResults" to navArgs.gameResults)

        navController.setGraph(
            navGraph, bundle
        )
    }
}
