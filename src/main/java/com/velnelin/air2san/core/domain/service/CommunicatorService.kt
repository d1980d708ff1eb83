package com.velnelin.air2san.core.domain.service

import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.usecase.Result

/**
 * This holds the scanning, connection and characteristic reads and writes for at most one
 * currentDevice. readValue and changeNotificationStatus return only a Result<Boolean>, so the
 * bytes must come back through CommunicatorServiceListener.onDataReceived. There the
 * DataValue.fromNotification flag tells a notification apart from a plain read.
 */
interface CommunicatorService {

    //region Communication Status
    var delegate: CommunicatorServiceDelegate?

    /**
     * Current communication status. Should be polled before trying to interact with the device.
     */
    val communicationStatus: CommunicationStatus
    //endregion

    val currentDevice: SanitizerDevice?

    //region Scanning
    /**
     * Start scanning procedure for the specific service UUID belonging to the looked sanitizer.
     * Be aware that the scan might fail due incorrect app setup.
     *
     */
    fun startScan(): Result<Boolean>

    /**
     * Stop scanning procedure. Should be always called when aborting a scan.
     *
     */
    fun stopScan(): Result<Boolean>
    //endregion
    //region Connection / disconnection
    /**
     * Connect to a specified device. Upon failure, a failure status will be published.
     *
     */
    fun connectTo(sanitizerDevice: SanitizerDevice): Result<Boolean>

    /**
     * Connect to a specified address. Upon failure, a failure status will be published.
     *
     */
    fun connectTo(deviceMacAddress: String): Result<Boolean>

    /**
     * Disconnect from the current device, if any.
     *
     */
    fun disconnect(): Result<Boolean>
    //endregion

    fun forceServiceRefresh()

    //region Auto listening to updates
    suspend fun changeNotificationStatus(sanitizerCharacteristicUUID: AIR2SanCharacteristic, enabled: Boolean): Result<Boolean>
    //endregion

    //region Reading and writing values
    /**
     * Write content to a characteristic.
     * If the characteristic does not support writes, it will return but not fail (false returned)
     *
     */
    suspend fun writeValue(sanitizerCharacteristicUUID: AIR2SanCharacteristic, byteArray: ByteArray): Result<Boolean>

    /**
     * Read content from a characteristic. If the specified characteristic is not found on the currently connected device, or it is not readable, it will return but not fail.
     *
     */
    suspend fun readValue(sanitizerCharacteristicUUID: AIR2SanCharacteristic): Result<Boolean>
    //endregion

    //region Listener
    fun addListener(listener: CommunicatorServiceListener)
    /**
     * Devices found by startScan are reported through onNewDeviceFound, and status changes come
     * with both the old and the new CommunicationStatus.
     */
    fun removeListener(listener: CommunicatorServiceListener)
    //endregion
}
