/*
 * Maps each settings entity to the join screen's values: games left, whether that count is above
 * zero, and the username, with null made empty.
 */
package com.dorridex.matcher.ui.game.pregame.join

import androidx.lifecycle.ViewModel
import settings.SettingsRepository
import kotlinx.coroutines.flow.map

class GameJoinViewModel(
    billingRepository: SettingsRepository
) : ViewModel() {

    val gamesLeftFlow = billingRepository.entityRepository.map { it.gamesLeft }

    val actionsFlow = billingRepository.entityRepository.map { it.gamesLeft > 0 }

    // The player's name, shown above the code field.
    val userNameFlow = billingRepository.entityRepository.map { it.username.orEmpty() }
}
