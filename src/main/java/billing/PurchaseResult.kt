package billing

import com.android.billingclient.api.Purchase

/**
 * What a purchases check or a billing flow gave: the acknowledged purchases, whether any purchase
 * is active, and the message of a failure. Read in this order by SubscriptionViewModel.
 */
data class PurchaseResult(val purchases: List<Purchase>?, val hasActivePurchases: Boolean, val message: String?)
