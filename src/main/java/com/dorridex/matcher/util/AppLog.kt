package com.dorridex.matcher.util

import timber.log.Timber

/**
 * The game screens' log: info lines and errors, through Timber.
 */
object AppLog {
    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun error(t: Throwable?, message: String) = Timber.e(t, message)
}
