package app.game.state;

import kotlin.jvm.internal.Intrinsics;


/**
 * Game end state. Two instances are equal exactly when their initiatorName values are equal.
 */
public final class GameFinishedState extends GameState {
    public final String initiatorName;

    public GameFinishedState(String list) {
        this.initiatorName = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameFinishedState)) {
            return false;
        }
        String list = this.initiatorName;
        String otherList = ((GameFinishedState) other).initiatorName;
        if (Intrinsics.areEqual(list, otherList)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        String list = this.initiatorName;
        // A null initiatorName is allowed and hashes to 0.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("GameFinished(initiatorName=").append(this.initiatorName).append(")").toString();
    }
}
