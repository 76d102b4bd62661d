/*
 * Stores the caller's next subscription check value exactly as given, without any validation.
 */
package com.dorridex.matcher.data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import preferences.PreferenceKeys

fun setSubscriptionNextCheck(it: MutablePreferences, nextCheck: Long) {
        it[PreferenceKeys.subscriptionNextCheck] = nextCheck
    }
