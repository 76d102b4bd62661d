/*
 * Stateless singleton game state for running out of content; every OutOfContentState instance is
 * equal to every other and shares one fixed hash.
 */
package app.game.state;

public final class OutOfContentState extends GameState {
    public static final OutOfContentState INSTANCE = new OutOfContentState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutOfContentState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return 853173156;
    }

    @Override
    public String toString() {
        return "OutOfContent";
    }
}
