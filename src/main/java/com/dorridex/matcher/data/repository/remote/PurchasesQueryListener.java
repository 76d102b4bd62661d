package com.dorridex.matcher.data.repository.remote;

import billing.BillingResponse;

import runtime.ParcelReader;

import checks.Checks;

import java.util.List;

public final class PurchasesQueryListener {
    public final BillingRepository repository;

    public PurchasesQueryListener(BillingRepository repository) {
        this.repository = repository;
    }

    /**
     * Blocks the calling thread until the repository has handled the result; a null billingResult
     * or purchases list fails the checks first.
     */
    public final void onPurchasesResponse(BillingResponse billingResult, List purchases) {
        Checks.checkNotNullParameter("billingResult", billingResult);
        Checks.checkNotNullParameter("purchases", purchases);
        ParcelReader.runBlocking(new BillingRepository$fetchPurchases$2$1$onQueryPurchasesResponse$1(billingResult, this.repository, purchases, null));
    }
}
