/*
 * Runs the splash and first-start screen. onCreate installs the splash screen with a slide-up exit
 * animation, builds the view binding by hand from the inflated layout, and starts collecting the
 * view model's readyFlow into a SplashStateCollector. The root starts invisible. The button click
 * goes to a ViewClickListener, and onGetStarted saves the username, then opens MainActivity and
 * closes this screen. isUsernameSet reads the first value of the view model's initStatus.
 */
package com.dorridex.matcher.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.ui.activity.GeneratedBaseActivity
import com.dorridex.matcher.R
import com.dorridex.matcher.ui.util.ViewUtil
import com.dorridex.matcher.ui.util.circularbtn.CircularProgressButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import databinding.ActivitySplashBinding
import databinding.IncludedLayoutBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashAndFirstStartActivity : GeneratedBaseActivity(1) {
    private val viewModel: SplashAndFirstStartViewModel by viewModels()
    lateinit var binding : ActivitySplashBinding

    /**
     * Suspends until initStatus emits, then returns that first value and stops collecting.
     */
    suspend fun isUsernameSet() = viewModel.initStatus.first()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splashScreen = installSplash()
            // The exit animation moves the splash view from 0 to minus its own height, so it
            // slides fully off the top. For a 2000-pixel-tall view the end value is -2000f,
            // reached over 2000 ms with deceleration.
            splashScreen.setOnExitAnimationListener { splashScreenView ->
                val slideUp = ObjectAnimator.ofFloat(
                    splashScreenView.view,
                    View.TRANSLATION_Y,
                    0f,
                    -splashScreenView.view.height.toFloat()
                )
                slideUp.interpolator = DecelerateInterpolator()
                slideUp.duration = 2000
                // The splash view is removed only when the animation ends; without this it would
                // stay on top of the activity.
                slideUp.doOnEnd { splashScreenView.remove() }
                slideUp.start()
            }
        // Inflated with no parent; the views are then found by ID.
        val layout = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Every required view must be present, as in a generated view binding
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))
        // Each lookup throws a NullPointerException naming the missing resource, so a layout
        // without one of these IDs fails here.
        val button = layout.findViewById<CircularProgressButton>(R.id.button)
            ?: throw missingView(R.id.button)

        val includedLayoutBinding = IncludedLayoutBinding.bind(
            layout.findViewById<View>(R.id.header) ?: throw missingView(R.id.header)
        )
        val leftContent = layout.findViewById<LinearLayout>(R.id.leftContent)
            ?: throw missingView(R.id.leftContent)
        val rightContent = layout.findViewById<LinearLayout>(R.id.rightContent)
            ?: throw missingView(R.id.rightContent)
        val logo = layout.findViewById<ImageView>(R.id.logo)
            ?: throw missingView(R.id.logo)
        val usernameLayout = layout.findViewById<TextInputLayout>(R.id.usernameLayout)
            ?: throw missingView(R.id.usernameLayout)
        val username = layout.findViewById<EditText>(R.id.username)
            ?: throw missingView(R.id.username)
        val welcomeScreenTitle = layout.findViewById<MaterialTextView>(R.id.welcomeScreenTitle)
            ?: throw missingView(R.id.welcomeScreenTitle)
        val tvFirstStartAgreement = layout.findViewById<MaterialTextView>(R.id.tvFirstStartAgreement)
            ?: throw missingView(R.id.tvFirstStartAgreement)
        val tvGetStarted = layout.findViewById<MaterialTextView>(R.id.tvGetStarted)
            ?: throw missingView(R.id.tvGetStarted)
        // The root is cast to ConstraintLayout, so a layout whose root is another type throws
        // ClassCastException.
        binding = ActivitySplashBinding(
            layout as ConstraintLayout,
            button,
            includedLayoutBinding,
            leftContent,
            rightContent,
            logo,
            usernameLayout,
            username, welcomeScreenTitle, tvFirstStartAgreement, tvGetStarted
        )
        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.readyFlow.collect(SplashStateCollector(this@SplashAndFirstStartActivity))
        }
        // LinkMovementMethod makes links in the agreement text respond to taps.
        binding.tvFirstStartAgreement.movementMethod = LinkMovementMethod.getInstance()
        ViewUtil.removeUnderlines(binding.tvFirstStartAgreement)
        binding.button.setOnClickListener(ViewClickListener(0, this))
        // The root is hidden before it is set as the content view, so it is not visible when first
        // shown.
        binding.root.visibility = View.INVISIBLE
        setContentView(binding.root)
    }

    /**
     * Installs the splash screen; API 31 and later get the platform's, older versions the compat one.
     */
    private fun installSplash(): SplashScreen = installSplashScreen()

    fun onGetStarted(username: String) {
        // The save finishes before navigation. Finishing drops this screen from the back stack.
        lifecycleScope.launch {
            // If the save throws, the coroutine stops here and neither navigation nor finish runs.
            viewModel.userRepository.service.setUsernameAndGenerateUuid(username)
            startActivity(Intent(this@SplashAndFirstStartActivity, MainActivity::class.java))
            finish()
        }
    }
}
