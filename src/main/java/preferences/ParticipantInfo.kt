package preferences

import com.dorridex.matcher.data.repository.billing.SubscriptionPlan
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The user's preferences as one value: name and id, plan, the day's game counters and the review
 * prompt's state.
 */
data class ParticipantInfo(
    val username: String?,
    val uid: String?,
    val premium: Boolean,
    val gamesLeft: Int,
    val premiumGamesCounter: Int,
    val gamesPlayed: Int,
    val lastReviewRequest: Long,
    val subscriptionNextCheck: Long,
) {
    val subscriptionPlan get() = if (premium) SubscriptionPlan.PREMIUM else SubscriptionPlan.FREE

    companion object {
        // The day of the games counter.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
