/*
 * Describes the navigation action from the matches list screen to the full content screen,
 * carrying one GameCardModel. getArguments packs that model into a new Bundle under the key
 * "gameCardModel", choosing between Parcelable and Serializable by checking the model's class at
 * runtime. Equality, hash code and text form depend only on the carried model.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorridex.matcher.R
import com.dorridex.matcher.data.repository.model.GameCardModel
import java.io.Serializable

class ActionMatchesListFragmentToFullContentFragment(
    val gameCardModel: GameCardModel
) : NavDirections {
    override fun getActionId(): Int = R.id.action_matchesListFragment_to_fullContentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a model type that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GameCardModel::class.java)) {
            bundle.putParcelable("gameCardModel", this.gameCardModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameCardModel::class.java)) {
            bundle.putSerializable("gameCardModel", this.gameCardModel as Serializable)
        } else {
            // Thrown on every call when the model type implements neither interface; nothing here
            // catches it.
            throw UnsupportedOperationException(GameCardModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMatchesListFragmentToFullContentFragment) return false
        if (gameCardModel != other.gameCardModel) return false
        return true
    }

    override fun hashCode(): Int {
        return gameCardModel.hashCode()
    }

    override fun toString(): String {
        return "ActionMatchesListFragmentToFullContentFragment(gameCardModel=$gameCardModel)"
    }
}
