package billingstate

import com.android.billingclient.api.ProductDetails

/**
 * What the subscription screen shows, emitted by SubscriptionViewModel and drawn by
 * SubscriptionBillingCollector.
 */
sealed class SubscriptionState

/** Billing is connecting or a purchase is running: the subscribe button shows its progress. */
object LoadingState : SubscriptionState()

/** Connected with the product loaded and no subscription yet: the button offers its price. */
class ConnectFailedState(@JvmField val productDetails: ProductDetails) : SubscriptionState()

/** Billing failed; the reason is logged. */
class ErrorState(@JvmField val reason: String) : SubscriptionState()

/** The user has subscribed. */
object SubscribedState : SubscriptionState()
