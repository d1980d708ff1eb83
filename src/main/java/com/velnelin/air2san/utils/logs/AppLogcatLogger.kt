/*
 * Timber tree that drops logs below a minimum priority and hands the rest to BaseLogcatLogger,
 * turning a null tag into an empty string.
 */
package com.velnelin.air2san.utils.logs

import android.util.Log
import timber.log.Timber

/**
 * Logcat Logger
 * Logger to print logs to the console
 */
class AppLogcatLogger(
        private val priority: Int = Log.VERBOSE,
        private val baseLogcatLogger: BaseLogcatLogger
) : Timber.DebugTree() {

    override fun isLoggable(priority: Int): Boolean = priority >= this.priority

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        baseLogcatLogger.log(priority, tag ?: "", message, t)
    }
}
