package com.velnelin.air2san.utils.logs

import timber.log.Timber

/**
 * The app's log. Each call goes through Timber, under its tag, to every tree the application has
 * planted. The message is a format string ("%1\$s") filled with args by the trees.
 */
object AppLog {

    fun d(tag: String, message: String, vararg args: Any?) = Timber.tag(tag).d(message, *args)

    fun i(tag: String, message: String, vararg args: Any?) = Timber.tag(tag).i(message, *args)

    fun w(tag: String, message: String, vararg args: Any?) = Timber.tag(tag).w(message, *args)

    fun w(tag: String, throwable: Throwable?, message: String, vararg args: Any?) =
        Timber.tag(tag).w(throwable, message, *args)

    fun e(tag: String, message: String, vararg args: Any?) = Timber.tag(tag).e(message, *args)

    fun e(tag: String, throwable: Throwable?, message: String, vararg args: Any?) =
        Timber.tag(tag).e(throwable, message, *args)
}
