package com.dorridex.matcher.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowmap.InitStatusFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import repository.UserRepository

class SplashAndFirstStartViewModel(
    val userRepository: UserRepository, private val billingRepository: com.dorridex.matcher.data.repository.remote.BillingRepository
) : ViewModel() {
    /**
     * Runs on the IO dispatcher. Any exception is logged and leaves readyFlow at false.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                initializeApp()
            } catch (e: Exception) {
                Logger.instance.error(e, "Some exceptions111")
            }
        }
    }

    val initStatus = InitStatusFlow(1, userRepository.service.client.observeState())
    private val readyState = MutableStateFlow(false)
    val readyFlow = readyState.asStateFlow()

    private suspend fun initializeApp() {
        // Readiness is set only after both connect and the purchase fetch finish without throwing.
        userRepository.service.connect()

        billingRepository.fetchPurchasesIfNeeded()
        readyState.emit(true)
    }
}
