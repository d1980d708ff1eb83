/*
 * Timber tree that forwards logs to BaseCrashlyticsTree, keeping Timber's base check but dropping
 * DEBUG and VERBOSE, so only info and above are sent.
 */
package com.velnelin.air2san.utils.logs

import android.util.Log
import timber.log.Timber

/**
 * Crashlytics Tree for Timber
 */
class CrashlyticsTree(private val baseCrashlyticsTree: BaseCrashlyticsTree) : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return super.isLoggable(tag, priority) && priority != Log.DEBUG && priority != Log.VERBOSE
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        baseCrashlyticsTree.log(priority, tag, message, t)
    }

}
