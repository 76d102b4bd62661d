package app.game.activegame;

/**
 * Base of the active game's UI states: ActiveGameStatusInactive, ActiveGameStatusPreparing,
 * ActiveGameStatusActive and ActiveGameStatusFailure.
 */
public abstract class LobbyUiState {
}
