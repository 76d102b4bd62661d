/*
 * Stores the given premium flag, replacing any earlier value.
 */
package com.dorridex.matcher.data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import preferences.PreferenceKeys

fun setPremium(it: MutablePreferences, value: Boolean) {
        it[PreferenceKeys.premium] = value
    }
