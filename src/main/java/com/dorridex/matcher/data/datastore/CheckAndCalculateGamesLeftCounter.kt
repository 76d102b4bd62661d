package com.dorridex.matcher.data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import java.util.Date
import preferences.ParticipantInfo
import preferences.PreferenceKeys

// check if date changed, then reset the games counters
    fun checkAndCalculateGamesLeftCounter(it: MutablePreferences) {
        val lastCounterDate = it[PreferenceKeys.lastCounterDate]
        val date = ParticipantInfo.dateFormat.format(Date())
        // A missing stored date never equals today, so the first run also resets the counters.
        if (date != lastCounterDate){
            // new day: no premium games used yet and 2 games left
            it[PreferenceKeys.premiumGamesCounter] = 0
            // If one game was left yesterday, the first call today stores 2 and a premium count of
            // 0.
            it[PreferenceKeys.gamesLeftCounter] = 2
            it[PreferenceKeys.lastCounterDate] = date
        }
    }
