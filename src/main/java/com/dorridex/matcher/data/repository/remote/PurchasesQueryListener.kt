/*
 * Turns a purchases query reply into a PurchaseResult and sends it on the repository's
 * purchaseUpdateChannel, where fetchPurchases waits for it.
 */
package com.dorridex.matcher.data.repository.remote

import billing.PurchaseResult
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.launch

class PurchasesQueryListener(private val repository: BillingRepository) : PurchasesResponseListener {
    /**
     * Returns at once, before the repository has handled the result; a null billingResult
     * or purchases list fails the checks first.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        repository.externalScope.launch {
            when (billingResult.responseCode) {
                // Response code 0 means OK. The purchases go through processPurchases, which also
                // updates premium status and the next check time.
                0 -> {
                    repository.purchaseUpdateChannel.trySend(repository.processPurchases(purchases))
                }

                else -> {
                    // Any other code moves the next check 15 minutes ahead and replies with an
                    // error result that has no purchases.
                    repository.dataStore.setSubscriptionNextCheck(System.currentTimeMillis() + BillingRepository.NEXT_CHECK_DELAY_MILLIS)
                    repository.purchaseUpdateChannel.trySend(PurchaseResult(null, false, "Unknown error"))
                }
            }
        }
    }
}
