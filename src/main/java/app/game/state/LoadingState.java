/*
 * Stateless singleton game state for loading; every LoadingState instance is equal to every other
 * and shares one fixed hash.
 */
package app.game.state;

public final class LoadingState extends GameState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -582031732;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
