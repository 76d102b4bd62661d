/*
 * Renders each billing state emitted to the subscription screen. Loading shows progress on the
 * subscribe button. ConnectFailedState hides progress and labels the button with a price taken
 * from the product details. ErrorState logs the reason and shows an info dialog. SubscribedState
 * shows a success dialog that closes the activity when dismissed. Any other state is ignored.
 * Every handled branch reads the activity's binding and throws if it has not been set.
 */
package com.dorridex.matcher.ui.common.subscription;

import kotlin.coroutines.Continuation;

import billingstate.ConnectFailedState;
import billingstate.ErrorState;
import billingstate.LoadingState;
import billingstate.SubscribedState;
import billingstate.SubscriptionState;

import kotlinx.coroutines.flow.FlowCollector;

import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;

import app.ui.activity.DismissClickListener;

import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import databinding.ActivitySubscriptionBinding;

import kotlin.jvm.internal.Intrinsics;

import com.dorridex.matcher.R;

import kotlin.Unit;

import java.util.List;

import timber.log.Timber;

import kotlin.collections.CollectionsKt;

public final class SubscriptionBillingCollector implements FlowCollector {
    public final SubscriptionActivity activity;

    public SubscriptionBillingCollector(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PricingPhases pricingPhaseList;
        SubscriptionState subscriptionState = (SubscriptionState) obj;
        // Loading and subscribed states are singletons, so they are matched by equality. The two
        // states that carry data are matched with instanceof.
        boolean isLoading = Intrinsics.areEqual(subscriptionState, LoadingState.INSTANCE);
        SubscriptionActivity subscriptionActivity = this.activity;
        if (isLoading) {
            ActivitySubscriptionBinding binding = subscriptionActivity.binding;
            if (binding != null) {
                binding.subscribeButton.showProgress();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (subscriptionState instanceof ConnectFailedState) {
            List offers = ((ConnectFailedState) subscriptionState).productDetails.getSubscriptionOfferDetails();
            // This fallback label is kept whenever any step yields nothing. That happens when the
            // offers list is null or empty, the first offer has no pricing phases, the phase list
            // is null or empty, or the first phase has no formatted price. For example, an empty
            // offers list makes getOrNull return null, so the button shows "3$".
            String string = "3$";
            if (offers != null) {
                // Only index 0 is read at both levels, so later offers and later pricing phases
                // never affect the label.
                SubscriptionOfferDetails offerDetails = (SubscriptionOfferDetails) CollectionsKt.getOrNull(offers, 0);
                if (offerDetails != null && (pricingPhaseList = offerDetails.getPricingPhases()) != null) {
                    List phases = pricingPhaseList.getPricingPhaseList();
                    if (phases != null) {
                        PricingPhase pricingPhase = (PricingPhase) CollectionsKt.getOrNull(phases, 0);
                        if (pricingPhase != null && pricingPhase.getFormattedPrice() != null) {
                            string = pricingPhase.getFormattedPrice();
                        }
                    }
                }
            }
            ActivitySubscriptionBinding binding = subscriptionActivity.binding;
            if (binding != null) {
                binding.subscribeButton.hideProgress();
                ActivitySubscriptionBinding currentBinding = subscriptionActivity.binding;
                if (currentBinding != null) {
                    // The chosen price fills the single format argument of
                    // subscription_info_launching.
                    currentBinding.subscribeButton.setText(subscriptionActivity.getString(R.string.subscription_info_launching, new Object[]{string}));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (subscriptionState instanceof ErrorState) {
            // The reason is logged through Timber's %s formatting before the user sees a generic
            // message that does not include it.
            Timber.e("Billing failed. Reason: %s", ((ErrorState) subscriptionState).reason);
            Intrinsics.checkNotNullParameter(subscriptionActivity, "context");
            MaterialAlertDialogBuilder errorDialog = new MaterialAlertDialogBuilder(subscriptionActivity);
            errorDialog.setTitle(subscriptionActivity.getString(R.string.info_title));
            errorDialog.setMessage(subscriptionActivity.getString(R.string.subscription_billing_client_error));
            errorDialog.setPositiveButton(subscriptionActivity.getString(R.string.continue_), new DismissClickListener(4));
            errorDialog.show();
            ActivitySubscriptionBinding binding = subscriptionActivity.binding;
            if (binding != null) {
                binding.subscribeButton.hideProgress();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (Intrinsics.areEqual(subscriptionState, SubscribedState.INSTANCE)) {
            // finish is wrapped so the dismiss listener can call it. The activity closes however
            // the dialog is dismissed, by the button or otherwise.
            Runnable onSuccessDismissed = subscriptionActivity::finish;
            Intrinsics.checkNotNullParameter(subscriptionActivity, "context");
            MaterialAlertDialogBuilder successDialog = new MaterialAlertDialogBuilder(subscriptionActivity);
            successDialog.setTitle(subscriptionActivity.getString(R.string.subscription_success_title));
            successDialog.setMessage(subscriptionActivity.getString(R.string.subscription_success_message));
            successDialog.setPositiveButton(subscriptionActivity.getString(R.string.continue_), new DismissClickListener(3));
            DialogInterface.OnDismissListener dismissListener = dialog -> onSuccessDismissed.run();
            successDialog.setOnDismissListener(dismissListener);
            // show() returns at once, so the progress on the button is hidden while the dialog is
            // still open.
            successDialog.show();
            ActivitySubscriptionBinding binding = subscriptionActivity.binding;
            if (binding != null) {
                binding.subscribeButton.hideProgress();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Every state completes with Unit. emit never suspends, so each state is handled on the
        // thread that emits it.
        return Unit.INSTANCE;
    }
}
