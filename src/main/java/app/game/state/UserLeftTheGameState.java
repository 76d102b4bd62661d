/*
 * Game state naming the user who left the game, compared and hashed by that name.
 */
package app.game.state;

import kotlin.jvm.internal.Intrinsics;


public final class UserLeftTheGameState extends GameState {
    public final String leftUserName;
    public UserLeftTheGameState(String leftUserName) {
        this.leftUserName = leftUserName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserLeftTheGameState)) {
            return false;
        }
        String name = this.leftUserName;
        String otherName = ((UserLeftTheGameState) other).leftUserName;
        // areEqual is null-safe, so equals accepts a null name on either side.
        if (Intrinsics.areEqual(name, otherName)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences the name directly, so a null leftUserName throws
        // NullPointerException here.
        return this.leftUserName.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("UserLeftTheGame(leftUserName=").append(this.leftUserName).append(")").toString();
    }
}
