package com.dorridex.matcher.ui.game.ingame

import androidx.activity.OnBackPressedCallback

/**
 * Consumes the back key while the swipe game is shown; the game is left through the activity's
 * leave button and its confirmation.
 */
class GameBackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
    }
}
