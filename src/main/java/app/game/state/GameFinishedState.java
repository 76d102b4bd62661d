/*
 * Game state carrying the name of whoever ended the game, compared and hashed by that name alone.
 */
package app.game.state;

import kotlin.jvm.internal.Intrinsics;


public final class GameFinishedState extends GameState {
    public final String initiatorName;

    public GameFinishedState(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameFinishedState)) {
            return false;
        }
        String name = this.initiatorName;
        String otherName = ((GameFinishedState) other).initiatorName;
        // Intrinsics.areEqual is null-safe, so two states whose names are both null count as
        // equal.
        if (Intrinsics.areEqual(name, otherName)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        String name = this.initiatorName;
        // A null name hashes to 0, which keeps hashCode consistent with equals treating two null
        // names as equal.
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("GameFinished(initiatorName=").append(this.initiatorName).append(")").toString();
    }
}
