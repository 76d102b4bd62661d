/*
 * Hosts the main screen. It starts the Mobile Ads SDK, inflates the view binding and wires the
 * bottom navigation to the nav host's controller. It then collects the view model's review flow
 * into a ReviewRequestCollector.
 */
package com.dorridex.matcher.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.ui.activity.GeneratedBaseActivity
import com.dorridex.matcher.R
import com.dorridex.matcher.databinding.MainActivityBinding
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivity : GeneratedBaseActivity(BASE_VARIANT) {

    companion object {
        const val BASE_VARIANT = 0
    }

    private lateinit var binding: MainActivityBinding

    val viewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialization runs asynchronously; the callback only logs completion and does not gate
        // the rest of onCreate.
        MobileAds.initialize(this) {
            Timber.d("Ads initialization completed")
        }

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bottomNavViewActivityMain = binding.bottomNavViewActivityMain
        // The cast throws ClassCastException if navHostContainer is not a NavHostFragment; it must
        // run after setContentView so the fragment exists.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).navController

        // Navigate on the tapped item
        bottomNavViewActivityMain.setupWithNavController(navController)

        requestReviewIfNeeded()
    }

    private fun requestReviewIfNeeded() {
        // lifecycleScope cancels the collection when the activity is destroyed, and a recreated
        // activity starts a new one.
        lifecycleScope.launch {
            viewModel.reviewFlow.collect(ReviewRequestCollector(this@MainActivity))
        }
    }
}
