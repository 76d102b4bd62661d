package com.dorridex.matcher.domain

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Logs an exception that escapes a coroutine of the domain's IO work.
 */
val ioCoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    Timber.e(throwable, "Uncaught exception in IO coroutine.")
}
