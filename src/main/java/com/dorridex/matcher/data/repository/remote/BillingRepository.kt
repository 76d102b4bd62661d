/*
 * Connects a billing client, caches the subscription product details, starts the monthly
 * subscription purchase and turns the returned purchases into a premium flag and a next check
 * time. Three channels connect the client's callbacks to suspending callers: connect waits on
 * setupResultChannel, filled by onBillingSetupFinished; startBillingFlow waits on
 * purchasesChannel, filled by onPurchasesUpdated; and fetchPurchases waits on
 * purchaseUpdateChannel, filled by PurchasesQueryListener. processPurchases writes premium status
 * and the next check time to the preferences store, and fetchPurchasesIfNeeded reads that time to
 * decide whether to query again.
 */
package com.dorridex.matcher.data.repository.remote

import android.content.Context
import billing.BillingSetupResult
import billing.PurchaseResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.dorridex.matcher.data.datastore.UserPreferencesDataSource
import com.dorridex.matcher.ui.common.subscription.SubscriptionActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BillingRepository(
	context: Context,
	val dataStore: UserPreferencesDataSource,
) : BillingClientStateListener, PurchasesUpdatedListener {
	/**
	 * Holds the setup result from the first successful product query. While the client is ready,
	 * connect returns it without reconnecting, and startBillingFlow reads its product details from
	 * it. It stays null after a failed setup, so the next connection runs the query again.
	 */
	private var cachedPurchases: BillingSetupResult? = null
	/**
	 * Registering this object as the listener sends purchase updates to onPurchasesUpdated.
	 */
	private val billingClient = BillingClient.newBuilder(context)
		.setListener(this)
		.enablePendingPurchases()
		.build()
	// Purchase checks and product queries are handled here, away from the billing callbacks.
	val externalScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

	/**
	 * Unlimited capacity lets the setup callback's trySend succeed even when no connect call is
	 * waiting yet; the queued result is taken by the next receive.
	 */
	private val setupResultChannel = Channel<BillingSetupResult>(Channel.UNLIMITED)
	/**
	 * This is a rendezvous channel, so trySend from onPurchasesUpdated delivers only while
	 * startBillingFlow is already suspended in receive; otherwise the update is not delivered.
	 */
	private val purchasesChannel: Channel<List<Purchase>> = Channel()
	/**
	 * Unlimited, so results from the listener queue up until fetchPurchases receives them.
	 */
	val purchaseUpdateChannel = Channel<PurchaseResult>(Channel.UNLIMITED)

	/**
	 * Queries the one subscription product with id "main". A null or empty details list throws,
	 * and onBillingSetupFinished turns that into a failed setup result.
	 */
	private suspend fun getSubscriptionProductDetails(): ProductDetails {
		val params = QueryProductDetailsParams.newBuilder()
			.setProductList(
				listOf(
					QueryProductDetailsParams.Product.newBuilder()
						.setProductId("main")
						.setProductType(BillingClient.ProductType.SUBS)
						.build()
				)
			)
			.build()
		val queryProductDetailsResult = billingClient.queryProductDetails(params)
		return queryProductDetailsResult.productDetailsList?.firstOrNull()
			?: throw RuntimeException("Cannot find subscription product")
	}

	/**
	 * A failed setup comes back as a result carrying the error message, not as an exception.
	 */
	suspend fun connect(): BillingSetupResult {
		if (billingClient.isReady) {
			cachedPurchases?.let {
				return it
			}
		}
		// The result arrives through onBillingSetupFinished
		billingClient.startConnection(this)
		return setupResultChannel.receive()
	}

	/**
	 * Returns whatever PurchaseResult the listener sends. The result of connect is ignored, so a
	 * failed connection shows up in the not-ready branch below.
	 */
	suspend fun fetchPurchases() = coroutineScope {
		Timber.d("Checking user subscriptions")
		connect()

		// The listener reports the outcome through purchaseUpdateChannel
		val purchasesResponseListener = PurchasesQueryListener(this@BillingRepository)
		when {
			!billingClient.isReady -> {
				// A not-ready client gets a SERVICE_DISCONNECTED result fed straight to the
				// listener, so the caller still gets a reply on the same channel and the longer
				// delay before the next check is set.
				val responseCode = BillingResult.newBuilder()
					.setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
					.build()
				purchasesResponseListener.onQueryPurchasesResponse(
					responseCode,
					listOf()
				)
			}

			else -> {
				billingClient.queryPurchasesAsync(
					QueryPurchasesParams.newBuilder()
						.setProductType(BillingClient.ProductType.SUBS)
						.build(),
					purchasesResponseListener
				)
			}
		}
		// Suspends until the listener's coroutine sends a reply; because the channel is unlimited,
		// a reply sent earlier is still received here.
		purchaseUpdateChannel.receive()
	}

	suspend fun fetchPurchasesIfNeeded(): Unit = coroutineScope {
		val dataStore = dataStore.userPreferencesFlow.first()
		// For example, after a check that found no active purchase, the next check is one day
		// away, so calls within that day return without querying; after an active purchase it is
		// set to now, so the next call queries again.
		if (System.currentTimeMillis() < dataStore.subscriptionNextCheck) {
			return@coroutineScope
		}
		fetchPurchases()
	}

	override fun onBillingSetupFinished(billingResult: BillingResult) {
		if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
			Timber.e("Billing client start connection failed. %s", billingResult.debugMessage)
			setupResultChannel.trySend(BillingSetupResult(null, billingResult.debugMessage))
			return
		}
		val cached = cachedPurchases
		if (cached == null) {
			// The product query suspends, so it runs in externalScope. The result is cached before
			// it is sent, so a later connect on a ready client finds it.
			externalScope.launch {
				try {
					val productDetails = getSubscriptionProductDetails()
					val setupResult = BillingSetupResult(productDetails, null)
					cachedPurchases = setupResult
					setupResultChannel.trySend(cachedPurchases!!)
				} catch (e: Exception) {
					Timber.e(e, "Error while getting products details.")
					setupResultChannel.trySend(BillingSetupResult(null, e.message))
				}
			}
		} else {
			// A reconnect reuses the cached details without a new product query.
			setupResultChannel.trySend(cached)
		}
	}

	/**
	 * The billing result is not read. An update with null purchases becomes an empty list, and
	 * processPurchases then records the user as not premium.
	 */
	override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
		purchasesChannel.trySend(purchases ?: listOf())
	}

	/**
	 * For example, one PENDING purchase and one acknowledged PURCHASED purchase give one valid
	 * purchase, premium true and hasActivePurchases true.
	 */
	suspend fun processPurchases(purchases: List<Purchase>): PurchaseResult {
		val validPurchases = ArrayList<Purchase>()
		for (purchase in purchases) {
			if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
				// Pending purchases are skipped
				continue
			}

			// Purchases that are not acknowledged yet get acknowledged here
			if (!purchase.isAcknowledged) {
				val paramsAck = AcknowledgePurchaseParams.newBuilder()
					.setPurchaseToken(purchase.purchaseToken)
					.build()
				// runBlocking wraps the suspending acknowledge extension and blocks the current
				// thread until it returns.
				val ackPurchaseResult = runBlocking {
					billingClient.acknowledgePurchase(paramsAck)
				}
				// A purchase whose acknowledgement fails is left out of validPurchases, but
				// hasActivePurchases still counts it.
				if (ackPurchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {
					validPurchases.add(purchase);
				}
			} else {
				validPurchases.add(purchase);
			}
		}
		val premium = !validPurchases.isEmpty()
		Timber.d("User premium status is: %s", premium)
		dataStore.setPremium(premium);
		// Counts every non-pending purchase, acknowledged or not.
		val hasActivePurchases = purchases.any { it.purchaseState != Purchase.PurchaseState.PENDING }
		if (hasActivePurchases) {
			// Has an active purchase, next check is due right away
			dataStore.setSubscriptionNextCheck(System.currentTimeMillis())
		} else {
			// Has no active purchases check once a day
			dataStore.setSubscriptionNextCheck(System.currentTimeMillis() + ONE_DAY_MILLIS)
		}
		// Return only acknowledged purchases
		return PurchaseResult(validPurchases, hasActivePurchases, null)
	}

	suspend fun startBillingFlow(activity: SubscriptionActivity): PurchaseResult {
		val billingResult: BillingResult = try {
			connect()
			// If setup failed, the product details are null and these !! checks throw. A missing
			// "monthly" base plan makes first throw. The catch turns both into an error result
			// with the exception message.
			val productDetails = cachedPurchases!!.productDetails!!
			val offerDetails = productDetails.subscriptionOfferDetails!!.first { it.basePlanId == "monthly" }
			val productDetailsParamsList =
				listOf(
					BillingFlowParams.ProductDetailsParams.newBuilder()
						.setProductDetails(productDetails)
						.setOfferToken(offerDetails.offerToken)
						.build()
				)
			val billingFlowParams = BillingFlowParams.newBuilder()
				.setProductDetailsParamsList(productDetailsParamsList)
				.build()
			// This result only tells whether the purchase screen started; the outcome of the
			// purchase comes later through onPurchasesUpdated.
			billingClient.launchBillingFlow(activity, billingFlowParams)
		} catch (e: Exception) {
			Timber.e(e)
			return PurchaseResult(null, false, e.message)
		}
		if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
			Timber.d("Billing flow start failed. %s", billingResult.debugMessage)
			return PurchaseResult(null, false, billingResult.debugMessage)
		}
		// Purchases arrive through onPurchasesUpdated
		val purchases = purchasesChannel.receive()
		return processPurchases(purchases)
	}

	/**
	 * Turns the callback-based acknowledgement into a suspending call with a CompletableDeferred.
	 * When the client is not ready, the deferred is completed at once with SERVICE_DISCONNECTED
	 * instead of calling the client.
	 */
	private suspend fun acknowledgePurchase(purchase: Purchase): BillingResult {
		val purchaseToken = purchase.purchaseToken
			?: throw IllegalArgumentException("Purchase token must be set")

		val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
		val deferredBillingResult = CompletableDeferred<BillingResult>()

		val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { deferredBillingResult.complete(it) }
		when {
			!billingClient.isReady -> {
				val responseCode = BillingResult.newBuilder()
					.setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
					.build()
				acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(
					responseCode
				)
			}

			else -> {
				billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener)
			}
		}
		return deferredBillingResult.await()
	}

	companion object {
		/**
		 * 86,400,000 ms, the wait after a check finds no active purchase.
		 */
		val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
		/**
		 * 900,000 ms.
		 */
		val FIFTEEN_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(15)
		// How long a failed purchases query holds off the next check
		val NEXT_CHECK_DELAY_MILLIS = FIFTEEN_MINUTES_MILLIS
	}
}
