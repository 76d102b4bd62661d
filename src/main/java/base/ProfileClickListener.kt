/*
 * Handles a profile button's click by the action fixed at construction: 1 navigates within the
 * fragment's navigation graph to About, and every other value starts the subscription activity
 * from the fragment's context.
 */
package base

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorridex.matcher.R
import com.dorridex.matcher.ui.common.subscription.SubscriptionActivity
import com.dorridex.matcher.ui.profile.ProfileFragment

/**
 * The profile's buttons: 0 and the text's link open the subscription screen, 1 opens About.
 */
class ProfileClickListener(
    private val fragment: ProfileFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 1) {
            fragment.findNavController().navigate(R.id.action_profile_to_about)
        } else {
            fragment.startActivity(Intent(fragment.requireContext(), SubscriptionActivity::class.java))
        }
    }
}
