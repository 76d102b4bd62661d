package com.dorridex.matcher.ui.game.ingame

import android.content.Context

/**
 * As a Function1, an instance can be passed wherever a (String) -> String is expected.
 */
class CardViewHolderBindLambda(private val context: Context) : Function1<String, String> {
    // Falls back to the given text when no replacement is found
    override fun invoke(text: String): String {
        return com.bumptech.glide.d_2.A(context, text) ?: text
    }
}
