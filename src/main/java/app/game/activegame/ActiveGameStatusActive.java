/*
 * Wraps an ActiveGameState as the Active variant of LobbyUiState, with value-style equals,
 * hashCode and toString.
 */
package app.game.activegame;

import com.dorridex.matcher.ui.game.ActiveGameSharedViewModel;

public final class ActiveGameStatusActive extends LobbyUiState {
    public final ActiveGameSharedViewModel.GameStatus.ActiveGameState state;

    public ActiveGameStatusActive(ActiveGameSharedViewModel.GameStatus.ActiveGameState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveGameStatusActive)) {
            return false;
        }
        // Compares states by reference (==), so two wrappers are equal only when they hold the
        // same state instance.
        return state == ((ActiveGameStatusActive) obj).state;
    }

    @Override
    public final int hashCode() {
        // Calls state.hashCode() with no guard, so a null state throws here rather than hashing to
        // 0.
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "Active(state=" + state + ")";
    }
}
