/*
 * Stores the main application and BTLE firmware versions of a device in one call; unlike the other
 * DAOs, these methods are not suspending.
 */
package com.velnelin.air2san.core.domain.repository

import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.model.SanitizerDevice

interface FirmwareVersionDao {
    fun addFirmwareInfoToDevice(sanitizerDevice: SanitizerDevice, mainAppFw : FirmwareVersion, btleFW : FirmwareVersion)
    fun getBTLEFirmwareVersionForDevice(sanitizerDevice: SanitizerDevice):FirmwareVersion?
    fun getMainAppFWVersionForDevice(sanitizerDevice: SanitizerDevice):FirmwareVersion?
}
