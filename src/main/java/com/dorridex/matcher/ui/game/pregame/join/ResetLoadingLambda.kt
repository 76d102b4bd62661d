/*
 * Callback that reverses the animation on the loading button.
 */
package com.dorridex.matcher.ui.game.pregame.join

class ResetLoadingLambda(private val fragment: GameJoinFragment) : () -> Unit {
    override fun invoke() = fragment.run { binding!!.loadingButton.revertAnimation() }
}
