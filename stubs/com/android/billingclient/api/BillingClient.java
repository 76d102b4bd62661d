// Stand-in for Play Billing's BillingClient (the billing library is not served): a store with one
// subscription product, "main" (monthly base plan), where the user has bought nothing. Only a test's
// own call to setTestPurchase() gives the user a purchase; without one the billing flow ends with
// USER_CANCELED. Results of queries come at once; the setup and the end of the billing flow come on
// the main thread, as from Play.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    // The products of the store: the subscription "main", $2.99 a month.
    private static final List<ProductDetails> CATALOGUE = Collections.singletonList(
            new ProductDetails("main", ProductType.SUBS, Collections.singletonList(
                    new ProductDetails.SubscriptionOfferDetails("monthly", "main-monthly",
                            new ProductDetails.PricingPhases(Collections.singletonList(
                                    new ProductDetails.PricingPhase(2_990_000L, "USD")))))));

    // The user's purchase, set only by a test.
    @Nullable
    private static Purchase purchase;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        // The context is ignored, and nothing connects to Play.
        return new Builder();
    }

    /**
     * For tests only: the user owns the product (a purchase not acknowledged yet), or with null owns
     * nothing again.
     */
    public static synchronized void setTestPurchase(@Nullable String productId) {
        purchase = productId == null ? null : new Purchase(productId, UUID.randomUUID().toString(), false);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(@NonNull BillingClientStateListener listener) {
        // Setup always ends OK here, whereas Play Billing can report failures such as
        // BILLING_UNAVAILABLE.
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params,
                                         @NonNull ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (ProductDetails details : CATALOGUE) {
                if (details.getProductId().equals(product.productId)
                        && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    public void queryPurchasesAsync(@NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        Purchase current = currentPurchase();
        // A purchase's type comes from the catalogue, so a test purchase of an unknown id shows up
        // only under INAPP.
        if (current != null && productType(current.productId).equals(params.productType)) {
            owned.add(current);
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned);
    }

    /** Opens the purchase screen; onPurchasesUpdated then tells how it ended. */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        // Only the first product is read, and its offer token and the Activity go unused, though
        // Play Billing needs both to show the flow.
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        new Handler(Looper.getMainLooper()).post(() -> {
            Purchase current = currentPurchase();
            if (current != null && current.productId.equals(details.getProductId())) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
                        Collections.singletonList(current));
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params,
                                    @NonNull AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        BillingResult billingResult;
        synchronized (BillingClient.class) {
            if (purchase != null && purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase = new Purchase(purchase.productId, purchase.getPurchaseToken(), true);
                billingResult = result(BillingResponseCode.OK, "");
            } else {
                billingResult = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
            }
        }
        listener.onAcknowledgePurchaseResponse(billingResult);
    }

    private static synchronized Purchase currentPurchase() {
        return purchase;
    }

    private static String productType(String productId) {
        for (ProductDetails details : CATALOGUE) {
            if (details.getProductId().equals(productId)) {
                return details.getProductType();
            }
        }
        return ProductType.INAPP;
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases() {
            return this;
        }

        @NonNull
        public BillingClient build() {
            // Builds with no listener and without enablePendingPurchases(), unlike Play Billing,
            // whose build() throws IllegalArgumentException in either case.
            return new BillingClient(listener);
        }
    }
}
