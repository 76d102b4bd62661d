/*
 * Writes each value emitted by a profile status flow into the fragment's binding. On the primary
 * line a Boolean selects the premium or free string; any other line formats an Int into the
 * games-left string.
 */
package base

import com.dorridex.matcher.R
import com.dorridex.matcher.ui.profile.ProfileFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a profile status: 0 the plan (premium or free), 1 the games left today.
 */
class ProfileStateCollector(
    private val fragment: ProfileFragment,
    private val statusLine: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (statusLine == ProfileFragment.PRIMARY_STATUS) {
            fragment.binding.primaryStateText.text =
                fragment.getString(if (value as Boolean) R.string.profile_premium else R.string.profile_free)
        } else {
            fragment.binding.secondaryStateText.text = fragment.getString(R.string.profile_games_left, value as Int)
        }
    }
}
