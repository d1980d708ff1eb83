/*
 * Receives the new HelperStatus when the scan-and-connect helper reports a change.
 */
package com.velnelin.air2san.core.domain.service

interface ScanAndConnectionHelperListener {
    fun onStatusChanged(newStatus: HelperStatus)
}
