/*
 * Shows an active game as a swipeable card stack. onCreateView binds the views by hand and creates
 * the card adapter only once per fragment instance, filling it from the view model's loaded
 * content. It then configures a stack layout manager and connects the buttons and three flows to
 * shared listener and collector types, each given this fragment and an integer argument. The
 * in-game view model can only be built once the activity-scoped view model holds a current game.
 * The public methods toggle view visibility and trigger an animated swipe of the top card.
 */
package com.dorridex.matcher.ui.game.ingame

import di.InGameViewModelFactory
import databinding.FragmentInGameBinding
import app.game.activegame.GameListAdapter
import app.game.state.CardSelectedEvent
import app.game.state.GameViewModelFactory
import app.game.state.HiltGameFragmentBase
import app.game.state.InGameClickListener
import com.dorridex.matcher.ui.game.ingame.cardstackview.SwipeAnimationSetting
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import com.dorridex.matcher.data.repository.model.GameCardModel
import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel
import com.dorridex.matcher.ui.game.ingame.cardstackview.CardStackLayoutManager
import com.dorridex.matcher.ui.game.ingame.cardstackview.CardStackView
import com.dorridex.matcher.ui.game.ingame.cardstackview.Direction
import com.dorridex.matcher.ui.game.ingame.cardstackview.StackFrom
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The card stack's adapter: GameListAdapter in card mode. */
typealias CardStackAdapter = GameListAdapter

class InGameFragment : HiltGameFragmentBase() {

    @Inject
    lateinit var viewModelAssistedFactory: InGameViewModelFactory

    /**
     * JvmName exposes the getter to JVM callers as getViewModel rather than getActivityViewModel.
     */
    @get:JvmName("getViewModel")
    val activityViewModel: ActiveGameSharedViewModel by activityViewModels()

    /**
     * The factory lambda runs on first access, so the shared view model's currentGame must be
     * non-null by then or the !! throws.
     */
    val inGameViewModel: InGameViewModel by viewModels {
        GameViewModelFactory(
            viewModelAssistedFactory,
            activityViewModel.currentGame!!,
            activityViewModel.participants
        )
    }

    // InGameEventCollector reads the binding as this field.
    @JvmField
    var _binding: FragmentInGameBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding; nothing in this class resets it to
     * null.
     */
    private val binding get() = _binding!!
    // CardStackListener reads the adapter as this field.
    @JvmField
    var cardAdapter: CardStackAdapter? = null
    lateinit var manager: CardStackLayoutManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as the lifecycle owner means the dispatcher only calls
        // the callback while the fragment is at least STARTED and removes it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, GameBackPressedCallback(true))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131492922, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = 2131296395
        // Returns null at the first lookup that fails; missingId is set before each lookup, so the
        // exception names exactly that view. Each assignment must stay ahead of its lookup.
        _binding = run bind@{
            val dislikeButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131296395) ?: return@bind null
            missingId = 2131296396
            val likeButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131296396) ?: return@bind null
            missingId = 2131296397
            val outOfContentButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131296397) ?: return@bind null
            missingId = 2131296398
            val resultsButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131296398) ?: return@bind null
            missingId = 2131296470
            val cardStackView = ViewBindings.findChildViewById<CardStackView>(view, 2131296470) ?: return@bind null
            missingId = 2131296572
            val outOfContentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296572) ?: return@bind null
            missingId = 2131296573
            val swipeGroup = ViewBindings.findChildViewById<LinearLayout>(view, 2131296573) ?: return@bind null
            missingId = 2131296763
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131296763) ?: return@bind null
            missingId = 2131296938
            val outOfContentText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131296938) ?: return@bind null
            missingId = 2131296939
            val outOfContentTitle = ViewBindings.findChildViewById<MaterialTextView>(view, 2131296939) ?: return@bind null
            FragmentInGameBinding(
                view as ConstraintLayout, dislikeButton, likeButton, outOfContentButton, resultsButton,
                cardStackView, outOfContentLayout, swipeGroup, progressBar, outOfContentText, outOfContentTitle
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
        // The adapter outlives view recreation, so returning to this fragment reuses the loaded
        // cards instead of loading again.
        if (cardAdapter == null) {
            cardAdapter = CardStackAdapter {
                // Casts the clicked item, so an item that is not a GameCardModel throws
                // ClassCastException.
                findNavController().navigate(CardSelectedEvent(it as GameCardModel))
            }
            // Uses the fragment's scope, not the view's, so loading keeps running if the view is
            // destroyed before it finishes.
            lifecycleScope.launch {
                val items = inGameViewModel.loadContent()
                cardAdapter!!.let {
                    // Clearing before adding replaces any earlier items rather than appending
                    // duplicates.
                    it.items.clear()
                    it.items.addAll(items)
                    it.notifyDataSetChanged()
                }
            }
        }
        // A new manager and listener are built on every view creation. Horizontal directions match
        // swipeCard, which only uses Left and Right.
        manager =
            CardStackLayoutManager(inflater.context, CardStackListener(this)).apply {
                setStackFrom(StackFrom.Bottom)
                setVisibleCount(3)
                setTranslationInterval(4.0f)
                setScaleInterval(0.95f)
                setSwipeThreshold(0.3f)
                setMaxDegree(40.0f)
                setDirections(Direction.HORIZONTAL)
                setCanScrollHorizontal(true)
                setCanScrollVertical(true)
            }
        binding.cardStackView.layoutManager = manager
        binding.cardStackView.adapter = cardAdapter!!
        (binding.cardStackView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // One listener type serves all four buttons, and the integer argument is the only thing
        // that tells them apart.
        binding.likeButton.setOnClickListener(InGameClickListener(this, 0))
        binding.dislikeButton.setOnClickListener(InGameClickListener(this, 1))
        binding.outOfContentButton.setOnClickListener(InGameClickListener(this, 2))
        binding.resultsButton.setOnClickListener(InGameClickListener(this, 3))

        // The scope is tied to the view, so destroying the view cancels this collection. The
        // CREATED state keeps game state collected even while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            this@InGameFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                inGameViewModel.gameState.collect(
                    InGameEventCollector(
                        this@InGameFragment,
                        0
                    )
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while STARTED, so they are not handled while the fragment
            // is stopped.
            this@InGameFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                inGameViewModel.events.collect(
                    InGameEventCollector(
                        this@InGameFragment,
                        1
                    )
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The activity's game state holder is collected under the same CREATED rule as the
            // fragment's own game state.
            this@InGameFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                activityViewModel.gameStateHolder.collect(
                    InGameEventCollector(
                        this@InGameFragment,
                        2
                    )
                )
            }
        }
        return view
    }

    override fun onPause() {
        super.onPause()
    }

    fun setSwipeElementsVisible(visible: Boolean) {
        // GONE removes the views from layout rather than only hiding them. The stack and its swipe
        // buttons always switch together.
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.cardStackView.visibility = visibility
        binding.swipeGroup.visibility = visibility
    }

    fun setLoaderVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.progressBar.visibility = visibility
    }

    fun swipeCard(forward: Boolean) {
        // Builds a 500 ms accelerating swipe animation: forward goes Right, otherwise Left.
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(if (forward) Direction.Right else Direction.Left)
            .setDuration(500)
            .setInterpolator(AccelerateInterpolator())
            .build()
        // The animation setting must be on the manager before scrolling, because the scroll
        // performs the swipe.
        manager.setSwipeAnimationSetting(setting)
        val cardStackView = binding.cardStackView
        (cardStackView.layoutManager as? CardStackLayoutManager)?.let {
            // Scrolling one past the top card animates that card off the stack; for example, with
            // topPosition 0 the target is 1. If the view's layout manager is not a
            // CardStackLayoutManager, nothing scrolls.
            cardStackView.smoothScrollToPosition(it.topPosition + 1)
        }
    }
}
