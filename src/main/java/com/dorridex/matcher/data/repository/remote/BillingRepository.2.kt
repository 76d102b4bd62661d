package com.dorridex.matcher.data.repository.remote

import android.content.Context
import billing.BillingSetupResult
import billing.PurchaseResult
import com.android.billingclient.api.AcknowledgePurchaseParams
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BillingRepository(context: Context, private val dataStore: UserPreferencesDataSource) : BillingClientStateListener, PurchasesUpdatedListener {
	private var cachedPurchases: BillingSetupResult? = null
	private val billingClient = BillingClient.newBuilder(context)
		.setListener(this)
		.enablePendingPurchases()
		.build()
	private val setupResultChannel: Channel<BillingSetupResult> = Channel()
	private val purchasesChannel: Channel<List<Purchase>> = Channel()
	private val purchaseUpdateChannel: Channel<List<Purchase>> = Channel()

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

	suspend fun fetchPurchases() = withContext(Dispatchers.IO) {
		billingClient.queryPurchasesAsync(
			QueryPurchasesParams.newBuilder()
				.setProductType(BillingClient.ProductType.SUBS)
				.build()
		)
	}

	suspend fun fetchPurchasesIfNeeded() {
		withContext(Dispatchers.IO) {
			fetchPurchases()
		}
	}

	override fun onBillingSetupFinished(billingResult: BillingResult) {
		if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
			Timber.e("Billing client start connection failed. %s", billingResult.debugMessage)
			setupResultChannel.trySend(BillingSetupResult(null, billingResult.debugMessage))
			return
		}
		val cached = cachedPurchases
		if (cached == null) {
			runBlocking {
				val productDetails = getSubscriptionProductDetails()
				val setupResult = BillingSetupResult(productDetails, null)
				cachedPurchases = setupResult
				setupResultChannel.send(setupResult)
			}
		} else {
			setupResultChannel.trySend(cached)
		}
	}

	override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
		purchasesChannel.trySend(purchases ?: listOf())
	}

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
				val ackPurchaseResult = runBlocking {
					billingClient.acknowledgePurchase(paramsAck)
				}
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
		val hasActivePurchases = purchases.any { it.purchaseState != Purchase.PurchaseState.PENDING }
		if (hasActivePurchases) {
			// Has an active purchase, next check is due right away
			dataStore.setSubscriptionNextCheck(System.currentTimeMillis())
		} else {
			// Has no active purchases check once a day
			dataStore.setSubscriptionNextCheck(System.currentTimeMillis() + ONE_DAY_MILLIS)
		}
		// Return only acknowledged purchases
		return PurchaseResult(null, validPurchases, hasActivePurchases)
	}

	suspend fun startBillingFlow(activity: SubscriptionActivity): PurchaseResult {
		val billingResult: BillingResult = try {
			connect()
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
			billingClient.launchBillingFlow(activity, billingFlowParams)
		} catch (e: Exception) {
			Timber.e(e)
			return PurchaseResult(e.message, null, false)
		}
		if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
			Timber.d("Billing flow start failed. %s", billingResult.debugMessage)
			return PurchaseResult(billingResult.debugMessage, null, false)
		}
		// Purchases arrive through onPurchasesUpdated
		val purchases = purchasesChannel.receive()
		return processPurchases(purchases)
	}

	companion object {
		val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
		val FIFTEEN_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(15)
	}
}
