package com.dorridex.matcher.ui.game.pregame.join

import androidx.lifecycle.ViewModel
import billing.BillingRepository
import kotlinx.coroutines.flow.map

class GameJoinViewModel(
    billingRepository: BillingRepository
) : ViewModel() {

    val gamesLeftFlow = billingRepository.entityRepository.map { it.gamesLeft }

    /**
     * Actions are enabled only while at least one game remains. Zero or a negative count disables
     * them.
     */
    val actionsFlow = billingRepository.entityRepository.map { it.gamesLeft > 0 }
}
