/*
 * Formats each log line with a one-letter level for Crashlytics, and when a throwable is given
 * also records it as a non-fatal exception.
 */
package com.velnelin.air2san.utils.logs

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BaseCrashlyticsTree(private val mCrashlytics: FirebaseCrashlytics) {

    fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val logMessage = String.format("%1\$s/%2\$s: %3\$s", priorityTAG(priority), tag, message)
        mCrashlytics.log(logMessage)
        if (t != null) {
            mCrashlytics.recordException(t)
        }
    }

    companion object {
        /**
         * Any priority outside the six Android levels falls back to "V". For example, Log.ERROR
         * with tag "Net" gives "E/Net: message".
         */
        private fun priorityTAG(priority: Int): String {
            var level = "V"
            when (priority) {
                Log.ERROR -> level = "E"
                Log.ASSERT -> level = "A"
                Log.DEBUG -> level = "D"
                Log.INFO -> level = "I"
                Log.VERBOSE -> level = "V"
                Log.WARN -> level = "W"
            }
            return level
        }
    }
}
