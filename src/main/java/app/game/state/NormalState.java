/*
 * Stateless singleton game state for normal play; every NormalState instance is equal to every
 * other and shares one fixed hash.
 */
package app.game.state;

public final class NormalState extends GameState {
    public static final NormalState INSTANCE = new NormalState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -515191401;
    }

    @Override
    public String toString() {
        return "Normal";
    }
}
