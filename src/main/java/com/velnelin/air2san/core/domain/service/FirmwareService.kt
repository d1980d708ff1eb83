package com.velnelin.air2san.core.domain.service

import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.usecase.Result

/**
 * Version and brand values are loaded by the suspend calls. Changes are then published through
 * FirmwareServiceDataListener with old and new values.
 */
interface FirmwareService {

    //region Firmware values
    /** Firmware version of the AIR2SAN user application */
    val userAppFirmwareVersion: FirmwareVersion?

    /** Firmware version of the BTLE communication chip of the AIR2SAN */
    val btleFirmwareVersion: FirmwareVersion?

    /** Firmware version available for the user app firmware */
    val availableUserAppFirmwareVersion: FirmwareVersion?

    /** Firmware brand of the AIR2SAN meant to allow tracing to which firmware belongs to */
    val firmwareBrand: String?
    //endregion

    //region Read
    /** Trigger a loading of all fw versions */
    suspend fun loadFirmwareVersion(): Result<Boolean>

    /**
     * The Result reports only success of the subscription request, not any OTA data.
     */
    suspend fun subscribeToOtaChanges(): Result<Boolean>

    /** Load the firmware brand of the AIR2SAN meant to allow tracing to which firmware belongs to */
    suspend fun loadFirmwareBrand(): Result<Boolean>
    //endregion

    //region Actions
    /** Command the AIR2SAN infrared to enter bootloader mode */
    suspend fun rebootToBootloader(): Result<Boolean>
    //endregion

    //region Listener
    fun addListener(listener: FirmwareServiceDataListener)
    fun removeListener(listener: FirmwareServiceDataListener)
    //endregion
}
