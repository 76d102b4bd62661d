package com.dorridex.matcher.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorridex.matcher.data.repository.BillingRepository
import kotlinx.coroutines.launch

class MainActivityViewModel(private val repository: BillingRepository) : ViewModel() {

    val reviewFlow = repository.reviewFlow

    /**
     * The save is cancelled only when this ViewModel is cleared.
     */
    fun setLastReviewRequest() {
        viewModelScope.launch {
            repository.reviewPreferences.saveLastReviewRequest()
        }
    }
}
