/*
 * Suspending action that asks the shared activity view model to create a game for the fragment's
 * category.
 */
package com.dorridex.matcher.ui.game.pregame.create

class CreateGameAction(
    private val fragment: GameCreationFragment
) {

    suspend operator fun invoke() {
        fragment.getActivityViewModel().createGameAndCheckContent(fragment.gameCategory)
    }
}
