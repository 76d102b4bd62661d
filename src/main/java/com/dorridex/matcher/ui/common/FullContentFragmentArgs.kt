package com.dorridex.matcher.ui.common

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorridex.matcher.data.repository.model.GameCardModel
import java.io.Serializable

/**
 * The card the details screen shows. ActionMatchesListFragmentToFullContentFragment stores it
 * under "gameCardModel", the argument name of fullContentFragment in the navigation graph.
 */
class FullContentFragmentArgs(
    val card: GameCardModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullContentFragmentArgs {
            bundle.classLoader = FullContentFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("gameCardModel")) {
                throw IllegalArgumentException("Required argument \"gameCardModel\" is missing and does not have an android:defaultValue")
            }
            val card: GameCardModel?
            if (Parcelable::class.java.isAssignableFrom(GameCardModel::class.java) || Serializable::class.java.isAssignableFrom(GameCardModel::class.java)) {
                @Suppress("DEPRECATION")
                card = bundle.get("gameCardModel") as GameCardModel?
            } else {
                throw UnsupportedOperationException(GameCardModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (card == null) {
                throw IllegalArgumentException("Argument \"gameCardModel\" is marked as non-null but was passed a null value.")
            }
            return FullContentFragmentArgs(card)
        }
    }
}
