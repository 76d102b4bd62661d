/*
 * Shows a matched card passed in through navigation arguments. Glide loads the card's image into
 * both the main and background views. The view shows the title, then either the category
 * parameters as a bullet-separated line or, when there are none, the description. The yes and no
 * buttons get a MatchClickListener carrying the LIKE or DISLIKE code, and the binding is kept in a
 * field.
 */
package com.dorridex.matcher.ui.game.ingame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorridex.matcher.ParameterLabels
import com.dorridex.matcher.R
import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel
import databinding.MatchBinding
import app.game.state.HiltMatchFragmentBase
import app.game.state.MatchClickListener
import app.game.state.MatchFragmentArgs

class MatchFragment : HiltMatchFragmentBase() {
    @JvmField
    val sharedViewModel: Lazy<ActiveGameSharedViewModel> = activityViewModels()
    private val navArgs: MatchFragmentArgs by navArgs()
    private var binding: MatchBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.category_fragment, container, false)
        val binding = MatchBinding.bind(view).also { this.binding = it }
        with(navArgs.gameCardModel) {
            // The storage reference is computed once and reused for both image loads.
            val storageRef = category imageUriBy imageName
            Glide.with(this@MatchFragment)
                .load(storageRef)
                .centerCrop()
                .into(binding.image)
            Glide.with(this@MatchFragment)
                .load(storageRef)
                .centerCrop()
                .into(binding.background)
            binding.title.text = title
            val genres = category.toParametersMap(parameters)
            // Both views get an explicit visibility in each branch, so exactly one of tags or
            // description is shown.
            if (genres.isEmpty()) {
                binding.tags.visibility = View.GONE
                binding.description.visibility = View.VISIBLE
                binding.description.text = description
            } else {
                binding.description.visibility = View.GONE
                binding.tags.visibility = View.VISIBLE
                // For values a and b with labels A and B, this yields "• A • B"; a value with no
                // label is shown as its raw id.
                binding.tags.text = genres.values.joinToString(
                    prefix = "• ",
                    separator = " • ",
                ) { genreId -> ParameterLabels.valueLabel(requireContext(), genreId) ?: genreId }
            }
        }
        binding.yesButton.setOnClickListener(MatchClickListener(this, LIKE))
        binding.noButton.setOnClickListener(MatchClickListener(this, DISLIKE))
        return view
    }

    private companion object {
        const val LIKE = 0
        const val DISLIKE = 1
    }
}
