/*
 * Keeps the cloud library's loggers in a private list, each wrapped in a Timber.Tree that log
 * calls directly instead of through Timber's forest. For each wrapper, log stores the caller's tag
 * in the wrapper's thread-local and calls Timber's log. Timber checks isLoggable, formats message
 * with args and appends any throwable's stack trace, and the wrapper then hands the text and tag
 * to the LoggerTree.
 */
package com.velnelin.cloud.core.logging

import android.util.Log
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The library's own log, kept apart from the app's Timber forest: a message reaches only the
 * trees planted here. Arguments and throwables are formatted by Timber.
 */
object TexaCloudLog {

    /** A planted tree receives every message whose priority it finds loggable. */
    abstract class LoggerTree {
        open fun isLoggable(priority: Int): Boolean = true
        abstract fun log(priority: Int, tag: String, message: String, t: Throwable?)
    }

    private class Planted(val tree: LoggerTree) : Timber.Tree() {
        val currentTag = ThreadLocal<String>()
        override fun isLoggable(tag: String?, priority: Int) = tree.isLoggable(priority)
        /**
         * The tag set by log comes first, then Timber's own, then an empty string, so a tree is
         * never handed null.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) =
            tree.log(priority, currentTag.get() ?: tag ?: "", message, t)
    }

    /**
     * Copy-on-write lets plant run while log iterates on another thread; a tree planted during a
     * call misses that message.
     */
    private val trees = CopyOnWriteArrayList<Planted>()

    @JvmStatic fun plant(tree: LoggerTree) { trees.add(Planted(tree)) }

    @JvmStatic fun v(logTag: String, message: String, vararg args: Any?) = log(Log.VERBOSE, logTag, null, message, args)
    @JvmStatic fun d(logTag: String, message: String, vararg args: Any?) = log(Log.DEBUG, logTag, null, message, args)
    @JvmStatic fun i(logTag: String, message: String, vararg args: Any?) = log(Log.INFO, logTag, null, message, args)
    @JvmStatic fun w(logTag: String, message: String, vararg args: Any?) = log(Log.WARN, logTag, null, message, args)
    @JvmStatic fun e(logTag: String, message: String, vararg args: Any?) = log(Log.ERROR, logTag, null, message, args)
    @JvmStatic fun e(logTag: String, t: Throwable?, message: String, vararg args: Any?) = log(Log.ERROR, logTag, t, message, args)

    private fun log(priority: Int, tag: String, t: Throwable?, message: String, args: Array<out Any?>) {
        for (planted in trees) {
            planted.currentTag.set(tag)
            planted.log(priority, t, message, *args)
        }
    }
}
