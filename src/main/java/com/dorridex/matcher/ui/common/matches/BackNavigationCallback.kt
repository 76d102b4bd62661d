package com.dorridex.matcher.ui.common.matches

import androidx.activity.OnBackPressedCallback

/**
 * Takes the back presses of the game results screen, so it is left only through its button.
 */
class BackNavigationCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
    }
}
