package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of the first-start screen's header (included_layout).
 */
class IncludedLayoutBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = IncludedLayoutBinding(view)
    }
}
