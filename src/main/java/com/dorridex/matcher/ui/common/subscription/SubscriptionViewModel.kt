/*
 * Holds the subscription screen's billing state as a StateFlow that starts at LoadingState. The
 * connection runs once from init. fetchPurchases and startBillingFlow each set LoadingState before
 * their repository call and write a result state after it, so collectors see a loading phase
 * around every call.
 */
package com.dorridex.matcher.ui.common.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billingstate.ConnectFailedState
import billingstate.ErrorState
import billingstate.LoadingState
import billingstate.SubscribedState
import billingstate.SubscriptionState
import com.dorridex.matcher.data.repository.remote.BillingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    private val billingRepository: BillingRepository
) : ViewModel() {

    private val _stateFlow = MutableStateFlow<SubscriptionState>(LoadingState)
    val stateFlow = _stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            val (billingResult, message) = billingRepository.connect()

            // A non-null billing result takes priority over the message, and if both are null the
            // fallback text is used.
            _stateFlow.value = when {
                billingResult != null -> ConnectFailedState(billingResult)
                else -> ErrorState(message ?: "Unknown connect failure")
            }
        }
    }

    suspend fun fetchPurchases() {
        // The state from before the fetch is kept so that an empty or null purchase list restores
        // it instead of leaving LoadingState.
        val newState = stateFlow.value
        _stateFlow.value = LoadingState
        val (purchases) = billingRepository.fetchPurchases()
        _stateFlow.value = if (purchases != null && purchases.isNotEmpty()) {
            SubscribedState
        } else {
            newState
        }
    }

    suspend fun startBillingFlow(activity: SubscriptionActivity) {
        _stateFlow.value = LoadingState
        val (purchases, result, message) =
            billingRepository.startBillingFlow(activity)

        _stateFlow.value = when {
            // Either a non-empty purchase list or a true result is enough to count as subscribed.
            purchases?.isNotEmpty() == true || result -> SubscribedState
            else -> ErrorState(message ?: "Purchases list is empty")
        }
    }
}
