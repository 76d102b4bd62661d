/*
 * Describes navigation from the games list to the active game screen. getActionId returns the
 * navigation action's resource ID, and getArguments packs gameCategory into a new Bundle under
 * "gameCategory", the key ActiveGameActivityArgs.fromBundle reads back. Equality and hashing
 * depend only on gameCategory.
 */
package app.game.activegame;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorridex.matcher.GameCategory;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class GamesListToActiveGameAction implements NavDirections {
    public final GameCategory gameCategory;

    public GamesListToActiveGameAction(GameCategory gameCategory) {
        this.gameCategory = gameCategory;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        GameCategory category = this.gameCategory;
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable. The check is on the class, so every call takes the same branch, including
        // one with a null category.
        if (Parcelable.class.isAssignableFrom(GameCategory.class)) {
            bundle.putParcelable("gameCategory", (Parcelable) category);
        } else if (Serializable.class.isAssignableFrom(GameCategory.class)) {
            bundle.putSerializable("gameCategory", category);
        } else {
            throw new UnsupportedOperationException(GameCategory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131296337;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamesListToActiveGameAction)) {
            return false;
        }
        GamesListToActiveGameAction other = (GamesListToActiveGameAction) obj;
        if (!Intrinsics.areEqual(this.gameCategory, other.gameCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GameCategory category = this.gameCategory;
        // A null category hashes to 0, consistent with equals, which treats two null categories as
        // equal.
        if (category == null) {
            return 0;
        }
        return category.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionNavigationGamesListToActiveGameActivity(gameCategory=" + this.gameCategory + ")";
    }
}
