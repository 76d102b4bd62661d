/*
 * Adds one to the stored count of games played, treating a missing value as zero.
 */
package com.dorridex.matcher.data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import preferences.PreferenceKeys

fun increaseGamesPlayed(it: MutablePreferences) {
        var gamesPlayed = it[PreferenceKeys.gamesPlayed] ?: 0
        gamesPlayed++
        it[PreferenceKeys.gamesPlayed] = gamesPlayed
    }
