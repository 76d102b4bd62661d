/*
 * Inflates the profile layout and wraps it in a binding with six child views. A local generic find
 * looks up each ID and throws NullPointerException with the resource name when the view is absent.
 * find's type parameter is inferred from the constructor parameter each call fills.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import com.dorridex.matcher.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

/**
 * View binding of the profile screen (fragment_profile).
 */
class FragmentProfileBinding(
    private val rootView: ScrollView,
    val textInputLayout: TextInputLayout,
    val primaryStateText: MaterialTextView,
    val secondaryStateText: MaterialTextView,
    val textView: MaterialTextView,
    val firstButton: MaterialButton,
    val secondButton: MaterialButton,
) : ViewBinding {
    /**
     * rootView is private, so callers reach it only through getRoot, typed as ScrollView.
     */
    override fun getRoot(): ScrollView = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProfileBinding {
            val root = inflater.inflate(R.layout.fragment_profile, parent, attachToParent)
            // find uses View.findViewById, which also matches root itself, unlike
            // ViewBindings.findChildViewById in the Java bindings.
            fun <T : View> find(id: Int): T = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Kotlin evaluates constructor arguments left to right, so the first missing ID in
            // this list is the one reported.
            return FragmentProfileBinding(
                root as ScrollView, find(R.id.textInputLayout), find(R.id.primaryStateText),
                find(R.id.secondaryStateText), find(R.id.textView), find(R.id.firstButton), find(R.id.secondButton),
            )
        }
    }
}
