/*
 * Shows one card from the navigation arguments: a circle-cropped image, its title, its description
 * and a colored bullet list of its parameters. All views are filled once in onCreateView.
 * Parameter names and values are turned into display text through ParameterLabels.
 */
package com.dorridex.matcher.ui.common

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorridex.matcher.ParameterLabels
import com.dorridex.matcher.R
import com.dorridex.matcher.databinding.FragmentFullContentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullContentFragment : Fragment() {

    /**
     * Set in onCreateView before any use; every later access asserts non-null with !!, so it must
     * not be read before inflation.
     */
    private var binding: FragmentFullContentBinding? = null
    private val navArgs: FullContentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFullContentBinding.inflate(inflater, container, false)

        val card = navArgs.card

        // Set card image to ImageView
        val imageRef = card.category.storageReference(name = card.imageName)
        // Glide loads from the storage reference that the card's category builds from the image
        // name, and circleCrop makes the shown image round.
        Glide.with(requireContext())
            .load(imageRef)
            .circleCrop()
            .into(binding!!.image)

        // Set title
        binding!!.title.text = card.title

        // Set description
        binding!!.description.text = card.description

        // Set extra
        val parameters = card.category.toParametersMap(card.parameters)
        // With no parameters the extra view is removed from the layout, not left blank.
        if (parameters.isEmpty()) {
            binding!!.extra.visibility = View.GONE
        } else {
            binding!!.extra.visibility = View.VISIBLE
            // Use a SpannableStringBuilder to create the formatted string
            val sb = SpannableStringBuilder()
            // Each entry becomes one line "• name: value". For example, two entries give "• A:
            // x\n• B: y", with the bullet and value in gray and the name and colon in blue.
            parameters.forEach { (paramName, paramValue) ->
                if (sb.isNotEmpty()) sb.append("\n") // New line for subsequent items
                // Add bullet point
                val bulletStart = sb.length
                sb.append("• ")
                // Each span starts at the length recorded before the append, so it covers exactly
                // the new text. EXCLUSIVE_EXCLUSIVE keeps it from growing over text appended
                // later.
                sb.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.light_gray)
                    ), bulletStart, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Add parameter name
                val nameStart = sb.length
                sb.append(ParameterLabels.nameLabel(requireContext(), paramName)).append(": ")
                sb.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(), R.color.blue
                        )
                    ), nameStart, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Add parameter value
                val valueStart = sb.length
                // When valueLabel returns null, the raw parameter value is shown.
                sb.append(ParameterLabels.valueLabel(requireContext(), paramValue) ?: paramValue)
                // Color the value with light gray
                sb.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(), R.color.light_gray
                        )
                    ), valueStart, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding!!.extra.text = sb // Set the formatted text to the TextView
        }

        return binding!!.root
    }
}
