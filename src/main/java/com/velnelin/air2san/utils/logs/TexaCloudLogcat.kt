/*
 * Passes TexaCloudLog messages at or above the minimum priority to BaseLogcatLogger. For example,
 * Log.WARN keeps only warnings, errors and asserts.
 */
package com.velnelin.air2san.utils.logs

import android.util.Log
import com.velnelin.cloud.core.logging.TexaCloudLog

/**
 * MQTT Logcat
 *
 *
 * Logcat logger for MQTT Lib
 */
class TexaCloudLogcat(
        private val priority: Int = Log.VERBOSE,
        private val baseLogcatLogger: BaseLogcatLogger
) : TexaCloudLog.LoggerTree() {

    override fun isLoggable(priority: Int): Boolean = priority >= this.priority

    override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
        baseLogcatLogger.log(priority, tag, message, t)
    }
}
