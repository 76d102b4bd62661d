/*
 * Saves the username together with a fresh lowercase random UUID; each call replaces any earlier
 * UUID.
 */
package com.dorridex.matcher.data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import java.util.UUID
import preferences.PreferenceKeys

fun setUsernameAndGenerateUuid(it: MutablePreferences, username: String) {
        it[PreferenceKeys.uuid] = UUID.randomUUID().toString().lowercase()
        it[PreferenceKeys.username] = username
    }
