package app.game.state;

/**
 * State of the swipe game screen: loading the cards, swiping, out of cards, a player left, or the
 * game is finished.
 */
public abstract sealed class GameState
        permits LoadingState, NormalState, OutOfContentState, UserLeftTheGameState, GameFinishedState {
}
