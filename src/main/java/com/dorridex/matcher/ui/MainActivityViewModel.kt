/*
 * Passes the settings repository's review flow to the activity, and records the last review
 * request in a coroutine that viewModelScope cancels when cleared.
 */
package com.dorridex.matcher.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import settings.SettingsRepository

class MainActivityViewModel(private val repository: SettingsRepository) : ViewModel() {

    val reviewFlow = repository.reviewFlow

    fun setLastReviewRequest() {
        viewModelScope.launch {
            repository.service.setLastReviewRequest()
        }
    }
}
