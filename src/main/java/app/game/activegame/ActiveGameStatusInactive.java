/*
 * Inactive variant of LobbyUiState with no fields, shared through INSTANCE.
 */
package app.game.activegame;

public final class ActiveGameStatusInactive extends LobbyUiState {
    public static final ActiveGameStatusInactive INSTANCE = new ActiveGameStatusInactive();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ActiveGameStatusInactive counts as equal, so the fixed hashCode stays consistent
        // with equals even if another instance is created.
        return obj instanceof ActiveGameStatusInactive;
    }

    @Override
    public final int hashCode() {
        return -1282043982;
    }

    @Override
    public final String toString() {
        return "Inactive";
    }
}
