// Stand-in for Play Billing's BillingClientStateListener: receives the outcome of BillingClient.startConnection.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);
}
