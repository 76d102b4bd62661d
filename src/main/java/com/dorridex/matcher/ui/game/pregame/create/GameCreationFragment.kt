/*
 * Builds the game-creation screen: inflateView inflates the layout, collects its required child
 * views into `binding`, reads the game category from the arguments and inflates a settings stub
 * for that category. setupView then binds the category card, starts collecting the games-left and
 * game-state flows, and gives three buttons a click listener each. setupView reads `binding` and
 * `gameCategory`, which only inflateView sets, so inflateView has to run first. Helper classes in
 * this package, such as CreateGameAction and StopLoadingAction, read those two internal members
 * and the activity view model directly.
 */
package com.dorridex.matcher.ui.game.pregame.create

import di.GameSettingsInflateListener
import databinding.FragmentGameCreationBinding
import databinding.CategoryCardWideBinding
import app.navigation.ExtrasUtils
import kotlinx.coroutines.Dispatchers
import base.BaseFragment
import flowmap.GameStateCollector
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.dorridex.matcher.R
import com.dorridex.matcher.SupportedGameCategory
import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel
import com.dorridex.matcher.ui.util.circularbtn.CircularProgressButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class GameCreationFragment : BaseFragment() {

    /**
     * Stays null until inflateView succeeds, and every use dereferences it with !!. Code that
     * touches it, including StopLoadingAction, must therefore run only after inflation.
     */
    @JvmField internal var binding: FragmentGameCreationBinding? = null
    /**
     * Reading this before inflateView assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var gameCategory: SupportedGameCategory

    /**
     * Activity-scoped, so this instance is shared with anything else using the same activity's
     * view model. The one below lives only as long as this fragment.
     */
    private val activeGameViewModel by activityViewModels<ActiveGameSharedViewModel>()
    private val gameCreationViewModel by viewModels<GameCreationViewModel>()

    override fun inflateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        // attachToRoot is false, so the returned root is not yet added to the container.
        val view = inflater.inflate(2131492921, container, false)

        // Looks up every required child view; the ID of the first missing one is reported
        var missingId = 2131296389
        binding = run bind@{
            val progressButton = ViewBindings.findChildViewById<View>(view, 2131296389) as CircularProgressButton? ?: return@bind null
            // Each ID is stored before its own lookup. When a lookup returns null and leaves the
            // block, the elvis below reports that ID.
            missingId = 2131296550
            val cardView = ViewBindings.findChildViewById<View>(view, 2131296550) ?: return@bind null
            val categoryCard = CategoryCardWideBinding.bind(cardView)
            missingId = 2131296564
            val actionsContainer = ViewBindings.findChildViewById<View>(view, 2131296564) as FrameLayout? ?: return@bind null
            missingId = 2131296565
            val actionsLayout = ViewBindings.findChildViewById<View>(view, 2131296565) as LinearLayout? ?: return@bind null
            missingId = 2131296913
            val gamesLeftText = ViewBindings.findChildViewById<View>(view, 2131296913) as MaterialTextView? ?: return@bind null
            missingId = 2131296914
            val actionHintText = ViewBindings.findChildViewById<View>(view, 2131296914) as MaterialTextView? ?: return@bind null
            missingId = 2131296915
            val settingsTitleText = ViewBindings.findChildViewById<View>(view, 2131296915) as MaterialTextView? ?: return@bind null
            missingId = 2131296916
            val materialButton = ViewBindings.findChildViewById<View>(view, 2131296916) as MaterialButton? ?: return@bind null
            missingId = 2131296917
            val secondaryProgressButton = ViewBindings.findChildViewById<View>(view, 2131296917) as CircularProgressButton? ?: return@bind null
            missingId = 2131296976
            val settingsStub = ViewBindings.findChildViewById<View>(view, 2131296976) as ViewStub? ?: return@bind null
            // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
            FragmentGameCreationBinding(
                view as ConstraintLayout, progressButton, categoryCard, actionsContainer, actionsLayout,
                gamesLeftText, actionHintText, settingsTitleText, materialButton, secondaryProgressButton, settingsStub
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        // Null arguments give a null category in both branches. On older API levels, the value is
        // read by the key "gameCategory".
        gameCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { ExtrasUtils.getGameCategory(it) } as SupportedGameCategory?
        } else {
            @Suppress("DEPRECATION") (arguments?.getSerializable("gameCategory") as? SupportedGameCategory)
        }.also { category ->
            if (category == null) {
                Toast.makeText(context, R.string.failed_to_extract_category, Toast.LENGTH_SHORT).show()
                Timber.e("Game category extraction failed. Arguments: %s", arguments.toString())
                activity?.finish()
            }
        } ?: throw RuntimeException("Cannot extract category")

        // Fails early when the fragment is not attached to a context
        requireContext()

        // The listener is registered before visibility becomes VISIBLE. Making a ViewStub visible
        // inflates it and fires that listener, so registering it afterwards would miss the
        // settings setup.
        binding!!.vsGameCreationSettings.apply {
            setOnInflateListener(
                GameSettingsInflateListener(gameCategory.settings, getActivityViewModel().gameSettingsMap)
            )
            // The stub inflates whichever layout the category's settings name. This decides which
            // settings views GameSettingsInflateListener receives.
            setLayoutResource(gameCategory.settings.layoutId)
            visibility = View.VISIBLE
        }

        return binding!!.root
    }

    /**
     * Runs three independent coroutines in the view lifecycle scope. All of them are cancelled
     * when the view is destroyed.
     */
    override fun setupView(view: View) {
        val category = gameCategory
        val context = requireContext()
        val categoryCard = binding!!.gameCreationCategoryCardWide

        viewLifecycleOwner.lifecycleScope.launch {
            // isPremium is the first value of gameStartedFlow, read on Dispatchers.IO. The card is bound
            // after this, back in the lifecycle scope's context.
            val isPremium = withContext(Dispatchers.IO) {
                getActivityViewModel().gameStartedFlow.first()
            }
            category.bindCard(context, categoryCard, isPremium)
        }

        // Unlike the state collection below, this one keeps running while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted value is passed to GameCreationGamesLeftCollector, which holds a
            // reference to this fragment.
            gameCreationViewModel.gamesLeftFlow
                .collect(GameCreationGamesLeftCollector(this@GameCreationFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below that. The flow is collected again from scratch on every restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                getActivityViewModel().gameStateHolder.collect(
                    GameStateCollector(2, this@GameCreationFragment)
                )
            }
        }

        // All three buttons share one listener class. Only the integer passed with the fragment
        // tells the buttons apart.
        binding!!.progressButton.setOnClickListener(GameCreationClickListener(this, 0))
        binding!!.materialButton.setOnClickListener(GameCreationClickListener(this, 1))
        binding!!.secondaryProgressButton.setOnClickListener(GameCreationClickListener(this, 2))
    }

    /**
     * Gives helper classes outside the fragment access to the activity-scoped view model.
     */
    fun getActivityViewModel(): ActiveGameSharedViewModel = activeGameViewModel
}
