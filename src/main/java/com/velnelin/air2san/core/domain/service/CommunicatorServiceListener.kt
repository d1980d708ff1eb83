/*
 * Receives communicator events: communication status transitions, newly found sanitizer devices,
 * incoming characteristic data and bootloader mode entry.
 */
package com.velnelin.air2san.core.domain.service

import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice

interface CommunicatorServiceListener {

    /**
     * Gets both previous and new status so a listener can react to specific transitions.
     */
    fun onCommunicationStatusChanged(oldValue: CommunicationStatus, newValue: CommunicationStatus)
    fun onNewDeviceFound(device: SanitizerDevice)

    fun onDataReceived(dataValue: DataValue)
    fun onBootloaderModeEntered()
}
