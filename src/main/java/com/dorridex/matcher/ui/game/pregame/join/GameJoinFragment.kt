/*
 * Builds the join screen, wires its controls, and keeps its views in step with state from two view
 * models. onCreateView inflates the layout, checks that every required child exists, and stores
 * them in a binding that every later step reads through `binding!!`. onViewCreated then starts
 * three collectors: the user name and the games-left count from the fragment's own view model, and
 * the game state from the activity-scoped model. It also attaches a text watcher and click
 * listeners. onJoinGame sends the entered text to the shared model.
 */
package com.dorridex.matcher.ui.game.pregame.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import com.dorridex.matcher.R
import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel
import com.dorridex.matcher.ui.util.circularbtn.CircularProgressButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import databinding.FragmentJoinBinding
import flowmap.GameStateCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import textwatcher.UserNameTextWatcher

class GameJoinFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so it is recreated with the fragment.
     */
    val gameJoinViewModel: GameJoinViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments in that activity share this instance.
     */
    val activeGameViewModel: ActiveGameSharedViewModel by activityViewModels()
    /**
     * Null until onCreateView runs, so any `binding!!` read before then throws.
     */
    @JvmField var binding: FragmentJoinBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_join, container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun requireChild(id: Int): View =
            ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each cast throws ClassCastException if the layout declares a different view type for
        // that ID.
        val joinButton = requireChild(R.id.joinButton) as CircularProgressButton
        val headerContainer = requireChild(R.id.headerContainer) as FrameLayout
        val gamesLeftLayout = requireChild(R.id.gamesLeftLayout) as LinearLayout
        val logoImage = requireChild(R.id.logoImage) as ImageView
        val usernameLayout = requireChild(R.id.usernameLayout) as TextInputLayout
        val titleText = requireChild(R.id.titleText) as MaterialTextView
        val subtitleText = requireChild(R.id.subtitleText) as MaterialTextView
        val gamesLeftText = requireChild(R.id.gamesLeftText) as MaterialTextView
        val actionsContainer = requireChild(R.id.actionsContainer) as FrameLayout
        val nameText = requireChild(R.id.nameText) as MaterialTextView
        val actionButton = requireChild(R.id.actionButton) as MaterialButton
        val actionHintText = requireChild(R.id.actionHintText) as MaterialTextView
        val loadingButton = requireChild(R.id.loadingButton) as CircularProgressButton

        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        binding = FragmentJoinBinding(
            root, joinButton, headerContainer, gamesLeftLayout, logoImage, usernameLayout,
            titleText, subtitleText, gamesLeftText, actionsContainer, nameText, actionButton,
            actionHintText, loadingButton
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Coroutines in the view lifecycle scope are cancelled when the view is destroyed, so they
        // never write to a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            gameJoinViewModel.userNameFlow.collectLatest { binding!!.nameText.text = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            gameJoinViewModel.gamesLeftFlow.collect(GameJoinGamesLeftCollector(this@GameJoinFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Game-state collection stops when the view drops below STARTED and restarts when it
            // returns; the two collectors above keep running while the view is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activeGameViewModel.gameStateHolder.collect(GameStateCollector(3, this@GameJoinFragment))
            }
        }

        // The join button starts disabled, whatever text the field holds.
        binding!!.joinButton.isEnabled = false
        // If the layout has no EditText, the safe call skips the watcher and nothing is attached.
        binding!!.usernameLayout.editText?.addTextChangedListener(UserNameTextWatcher(1, this))
        // All three listeners share one class and get this fragment plus a distinct integer.
        binding!!.joinButton.setOnClickListener(GameJoinClickListener(this, 0))
        binding!!.root.setOnClickListener(GameJoinClickListener(this, 1))
        binding!!.loadingButton.setOnClickListener(GameJoinClickListener(this, 2))
    }

    fun onJoinGame() {
        // Uses the fragment's lifecycle scope rather than the view's, so the join call can still
        // run after the view is destroyed.
        lifecycleScope.launch {
            val gameId = binding!!.usernameLayout.editText!!.text.toString()
            activeGameViewModel.joinGame(gameId)
        }
    }

    companion object {
        const val NO_STATE = 0
    }
}
