/*
 * Decodes sanitizer device payloads into domain models: status, activation, session configuration,
 * maintenance, last session, working parameters, device date, firmware versions and ozone sensor
 * type. Most methods read a ByteBuffer, while the challenge and firmware brand parsers take a raw
 * ByteArray.
 */
package com.velnelin.air2san.core.domain.providers

import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.OzoneSensorType
import com.velnelin.air2san.core.domain.model.SessionConfiguration
import com.velnelin.air2san.core.domain.model.SessionConfigurationOEM
import com.velnelin.air2san.core.domain.model.WorkingParameters

import java.nio.ByteBuffer
import java.time.Instant

interface SanitizerPacketParser {
    fun getStatus(byteBuffer: ByteBuffer): DeviceWorkingMode
    fun getActivationStatus(byteBuffer: ByteBuffer): Boolean
    fun getConfigurationSession(byteBuffer: ByteBuffer): SessionConfiguration
    fun getMaintenanceData(byteBuffer: ByteBuffer): MaintenanceData
    fun getLastSession(byteBuffer: ByteBuffer): LastSession
    /**
     * Working parameters have two decoders, one for manufacturer data and one for characteristic
     * read data, so each source must go to its own method.
     */
    fun getWorkingParametersFromManufacturerData(byteBuffer: ByteBuffer): WorkingParameters
    fun getWorkingParametersCharacteristicReadData(byteBuffer: ByteBuffer): WorkingParameters
    /**
     * The result is nullable, so callers must handle a challenge that yields no bytes.
     */
    fun parseChallenge(byteArray: ByteArray): ByteArray?
    fun parseFirmwareBrand(byteArray: ByteArray):String
    fun getDeviceDate(byteBuffer: ByteBuffer): Instant
    fun parseUserAppFirmwareVersion(byteBuffer: ByteBuffer): FirmwareVersion
    fun parseBTLEFirmwareVersion(byteBuffer: ByteBuffer): FirmwareVersion
    /**
     * This is a separate OEM decoder that returns SessionConfigurationOEM rather than
     * SessionConfiguration.
     */
    fun getConfigurationSessionOEM(byteBuffer: ByteBuffer): SessionConfigurationOEM
    fun parseOzoneSensorType(byteBuffer: ByteBuffer): OzoneSensorType
}
