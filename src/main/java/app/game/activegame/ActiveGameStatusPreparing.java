/*
 * Preparing variant of LobbyUiState with no fields, shared through INSTANCE.
 */
package app.game.activegame;

public final class ActiveGameStatusPreparing extends LobbyUiState {
    public static final ActiveGameStatusPreparing INSTANCE = new ActiveGameStatusPreparing();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ActiveGameStatusPreparing counts as equal, so the fixed hashCode stays consistent
        // with equals even if another instance is created.
        return obj instanceof ActiveGameStatusPreparing;
    }

    @Override
    public final int hashCode() {
        return 1430272413;
    }

    @Override
    public final String toString() {
        return "Preparing";
    }
}
