/*
 * Holds the optional array of game results that the matches list screen receives, and rebuilds it
 * from a Bundle in fromBundle. Equality, hash code and text form use the array's contents, not its
 * identity.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorridex.matcher.data.repository.model.GameCardModel

class MatchesListActivityArgs(
    val gameResults: Array<out GameCardModel>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchesListActivityArgs {
            // The class loader is set before reading so that the stored parcelables can be turned
            // back into GameCardModel objects.
            bundle.classLoader = MatchesListActivityArgs::class.java.classLoader
            // The key must be present, but its value may be null: a stored null gives null
            // gameResults, while a missing key throws.
            if (bundle.containsKey("gameResults")) {
                val parcelables = bundle.getParcelableArray("gameResults")
                val gameResults: Array<GameCardModel>?
                if (parcelables != null) {
                    // The array is copied into a GameCardModel array, and any element of another
                    // type throws ClassCastException.
                    gameResults = Array(parcelables.size) { parcelables[it] as GameCardModel }
                } else {
                    gameResults = null
                }
                return MatchesListActivityArgs(gameResults)
            } else {
                throw IllegalArgumentException("Required argument \"gameResults\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchesListActivityArgs) return false

        if (!gameResults.contentEquals(other.gameResults)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, matching contentEquals, which treats two null arrays as equal.
        return gameResults?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "MatchesListActivityArgs(gameResults=${gameResults?.contentToString()})"
    }
}
