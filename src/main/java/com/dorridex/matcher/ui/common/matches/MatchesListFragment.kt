/*
 * Shows a paged list of game cards in one of two modes. If the fragment's arguments carry a
 * "gameResults" array, it shows that fixed list; otherwise it collects the paged match history
 * from the view model. The adapter is built once per fragment instance and is reattached whenever
 * the view is recreated. Its load state listener, together with updateLoadingState and
 * showResults, switches the screen between progress bar, empty layout and recycler view, and
 * tapping a card navigates to the full content screen.
 */
package com.dorridex.matcher.ui.common.matches

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.navigation.ActionMatchesListFragmentToFullContentFragment
import app.navigation.BaseHiltFragment
import app.navigation.GameCardAdapter
import app.navigation.MatchesClickListener
import app.navigation.submitData
import com.dorridex.matcher.R.string
import com.dorridex.matcher.data.repository.model.GameCardModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMatchesBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MatchesListFragment : BaseHiltFragment() {

    private val viewModel by viewModels<MatchesListViewModel>()

    private var binding: FragmentMatchesBinding? = null

    private var matchesAdapter: GameCardAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMatchesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The adapter and progress bar are set up only on the first view creation; a recreated
        // view reuses the stored adapter, whose listener is still registered.
        if (matchesAdapter == null) {

            binding!!.progressBar.visibility = View.VISIBLE
            binding!!.emptyLayout.visibility = View.INVISIBLE
            binding!!.recyclerView.visibility = View.INVISIBLE

            matchesAdapter = GameCardAdapter {
                val action = ActionMatchesListFragmentToFullContentFragment(it)
                findNavController().navigate(action)
            }.apply {
                // Reacts only when appending is idle. If the last page was reached,
                // updateLoadingState picks the empty layout or the list by item count; otherwise
                // the list shows at once. Loading and error states leave visibility unchanged.
                addLoadStateListener { states: CombinedLoadStates ->
                    when (val append = states.append) {
                        is LoadState.NotLoading -> if (append.endOfPaginationReached) {
                            updateLoadingState(this)
                        } else {
                            showResults()
                        }
                        else -> Unit
                    }
                }
            }
        }

        binding!!.recyclerView.adapter = matchesAdapter

        // The typed getSerializable overload is only available from API 33
        val gameResults: Array<GameCardModel>? = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("gameResults", Array<GameCardModel>::class.java)
        } else {
            // A missing key, or a value of another type, yields null here, which selects history
            // mode below.
            arguments?.getSerializable("gameResults") as? Array<GameCardModel>
        }

        gameResults.let { results ->

            val visibleMatches = matchesAdapter!!

            if (results == null) {

                binding!!.title.text = getString(string.touchPlayMakeLink)
                binding!!.subtitle.text = getString(string.wereThereSuccessSeenBefore)

                // Collection is bound to the view lifecycle, so it stops when the view is
                // destroyed. collectLatest abandons a pending submit when newer PagingData
                // arrives.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.matchesHistory.collectLatest {
                        visibleMatches.submitData(it)
                    }
                }

                // Goes back to where the history tab was opened from.
                binding!!.button.setOnClickListener(MatchesClickListener(this, 0))

            } else {

                binding!!.title.text = getString(string.frequencyCombinationAfterChoice)
                binding!!.subtitle.text = getString(string.thisIdeaWasMember)

                // This launch uses the fragment's own scope, not the view's. Only after submitData
                // returns does the item count choose between empty layout and list, so an empty
                // results array shows the empty layout.
                lifecycleScope.launch {
                    visibleMatches.submitData(PagingData.from(results.asList()))
                    updateLoadingState(visibleMatches)
                }

                // The fragment is passed as lifecycle owner, so the dispatcher drops this callback
                // when the fragment is destroyed.
                requireActivity().onBackPressedDispatcher.addCallback(
                    this@MatchesListFragment,
                    BackNavigationCallback(true)
                )

                // Closes the results screen.
                binding!!.button.setOnClickListener(MatchesClickListener(this, 1))
            }
        }
    }

    /**
     * An item count of 0 shows only the empty layout; any other count shows only the list.
     */
    private fun updateLoadingState(adapter: GameCardAdapter) {
        val itemCount = adapter.itemCount
        if (itemCount == 0) {
            binding!!.progressBar.visibility = View.INVISIBLE
            binding!!.emptyLayout.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.INVISIBLE
        } else {
            showResults()
        }
    }

    private fun showResults() {
        binding!!.progressBar.visibility = View.INVISIBLE
        binding!!.emptyLayout.visibility = View.INVISIBLE
        binding!!.recyclerView.visibility = View.VISIBLE
    }
}
