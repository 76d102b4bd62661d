/*
 * Spends one game: the games-left count always drops by one, and the premium count also drops
 * while it is above zero.
 */
package com.dorridex.matcher.data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import preferences.PreferenceKeys

fun decreaseGamesCounter(it: MutablePreferences) {
        var premiumCounter = it[PreferenceKeys.premiumGamesCounter] ?: 0
        var gamesLeftCounter = it[PreferenceKeys.gamesLeftCounter] ?: 2
        // With premium 1 and 3 left, the call stores 0 and 2; with premium 0, only games left
        // drops.
        if (premiumCounter > 0){
            premiumCounter--
            it[PreferenceKeys.premiumGamesCounter] = premiumCounter
        }
        gamesLeftCounter--
        it[PreferenceKeys.gamesLeftCounter] = gamesLeftCounter
    }
