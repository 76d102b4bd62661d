package com.dorridex.matcher.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowmap.InitStatusFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import settings.SettingsRepository

class ProfileViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {

    /**
     * A status line's values.
     */
    class State<T>(val flow: Flow<T>)

    // The stored username (MappingCollector mode 12).
    val inputText: Flow<String> = InitStatusFlow(12, settingsRepository.service.userPreferencesFlow)

    // Whether the user is premium (mode 13).
    val primaryState = State<Boolean>(InitStatusFlow(13, settingsRepository.service.userPreferencesFlow))

    // The games left today (mode 14).
    val secondaryState = State<Int>(InitStatusFlow(14, settingsRepository.service.userPreferencesFlow))

    /**
     * Stores the name, keeping the UUID, when it differs from the stored one.
     */
    fun updateUsernameIfChanged(username: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (username != inputText.first()) {
                settingsRepository.service.updateUsername(username)
            }
        }
    }
}
