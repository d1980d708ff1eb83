/*
 * Suspending persistence of sanitizer devices, looked up by device name or MAC address.
 * Per-session sanification records are addressed by the pair of device name and sanification key.
 * Start and end readings of humidity, temperature and ozone are written in two separate update
 * calls on that same pair.
 */
package com.velnelin.air2san.core.domain.repository

import com.velnelin.air2san.core.domain.model.SanificationData
import com.velnelin.air2san.core.domain.model.SanitizerDevice

interface SanitizerDeviceDao {
    suspend fun getSanificationParameters(deviceName: String, sanificationKey: String): SanificationData?

    suspend fun getLastSanificationKeySent(
        deviceName: String,
        sanificationKey: String
    ): Boolean

    /**
     * Takes the same device name and key pair that getLastSanificationKeySent answers with a
     * Boolean.
     */
    suspend fun setLastSanificationKey(deviceName: String, sanificationKey: String)

    /**
     * Activation is stored as a plain Boolean for each device name.
     */
    suspend fun updateDeviceActivationStatus(deviceName: String, activated: Boolean)
    suspend fun isDeviceInDBWithName(deviceName: String): Boolean
    suspend fun isDeviceInDBWithMacAddress(macAddress: String): Boolean
    suspend fun deleteDevice(sanitizerDevice: SanitizerDevice)
    suspend fun insertDevice(sanitizerDevice: SanitizerDevice)
    /**
     * The readings are nullable, so start and end updates accept missing readings.
     */
    suspend fun updateSanificationStartParameters(
        deviceName: String,
        sanificationKey: String,
        startHumidityRate: Int?,
        startTemperature: Int?,
        startOzoneLevel: Int?
    )

    /**
     * Takes the same device name and key pair as the start update, with equally nullable readings.
     */
    suspend fun updateSanificationEndParameters(
        deviceName: String,
        sanificationKey: String,
        endHumidityRate: Int?,
        endTemperature: Int?,
        endOzoneLevel: Int?
    )

    suspend fun getDeviceFromMacAddress(macAddress: String): SanitizerDevice?
    suspend fun getDeviceByName(deviceName: String): SanitizerDevice?
    suspend fun selectAllDevices(): List<SanitizerDevice>
}
