/*
 * Sends TexaCloudLog output at or above the minimum priority to BaseCrashlyticsTree. With the
 * VERBOSE default, debug logs are sent too.
 */
package com.velnelin.air2san.utils.logs

import android.util.Log
import com.velnelin.cloud.core.logging.TexaCloudLog

class TexaCloudLogCrashlytics(
        private val priority: Int = Log.VERBOSE,
        private val baseCrashlyticsTree: BaseCrashlyticsTree
) : TexaCloudLog.LoggerTree() {

    override fun isLoggable(priority: Int): Boolean = priority >= this.priority

    override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
        baseCrashlyticsTree.log(priority, tag, message, t)
    }

}
