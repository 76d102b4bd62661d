package com.dorridex.matcher.ui.profile

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorridex.matcher.R
import databinding.FragmentProfileBinding
import base.BaseFragment
import base.ProfileClickListener
import base.ProfileStateCollector
import app.navigation.MultiClickListener
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProfileFragment : BaseFragment() {

    companion object {
        const val PRIMARY_STATUS = 0
    }

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    val binding get() = _binding!!

    val viewModel by viewModels<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)

        // first() takes one value and then stops collecting, so later emissions of inputText never
        // overwrite what the user types.
        lifecycleScope.launch {
            binding.textInputLayout.editText?.setText(viewModel.inputText.first())
        }

        binding.textInputLayout.editText?.setOnFocusChangeListener(
            ProfileFocusChangeListener(0, this@ProfileFragment)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, with a new collector each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.primaryState.flow.collect(
                    ProfileStateCollector(
                        fragment = this@ProfileFragment,
                        statusLine = PRIMARY_STATUS
                    )
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.secondaryState.flow.collect(
                    ProfileStateCollector(
                        fragment = this@ProfileFragment,
                        statusLine = 1
                    )
                )
            }
        }

        val profileString = getString(R.string.profile)
        // Turns HTML markup in the string resource into styled text.
        val profileText = Html.fromHtml(profileString, Html.FROM_HTML_MODE_LEGACY)
        binding.textView.text = profileText

        binding.root.setOnClickListener(
            MultiClickListener(
                this@ProfileFragment,
                3,
                binding.root
            )
        )

        // The action numbers 0, 1 and 2 tell apart the three views that share
        // ProfileClickListener.
        binding.firstButton.setOnClickListener(
            ProfileClickListener(
                fragment = this@ProfileFragment,
                action = 0
            )
        )

        binding.secondButton.setOnClickListener(
            ProfileClickListener(
                fragment = this@ProfileFragment,
                action = 1
            )
        )

        binding.textView.setOnClickListener(
            ProfileClickListener(
                fragment = this@ProfileFragment,
                action = 2
            )
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so this drops the reference to the destroyed view
        // hierarchy.
        _binding = null
    }
}
