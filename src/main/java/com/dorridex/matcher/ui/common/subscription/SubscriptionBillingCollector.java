package com.dorridex.matcher.ui.common.subscription;

import coroutines.Continuation;

import billingstate.ConnectFailedState;
import billingstate.ErrorState;
import billingstate.LoadingState;
import billingstate.SubscribedState;
import billingstate.SubscriptionState;

import flows.FlowCollector;

import billing.OfferDetails;
import billing.PricingPhaseInfo;
import billing.PricingPhaseList;

import app.ui.activity.DismissClickListener;

import dialoglisteners.DialogCallbackListener;

import dialog.AlertDialogBuilder;

import alert.DialogParams;

import databinding.ActivitySubscriptionBinding;

import checks.Checks;

import com.dorridex.matcher.R;

import intrinsics.CoroutineIntrinsics;

import java.util.ArrayList;

import logging.Logger;

import collections.ListUtils;

/**
 * Maps each billing state to the subscribe button and dialogs. Any state other than the four
 * handled here leaves the screen unchanged.
 */
public final class SubscriptionBillingCollector implements FlowCollector {
    public final SubscriptionActivity activity;

    public SubscriptionBillingCollector(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PricingPhaseList pricingPhaseList;
        SubscriptionState subscriptionState = (SubscriptionState) obj;
        // Loading only shows progress; every other handled state hides it again.
        boolean isLoading = Checks.areEqual(subscriptionState, LoadingState.INSTANCE);
        SubscriptionActivity subscriptionActivity = this.activity;
        if (isLoading) {
            ActivitySubscriptionBinding binding = subscriptionActivity.binding;
            if (binding != null) {
                binding.subscribeButton.showProgress();
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        } else if (subscriptionState instanceof ConnectFailedState) {
            ArrayList offers = ((ConnectFailedState) subscriptionState).productDetails.subscriptionOffers;
            // Fallback label when no price is available: no offers, an empty offer list, no
            // pricing phases, or a null formatted price.
            String string = "3$";
            if (offers != null) {
                // Only the first pricing phase of the first offer sets the shown price; later
                // offers and phases are ignored.
                OfferDetails offerDetails = (OfferDetails) ListUtils.getOrNull(0, offers);
                if (offerDetails != null && (pricingPhaseList = offerDetails.pricingPhases) != null) {
                    ArrayList phases = pricingPhaseList.phases;
                    if (phases != null) {
                        PricingPhaseInfo pricingPhase = (PricingPhaseInfo) ListUtils.getOrNull(0, phases);
                        if (pricingPhase != null && pricingPhase.formattedPrice != null) {
                            string = pricingPhase.formattedPrice;
                        }
                    }
                }
            }
            ActivitySubscriptionBinding binding = subscriptionActivity.binding;
            if (binding != null) {
                binding.subscribeButton.hideProgress();
                ActivitySubscriptionBinding currentBinding = subscriptionActivity.binding;
                if (currentBinding != null) {
                    currentBinding.subscribeButton.setText(subscriptionActivity.getString(R.string.subscription_info_launching, new Object[]{string}));
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        } else if (subscriptionState instanceof ErrorState) {
            // The reason is only logged; the user sees a generic billing error message.
            Logger.DEFAULT.error("Billing failed. Reason: %s", ((ErrorState) subscriptionState).reason);
            Checks.checkNotNullParameter("context", subscriptionActivity);
            AlertDialogBuilder errorDialog = new AlertDialogBuilder(subscriptionActivity);
            errorDialog.setTitle(subscriptionActivity.getString(R.string.info_title));
            errorDialog.setMessage(subscriptionActivity.getString(R.string.subscription_billing_client_error));
            errorDialog.setPositiveButton(subscriptionActivity.getString(R.string.continue_), new DismissClickListener(4));
            errorDialog.show();
            ActivitySubscriptionBinding binding = subscriptionActivity.binding;
            if (binding != null) {
                binding.subscribeButton.hideProgress();
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        } else if (Checks.areEqual(subscriptionState, SubscribedState.INSTANCE)) {
            // Set as the dismiss listener, so it runs however the success dialog closes, not only
            // from its button.
            SubscriptionActivity$configureListeners$1$1$1 onSuccessDismissed = new SubscriptionActivity$configureListeners$1$1$1(subscriptionActivity);
            Checks.checkNotNullParameter("context", subscriptionActivity);
            AlertDialogBuilder successDialog = new AlertDialogBuilder(subscriptionActivity);
            successDialog.setTitle(subscriptionActivity.getString(R.string.subscription_success_title));
            successDialog.setMessage(subscriptionActivity.getString(R.string.subscription_success_message));
            successDialog.setPositiveButton(subscriptionActivity.getString(R.string.continue_), new DismissClickListener(3));
            DialogCallbackListener dismissListener = new DialogCallbackListener(onSuccessDismissed, 1);
            ((DialogParams) successDialog.params).onDismissListener = dismissListener;
            successDialog.show();
            ActivitySubscriptionBinding binding = subscriptionActivity.binding;
            if (binding != null) {
                binding.subscribeButton.hideProgress();
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        }
        return CoroutineIntrinsics.INSTANCE;
    }
}
