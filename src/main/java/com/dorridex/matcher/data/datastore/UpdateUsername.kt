/*
 * Changes only the stored username, leaving the UUID from setUsernameAndGenerateUuid untouched.
 */
package com.dorridex.matcher.data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import preferences.PreferenceKeys

fun updateUsername(it: MutablePreferences, username: String) {
        it[PreferenceKeys.username] = username
    }
