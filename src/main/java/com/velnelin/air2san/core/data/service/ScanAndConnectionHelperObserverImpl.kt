/*
 * Turns ScanAndConnectionHelper's listener callbacks into observable LiveData. At construction the
 * callback is registered with the helper. Each onStatusChanged then pushes the new HelperStatus
 * into a LiveEvent, which is exposed read-only as scanAndConnectionStatus.
 */
package com.velnelin.air2san.core.data.service

import androidx.lifecycle.LiveData
import com.velnelin.air2san.core.data.interfaces.ScanAndConnectionHelperObserver
import com.velnelin.air2san.core.domain.service.HelperStatus
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelperListener
import com.velnelin.air2san.extensions.LiveEvent
import javax.inject.Inject

class ScanAndConnectionHelperObserverImpl @Inject constructor(
    private val scanAndConnectionHelper: ScanAndConnectionHelper
) : ScanAndConnectionHelperObserver {

    val callback = object : ScanAndConnectionHelperListener {
        override fun onStatusChanged(newStatus: HelperStatus) {
            _scanAndConnectionStatus.setValue(newStatus)
        }
    }

    init {
        scanAndConnectionHelper.addListener(callback)
    }

    private val _scanAndConnectionStatus = LiveEvent<HelperStatus>()

    /**
     * Typed as LiveData so observers can read the status while only the callback can set it.
     */
    override val scanAndConnectionStatus: LiveData<HelperStatus> get() =
        _scanAndConnectionStatus
}
