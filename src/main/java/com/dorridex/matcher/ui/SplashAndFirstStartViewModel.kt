/*
 * Drives the splash screen's startup. On creation it runs initializeApp on the IO dispatcher, and
 * readyFlow turns true only when both startup steps finish. Any exception is logged and readiness
 * stays false.
 */
package com.dorridex.matcher.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowmap.InitStatusFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import settings.SettingsRepository
import timber.log.Timber

class SplashAndFirstStartViewModel(
    val userRepository: SettingsRepository, private val billingRepository: com.dorridex.matcher.data.repository.remote.BillingRepository
) : ViewModel() {
    /**
     * Built from the settings data store flow; the activity reads its first value.
     */
    val initStatus = InitStatusFlow<Boolean>(1, userRepository.service.dataStore.data)
    /**
     * Starts false; exposed read-only as readyFlow.
     */
    private val readyState = MutableStateFlow(false)
    val readyFlow = readyState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                initializeApp()
            } catch (e: Exception) {
                Timber.e(e, "Some exceptions111")
            }
        }
    }

    private suspend fun initializeApp() {
        // Readiness is set only after the games counter check and the purchase fetch both succeed.
        userRepository.service.checkAndCalculateGamesLeftCounter()

        billingRepository.fetchPurchasesIfNeeded()
        readyState.emit(true)
    }
}
