/*
 * Holds one in-memory flag telling whether the app is in the background, starting as background
 * until setAppInForeground is called.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.data.interfaces.AppStatusObserver
import javax.inject.Inject

class AppStatusObserverImpl @Inject constructor() : AppStatusObserver {

    /**
     * Starts true, so callers see background until a foreground call arrives.
     */
    private var _isAppInBackground = true

    override fun isAppInBackground(): Boolean =
        _isAppInBackground

    override fun setAppInBackground() {
        _isAppInBackground = true
    }

    override fun setAppInForeground() {
        _isAppInBackground = false
    }
}
