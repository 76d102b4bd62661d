/*
 * Navigation arguments for the match screen, holding one required GameCardModel read from a Bundle
 * under the key gameCardModel. fromBundle checks for the key, the model type and a non-null value
 * before building the args. Equality and hashing follow the model.
 */
package app.game.state;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorridex.matcher.data.repository.model.GameCardModel;

import java.io.Serializable;

public final class MatchFragmentArgs implements NavArgs {
    public final GameCardModel gameCardModel;

    public MatchFragmentArgs(GameCardModel gameCardModel) {
        this.gameCardModel = gameCardModel;
    }


    public static final MatchFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle rebuild the app's model class when the value is
        // read back.
        bundle.setClassLoader(MatchFragmentArgs.class.getClassLoader());
        GameCardModel model;
        if (!bundle.containsKey("gameCardModel")) {
            throw new IllegalArgumentException("Required argument \"gameCardModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(GameCardModel.class) || Serializable.class.isAssignableFrom(GameCardModel.class)) {
            model = (GameCardModel) bundle.get("gameCardModel");
            // A present key holding a null value is rejected, so fromBundle never returns args
            // with a null model.
            if (model == null) {
                throw new IllegalArgumentException("Argument \"gameCardModel\" is marked as non-null but was passed a null value.");
            } else {
                return new MatchFragmentArgs(model);
            }
        } else {
            throw new UnsupportedOperationException(GameCardModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MatchFragmentArgs)) {
            return false;
        }

        GameCardModel model = this.gameCardModel;
        GameCardModel otherModel = ((MatchFragmentArgs) other).gameCardModel;
        if (Intrinsics.areEqual(model, otherModel)) {
            return true;
        }

        return false;
    }
    @Override
    public int hashCode() {
        // Calls the model's hashCode directly, which matches equals for the non-null models that
        // fromBundle produces.
        return this.gameCardModel.hashCode();
    }
    @Override
    public String toString() {
        return "MatchFragmentArgs(gameCardModel=" + this.gameCardModel + ")";
    }
}
