/*
 * Resets the fragment's secondary progress button; binding must already be set by inflateView.
 */
package com.dorridex.matcher.ui.game.pregame.create

internal class StopLoadingAction(
    private val fragment: GameCreationFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding!!.secondaryProgressButton.reset()
    }
}
