package com.dorridex.matcher.data.repository.remote

import a1.i_2
import kotlinx.coroutines.launch
import model.PurchasesResult

class PurchasesQueryListener(private val repository: BillingRepository) {
    fun onQueryPurchasesResponse(billingResult: i_2, purchases: List<a1.a_2>) {
        // The result is handled on externalScope rather than on the thread that calls this
        // listener.
        repository.externalScope.launch {
            when (billingResult.a) {
                0 -> {
                    repository.purchaseUpdateChannel.trySend(repository.processPurchases(purchases))
                }

                else -> {
                    // Pushing the next check back makes fetchPurchasesIfNeeded skip until the
                    // delay passes.
                    repository.dataStore.setSubscriptionNextCheck(System.currentTimeMillis() + BillingRepository.NEXT_CHECK_DELAY_MILLIS)
                    repository.purchaseUpdateChannel.trySend(PurchasesResult("Unknown error", null, false))
                }
            }
        }
    }
}
