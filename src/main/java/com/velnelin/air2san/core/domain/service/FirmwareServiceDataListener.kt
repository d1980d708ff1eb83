/*
 * Receives old and new values whenever the BTLE firmware version, the user application firmware
 * version or the firmware brand changes.
 */
package com.velnelin.air2san.core.domain.service

import com.velnelin.air2san.core.domain.model.FirmwareVersion

interface FirmwareServiceDataListener {
    fun onNewBTLEFirmwareVersion(oldValue: FirmwareVersion?, newValue: FirmwareVersion?)
    fun onNewUserAppFirmwareVersion(oldValue: FirmwareVersion?, newValue: FirmwareVersion?)
    fun onNewFirmwareBrand(oldValue: String?, newValue: String?)
}
