/*
 * Hosts an active game inside a navigation graph whose start screen depends on the optional
 * gameCategory launch argument: null starts the regular game, and any value starts practice.
 * onCreate inflates the layout and sets the graph with the category passed as a start argument. It
 * then registers back handling and listens for destination changes. Each destination change
 * toggles the app bar and the retry button, and showConfirmDialog asks for confirmation before
 * leaving.
 */
package com.dorridex.matcher.ui.game

import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.dorridex.matcher.GameCategory
import com.dorridex.matcher.R
import com.dorridex.matcher.databinding.ActivityActiveGameBinding
import com.dorridex.matcher.ui.ViewClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.callback.BackPressedCallback
import app.game.activegame.ActiveGameActivityArgs
import app.game.activegame.ActiveGameLeaveListener
import app.ui.activity.DismissClickListener
import app.ui.activity.GeneratedBaseActivity
import java.io.Serializable

class ActiveGameActivity : GeneratedBaseActivity(3), NavController.OnDestinationChangedListener {

    // A field, so the Java listeners reach the view model through viewModel.getValue().
    @JvmField val viewModel = viewModels<ActiveGameSharedViewModel>()

    private lateinit var binding: ActivityActiveGameBinding
    private lateinit var navController: NavController

    private val navArgs: ActiveGameActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityActiveGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment

        navController = navHostFragment.navController

        // The start destination has to be chosen before setGraph, because setGraph navigates to it
        // straight away with the bundle built below.
        navController.navInflater.inflate(R.xml.active_game).apply {
            setStartDestination(if (navArgs.gameCategory == null) R.id.fragmentGame else R.id.fragmentGameForPractice)
        }.let { navGraph ->
            val args = Bundle()
            val gameCategory = navArgs.gameCategory
            // Same rules as the generated nav args bundle
            if (Parcelable::class.java.isAssignableFrom(GameCategory::class.java)) {
                args.putParcelable("gameCategory", gameCategory as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(GameCategory::class.java)) {
                    // Enums are Serializable, so this only throws for a type that is neither. The
                    // check is made on the class, so it fails even when the category is null.
                    throw UnsupportedOperationException(
                        GameCategory::class.java.name
                            .plus(" must implement Parcelable or Serializable or must be an Enum.")
                    )
                }
                args.putSerializable("gameCategory", gameCategory as Serializable?)
            }
            navController.setGraph(navGraph, args)
        }

        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))

        // The listener is added after setGraph, so it is called right away for the start
        // destination and the app bar and retry button get their state on the first screen.
        navController.addOnDestinationChangedListener(this)
    }

    fun showConfirmDialog() {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(getString(R.string.confirm))
            setMessage(
                Html.fromHtml(getString(R.string.leaveGame), Html.FROM_HTML_MODE_LEGACY)
            )
            setNegativeButton(getString(R.string.no), DismissClickListener(1))
            setPositiveButton(getString(R.string.yes), ActiveGameLeaveListener(this@ActiveGameActivity))
        }.show()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Retry and full-screen destinations hide the app bar with GONE so that the content takes
        // its space.
        if (destination.id == R.id.fragmentRetry || destination.id == R.id.fragmentFullScreen) {
            binding.appBarLayout.visibility = View.GONE
        } else {
            binding.appBarLayout.visibility = View.VISIBLE
        }

        when (destination.id) {
            R.id.dialogFragmentGameOver -> {
                binding.includedLayout.fabRetry.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(
                        ViewClickListener(1, this@ActiveGameActivity)
                    )
                }
            }
            else -> binding.includedLayout.fabRetry.apply {
                // INVISIBLE rather than GONE keeps the button's layout space while it is hidden.
                visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        internal const val DEFAULT_INDEX: Int = 0
    }
}
