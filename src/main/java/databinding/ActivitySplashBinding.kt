/*
 * Holds typed references to the splash screen's views. It looks nothing up itself, so each view
 * comes in through the constructor, and getRoot returns the first argument. @JvmField lets Java
 * callers read the fields directly without getters.
 */
package databinding

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dorridex.matcher.ui.util.circularbtn.CircularProgressButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

/**
 * View binding of the splash and first-start screen (activity_splash); SplashAndFirstStartActivity
 * builds it by hand.
 */
class ActivitySplashBinding(
    private val rootView: ConstraintLayout,
    @JvmField val button: CircularProgressButton,
    @JvmField val header: IncludedLayoutBinding,
    @JvmField val leftContent: LinearLayout,
    @JvmField val rightContent: LinearLayout,
    @JvmField val logo: ImageView,
    @JvmField val usernameLayout: TextInputLayout,
    @JvmField val username: EditText,
    @JvmField val welcomeScreenTitle: MaterialTextView,
    @JvmField val tvFirstStartAgreement: MaterialTextView,
    @JvmField val tvGetStarted: MaterialTextView,
) : ViewBinding {
    /**
     * The root is private and reached only through getRoot, as ViewBinding requires.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
