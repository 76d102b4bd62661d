/*
 * Match state pairing a matched card model with a mutable isNotShown flag that starts true; both
 * fields take part in equality and hashing.
 */
package app.game.state;

import kotlin.jvm.internal.Intrinsics;

import com.dorridex.matcher.data.repository.model.GameCardModel;

public final class MatchState {

    public final GameCardModel gameCardModel;

    /**
     * Mutable and part of equals and hashCode, so changing it changes the hash of an existing
     * instance.
     */
    public boolean isNotShown;
    public MatchState(GameCardModel gameCardModel) {
        this.gameCardModel = gameCardModel;
        this.isNotShown = true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchState)) {
            return false;
        }
        GameCardModel model = this.gameCardModel;
        GameCardModel otherModel = ((MatchState) other).gameCardModel;
        if (!(Intrinsics.areEqual(model, otherModel))) {
            return false;
        }

        if (!(this.isNotShown == ((MatchState) other).isNotShown)) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        // Example: a model hash of 10 gives 310, plus 1 while the flag is true for 311, or stays
        // 310 once the flag is false.
        int result = this.gameCardModel.hashCode() * 31;
        int isNotShown = this.isNotShown ? 1 : 0;
        if (isNotShown != 0) {
            isNotShown = 1;
        }
        return result + isNotShown;
    }

    @Override
    public String toString() {
        return "Match(gameCardModel=" + this.gameCardModel + ", isNotShown=" + this.isNotShown + ")";
    }
}
