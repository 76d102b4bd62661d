package com.dorridex.matcher.data.repository.remote

import a1.i_2
import a1.t_2
import a1.x_2
import a1.z_2
import android.text.TextUtils
import com.dorridex.matcher.data.datastore.UserPreferencesDataSource
import com.google.android.gms.internal.play_billing.g_2
import com.google.android.gms.internal.play_billing.zzai
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import l.j_2
import l.m_2
import model.ProductDetailsResult
import model.PurchasesResult

class BillingRepository(
    val dataStore: UserPreferencesDataSource,
    private val billingClient: a1.b_2,
    val externalScope: CoroutineScope,
) {

    /**
     * Unlimited capacity means trySend never fails because the buffer is full.
     */
    private val setupResultChannel = Channel<ProductDetailsResult>(Channel.UNLIMITED)
    val purchaseUpdateChannel = Channel<PurchasesResult>(Channel.UNLIMITED)
    private var cachedPurchases: ProductDetailsResult? = null

    /**
     * Suspends until one PurchasesResult arrives on purchaseUpdateChannel, then returns it.
     */
    suspend fun fetchPurchases() = coroutineScope {
        l6.b_2.a.b("Checking user subscriptions")
        connect()

        // The listener reports the outcome through purchaseUpdateChannel
        val purchasesResponseListener = PurchasesQueryListener(this@BillingRepository)
        // Every branch that doesn't schedule the query calls the listener directly, so the receive
        // at the end still gets a result.
        when {
            !billingClient.a() -> {
                val responseCode = z_2.j
                (billingClient.f as h.c_2).S(x_2.b(2, 9, responseCode))
                purchasesResponseListener.onQueryPurchasesResponse(
                    responseCode,
                    zzai.H()
                )
            }

            TextUtils.isEmpty("subs") -> {
                g_2.f("BillingClient", "Please provide a valid product type.")
                val responseCode = z_2.e
                (billingClient.f as h.c_2).S(x_2.b(50, 9, responseCode))
                purchasesResponseListener.onQueryPurchasesResponse(
                    responseCode,
                    zzai.H()
                )
            }

            else -> {
                val future = billingClient.g(
                    t_2(billingClient, "subs", purchasesResponseListener, 1),
                    30000L,
                    j_2(billingClient, purchasesResponseListener, 10),
                    billingClient.c()
                )
                // A null future means the query was not scheduled, so the listener gets the code
                // from billingClient.e() here.
                if (future == null) {
                    val responseCode = billingClient.e()
                    (billingClient.f as h.c_2).S(x_2.b(25, 9, responseCode))
                    purchasesResponseListener.onQueryPurchasesResponse(
                        responseCode,
                        zzai.H()
                    )
                }
            }
        }
        purchaseUpdateChannel.receive()
    }

    /**
     * Does nothing while the current time is before subscriptionNextCheck. After a failed query
     * that is NEXT_CHECK_DELAY_MILLIS from the failure.
     */
    suspend fun fetchPurchasesIfNeeded(): Unit = coroutineScope {
        val dataStore = dataStore.userPreferencesFlow.first()
        if (System.currentTimeMillis() < dataStore.subscriptionNextCheck) {
            return@coroutineScope
        }
        fetchPurchases()
    }

    /**
     * Exceptions are caught inside the launched coroutine, so a failure becomes a result with null
     * details and the error message.
     */
    fun onBillingSetupFinished(billingResult: i_2) {
        externalScope.launch {
            try {
                val subscriptions = getSubscriptionProductDetails()
                cachedPurchases = ProductDetailsResult(subscriptions, null)
                setupResultChannel.trySend(cachedPurchases!!)
            } catch (e: Exception) {
                l6.b_2.a.d(e, "Error while getting products details.")
                setupResultChannel.trySend(ProductDetailsResult(null, e.message))
            }
        }
    }

    /**
     * A null purchase token throws IllegalArgumentException. Otherwise this suspends until
     * deferredBillingResult is completed.
     */
    private suspend fun acknowledgePurchase(purchase: a1.a_2): i_2 {
        val purchaseToken = purchase.a
            ?: throw IllegalArgumentException("Purchase token must be set")

        val acknowledgePurchaseParams = W3.a_2().apply { a = purchaseToken }
        val deferredBillingResult = CompletableDeferred<i_2>()

        val acknowledgePurchaseResponseListener = m_2(9, deferredBillingResult)
        // Each branch hands a response code to the listener built around deferredBillingResult,
        // which the await at the end waits on.
        when {
            !billingClient.a() -> {
                val responseCode = z_2.j
                (billingClient.f as h.c_2).S(x_2.b(2, 3, responseCode))
                acknowledgePurchaseResponseListener.u(
                    responseCode
                )
            }

            // A null token was already rejected, so this branch catches only an empty token.
            TextUtils.isEmpty(acknowledgePurchaseParams.a) -> {
                g_2.f("BillingClient", "Please provide a valid purchase token.")
                val responseCode = z_2.g
                (billingClient.f as h.c_2).S(x_2.b(26, 3, responseCode))
                acknowledgePurchaseResponseListener.u(
                    responseCode
                )
            }

            !billingClient.l -> {
                val responseCode = z_2.b
                (billingClient.f as h.c_2).S(x_2.b(27, 3, responseCode))
                acknowledgePurchaseResponseListener.u(
                    responseCode
                )
            }

            else -> {
                val future = billingClient.g(
                    t_2(billingClient, acknowledgePurchaseParams, acknowledgePurchaseResponseListener, 3),
                    30000L,
                    j_2(billingClient, acknowledgePurchaseResponseListener, 13),
                    billingClient.c()
                )
                // A null future means the request was not scheduled, so the listener gets
                // billingClient.e()'s code here.
                if (future == null) {
                    val responseCode = billingClient.e()
                    (billingClient.f as h.c_2).S(x_2.b(25, 3, responseCode))
                    acknowledgePurchaseResponseListener.u(
                        responseCode
                    )
                }
            }
        }
        return deferredBillingResult.await()
    }
}
