/*
 * Carries the single gameCategory navigation argument for the active game screen. fromBundle
 * rebuilds it from a Bundle under the key "gameCategory", the same key
 * GamesListToActiveGameAction.getArguments() writes. equals, hashCode and toString all work on
 * that one field.
 */
package app.game.activegame;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorridex.matcher.GameCategory;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveGameActivityArgs implements NavArgs {
    public final GameCategory gameCategory;

    public ActiveGameActivityArgs(GameCategory gameCategory) {
        this.gameCategory = gameCategory;
    }

    /**
     * Reads the argument back from the bundle. A null bundle throws in the Kotlin null check
     * before any lookup.
     */
    public static final ActiveGameActivityArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before the read so the bundle can unparcel the stored GameCategory
        // with this class's loader.
        bundle.setClassLoader(ActiveGameActivityArgs.class.getClassLoader());
        // A missing key throws instead of yielding null. A key that is present but holds null
        // still passes and gives a null gameCategory.
        if (!bundle.containsKey("gameCategory")) {
            throw new IllegalArgumentException("Required argument \"gameCategory\" is missing and does not have an android:defaultValue");
        }
        // The check runs on the class, not on the stored value, so it gives the same result for
        // every bundle.
        if (!Parcelable.class.isAssignableFrom(GameCategory.class) && !Serializable.class.isAssignableFrom(GameCategory.class)) {
            throw new UnsupportedOperationException(GameCategory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        GameCategory category = (GameCategory) bundle.get("gameCategory");
        return new ActiveGameActivityArgs(category);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveGameActivityArgs)) {
            return false;
        }
        ActiveGameActivityArgs other = (ActiveGameActivityArgs) obj;
        if (!Intrinsics.areEqual(gameCategory, other.gameCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GameCategory category = gameCategory;
        // A null category hashes to 0. This matches equals, which treats two null categories as
        // equal through Intrinsics.areEqual.
        if (category == null) {
            return 0;
        }
        return category.hashCode();
    }

    @Override
    public final String toString() {
        return "ActiveGameActivityArgs(gameCategory=" + gameCategory + ")";
    }
}
