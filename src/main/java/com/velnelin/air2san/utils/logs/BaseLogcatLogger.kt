package com.velnelin.air2san.utils.logs

import android.util.Log

/**
 * Writes log lines to logcat, with the stack trace of t below the message. The logcat trees of the
 * app (AppLogcatLogger) and of the cloud library (TexaCloudLogcat) share one instance.
 */
class BaseLogcatLogger {

    fun log(priority: Int, tag: String, message: String, t: Throwable?) {
        Log.println(priority, tag, if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    }
}
