/*
 * Logs a user preferences data store failure with its throwable at debug level.
 */
package com.dorridex.matcher.data.datastore

import timber.log.Timber

fun logUserPreferencesError(e: Throwable) {
	Timber.d(e, "Error while processing user preferences data store.")
}
