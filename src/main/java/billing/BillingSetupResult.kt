package billing

import com.android.billingclient.api.ProductDetails

/**
 * What connecting to billing gave: the subscription product's details, or the message of the
 * failure. Read in this order by SubscriptionViewModel.
 */
data class BillingSetupResult(val productDetails: ProductDetails?, val message: String?)
