/*
 * Declares methods to mark the app as foreground or background and to read that state back.
 */
package com.velnelin.air2san.core.data.interfaces

interface AppStatusObserver {
    fun setAppInForeground()
    fun setAppInBackground()
    fun isAppInBackground(): Boolean
}
