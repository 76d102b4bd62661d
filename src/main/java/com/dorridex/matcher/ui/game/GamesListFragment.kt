/*
 * Shows two lists of games, each backed by a GameListAdapter fed from GamesListViewModel. Only the
 * first list gets a selection callback, which navigates to the active-game screen for the chosen
 * category. The view binding lives only between onCreateView and onDestroyView.
 */
package com.dorridex.matcher.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorridex.matcher.GameCategory
import com.dorridex.matcher.ui.ViewClickListener
import base.BaseFragment
import app.game.activegame.GameListAdapter
import app.game.activegame.GamesListToActiveGameAction
import databinding.FragmentGameListBinding

class GamesListFragment : BaseFragment() {

    private val viewModel by viewModels<GamesListViewModel>()

    private var _binding: FragmentGameListBinding? = null
    /**
     * Throws if read while _binding is null, so it must only be used between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var gamesAdapter: GameListAdapter? = null
    private var secondaryGamesAdapter: GameListAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using view binding
        _binding = FragmentGameListBinding.inflate(inflater, container, false)

        // The adapters outlive the view, so they are only created once
        if(gamesAdapter == null){
            // The function reference calls findNavController on this fragment whenever the adapter
            // invokes it.
            gamesAdapter = GameListAdapter(viewModel.games, ::navigateToNewGame)

            // Given a null callback, unlike the first list.
            secondaryGamesAdapter = GameListAdapter(viewModel.secondaryGames, null)
        }
        binding.gamesList.isNestedScrollingEnabled=false
        binding.gamesList.adapter = gamesAdapter
        binding.gamesList2.isNestedScrollingEnabled=false
        binding.gamesList2.adapter = secondaryGamesAdapter
        binding.addGame.setOnClickListener(ViewClickListener(2, this))

        return binding.root
    }

    private fun navigateToNewGame(category: GameCategory) {
        val action = GamesListToActiveGameAction(
            category
        )
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment and its adapters stay alive.
        _binding = null
    }
}
