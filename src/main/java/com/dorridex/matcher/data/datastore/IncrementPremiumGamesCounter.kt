/*
 * Grants one premium game by raising both the games-left and premium counts, which
 * decreaseGamesCounter later lowers together.
 */
package com.dorridex.matcher.data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import preferences.PreferenceKeys

fun incrementPremiumGamesCounter(it: MutablePreferences) {
        // Missing values start at 2 left and 0 premium, the same values the daily reset writes.
        var gamesLeftCounter = it[PreferenceKeys.gamesLeftCounter] ?: 2
        gamesLeftCounter++
        it[PreferenceKeys.gamesLeftCounter] = gamesLeftCounter

        var premiumCounter = it[PreferenceKeys.premiumGamesCounter] ?: 0
        premiumCounter++
        it[PreferenceKeys.premiumGamesCounter] = premiumCounter
    }
