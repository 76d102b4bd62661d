package app.navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorridex.matcher.data.repository.model.GameCardModel

class MatchesListActivityArgs(
    val gameResults: Array<out GameCardModel>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.navigation.MatchesListActivityArgs {
            // Unparceling the array elements needs a class loader that can see GameCardModel.
            bundle.classLoader = app.navigation.MatchesListActivityArgs::class.java.classLoader
            // The key must be present, but its value may be null, which gives null gameResults.
            if (bundle.containsKey("gameResults")) {
                val __gameResults = bundle.getParcelableArray("gameResults")
                val _gameResults: Array<GameCardModel>?
                if (__gameResults != null) {
                    // Each element is cast on its own because the bundle returns a Parcelable
                    // array; a foreign element throws ClassCastException.
                    _gameResults = Array(__gameResults.size) { __gameResults[it] as GameCardModel }
                } else {
                    _gameResults = null
                }
                return app.navigation.MatchesListActivityArgs(_gameResults)
            } else {
                throw IllegalArgumentException("Required argument \"gameResults\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.navigation.MatchesListActivityArgs) return false

        if (!gameResults.contentEquals(other.gameResults)) return false

        return true
    }

    override fun hashCode(): Int {
        return gameResults?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "MatchesListActivityArgs(gameResults=${gameResults?.contentToString()})"
    }
}
