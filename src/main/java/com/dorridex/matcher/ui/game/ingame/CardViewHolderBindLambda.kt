package com.dorridex.matcher.ui.game.ingame

import android.content.Context
import com.dorridex.matcher.ParameterLabels

/**
 * As a Function1, an instance can be passed wherever a (String) -> String is expected.
 */
class CardViewHolderBindLambda(private val context: Context) : Function1<String, String> {
    // Falls back to the given text when no replacement is found
    override fun invoke(text: String): String {
        return ParameterLabels.valueLabel(context, text) ?: text
    }
}
