/*
 * Stamps the last review request with the current time in epoch milliseconds.
 */
package com.dorridex.matcher.data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import preferences.PreferenceKeys

fun setLastReviewRequest(it: MutablePreferences) {
        it[PreferenceKeys.lastReviewRequest] = System.currentTimeMillis()
    }
