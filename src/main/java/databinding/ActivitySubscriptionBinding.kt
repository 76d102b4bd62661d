/*
 * Wraps the subscription screen's root and two buttons. The companion's inflate builds it from
 * activity_subscription, and @JvmStatic lets Java call inflate as a static method on the class.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.dorridex.matcher.R
import com.dorridex.matcher.ui.util.circularbtn.CircularProgressButton
import com.google.android.material.button.MaterialButton

/**
 * View binding of the subscription screen (activity_subscription): the subscribe button and the
 * button that checks the purchases again.
 */
class ActivitySubscriptionBinding(
    private val rootView: LinearLayout,
    @JvmField val subscribeButton: CircularProgressButton,
    @JvmField val restoreButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySubscriptionBinding {
            // With a null parent and false, the view comes back unattached, and no parent's layout
            // params are applied to its root.
            val root = inflater.inflate(R.layout.activity_subscription, null, false)
            // A missing id fails at once with its resource name, instead of leaving a null field.
            fun <T : View> find(id: Int): T = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The cast fails if the layout's root is not a LinearLayout.
            return ActivitySubscriptionBinding(root as LinearLayout, find(R.id.subscribeButton), find(R.id.restoreButton))
        }
    }
}
