/*
 * Decodes the raw byte layouts that the sanitizer device sends into domain models: working mode,
 * activation flag, temperature and humidity, last-session report, maintenance counters, session
 * configuration, firmware versions, brand name and ozone sensor type. Each method reads fixed
 * offsets from the buffer it is given through the unsigned getter extensions, so the buffer's byte
 * order and length are the caller's concern. Device timestamps all pass through one private helper
 * to InstantUtils. parseChallenge also checks a CRC over a rebuilt payload before it returns the
 * challenge response bytes.
 */
package com.velnelin.air2san.core.data.providers

import android.util.Base64
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.ComponentReplacement
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.OzoneSensorType
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.domain.model.SessionConfiguration
import com.velnelin.air2san.core.domain.model.SessionConfigurationOEM
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.model.WorkingParameters
import com.velnelin.air2san.core.domain.providers.SanitizerPacketParser
import com.velnelin.air2san.extensions.getCrc16ccitt
import com.velnelin.air2san.extensions.getUnsignedByte
import com.velnelin.air2san.extensions.getUnsignedInt
import com.velnelin.air2san.extensions.getUnsignedShort
import com.velnelin.air2san.utils.InstantUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Instant
import java.util.EnumSet
import javax.inject.Inject
import kotlin.experimental.inv

/**
 * Keeps no fields, so each call depends only on the buffer or array passed in.
 */
class SanitizerPacketParserImpl @Inject constructor() : SanitizerPacketParser {

    /**
     * The low four bits of the 32-bit word at offset 2 hold the mode; for example, a word of
     * 0x00000013 masks to 3 and gives OzoneGenMode, while any value from 7 to 15 falls to
     * Undefined.
     */
    override fun getStatus(byteBuffer: ByteBuffer): DeviceWorkingMode =
        when (byteBuffer.getUnsignedInt(2).toInt() and 0x000F) {
            0 -> DeviceWorkingMode.Idle
            1 -> DeviceWorkingMode.AutoCheckMode
            2 -> DeviceWorkingMode.TimerMode
            3 -> DeviceWorkingMode.OzoneGenMode
            4 -> DeviceWorkingMode.OzoneWaitMode
            5 -> DeviceWorkingMode.OxGenMode
            6 -> DeviceWorkingMode.OxGenModeCancellable
            else -> DeviceWorkingMode.Undefined
        }


    /**
     * Tests only bit 15 of the unsigned short at offset 0, so 0x8000 gives true and 0x7FFF gives
     * false.
     */
    override fun getActivationStatus(byteBuffer: ByteBuffer): Boolean =
        byteBuffer.getUnsignedShort(0) shr 15 and 0x0001 == 1

    /**
     * The word at offset 2 has the same layout that getStatus reads: its low four bits are the
     * mode and are shifted out here, bits 4 to 17 are relative humidity and bits 18 to 31 are
     * absolute humidity, each 14 bits wide (at most 16383).
     */
    override fun getWorkingParametersFromManufacturerData(byteBuffer: ByteBuffer): WorkingParameters {
        val temperatureAndHumidity = byteBuffer.getUnsignedShort(0)
        val packedData = byteBuffer.getUnsignedInt(2)

        // Keeps only the low byte of the first short, so 0x1234 yields 0x34, which is 52.
        val temperature: Int = (temperatureAndHumidity and 0x00FF)
        // Example: a word equal to (100 shl 18) or (500 shl 4) or 3 gives relative humidity 500
        // and absolute humidity 100.
        val relativeHumidity: Long = (packedData shr 4 and 0x03FFF)
        val absoluteHumidity: Long = (packedData shr 18 and 0x03FFF)


        return WorkingParameters(temperature, relativeHumidity, absoluteHumidity)
    }


    /**
     * Reads the same first six bytes as the manufacturer-data variant, plus two extra unsigned
     * shorts at offsets 6 and 8 that are passed on unscaled, so the buffer needs at least 10
     * bytes.
     */
    override fun getWorkingParametersCharacteristicReadData(byteBuffer: ByteBuffer): WorkingParameters {
        val temperatureAndHumidity = byteBuffer.getUnsignedShort(0)
        val packedData = byteBuffer.getUnsignedInt(2)
        val temperaturePad = byteBuffer.getUnsignedShort(6)
        val humidityPad = byteBuffer.getUnsignedShort(8)

        val temperature: Int = (temperatureAndHumidity and 0x00FF)
        val relativeHumidity: Long = (packedData shr 4 and 0x03FFF)
        val absoluteHumidity: Long = (packedData shr 18 and 0x03FFF)
        val temperatureFromPad: Int = temperaturePad
        val humidityFromPad: Int = humidityPad


        return WorkingParameters(
            temperature,
            relativeHumidity,
            absoluteHumidity,
            temperatureFromPad,
            humidityFromPad
        )
    }


    /**
     * The date sits at offset 10, right after the fields that the working-parameter readers use.
     */
    override fun getDeviceDate(byteBuffer: ByteBuffer): Instant {
        return getDeviceDateWithPosition(byteBuffer, 10)
    }

    /**
     * Every device timestamp in this parser is a 4-byte unsigned value handed to
     * InstantUtils.instantFromDeviceFormat.
     */
    private fun getDeviceDateWithPosition(byteBuffer: ByteBuffer, position: Int): Instant {
        val date = byteBuffer.getUnsignedInt(position)
        return InstantUtils.instantFromDeviceFormat(date)
    }

    /**
     * The word at offset 14 is a status bitmask; every field after it is read only when that mask
     * marks the session valid.
     */
    override fun getLastSession(byteBuffer: ByteBuffer): LastSession {
        val session = byteBuffer.getUnsignedInt(14)
        val sessionsList = EnumSet.noneOf(SessionStatus::class.java)
        // A zero mask means there is no session record, and it is reported as Invalid alone.
        if (session == 0L) {
            sessionsList.add(SessionStatus.Invalid)
        } else {
            for (sessionStatus in SessionStatus.values()) {
                // A status is added only when all of its value bits are set in the mask, so
                // several statuses can be present together.
                if (sessionStatus.value and session == sessionStatus.value) {
                    sessionsList.add(sessionStatus)
                }
            }
        }
        var preset: SanificationPresetType = SanificationPresetType.Undefined
        // Invalid can also come from the mask itself when Invalid's own bits are set in a nonzero
        // word.
        val isValid = !sessionsList.contains(SessionStatus.Invalid)
        // On a valid record, bytes 18 to 48 hold two dates, five unsigned ints, one unsigned short
        // and an ambient byte; on an invalid one, all of these stay null.
        val startSessionDate = if (isValid) getDeviceDateWithPosition(byteBuffer, 18) else null
        val endSessionDate = if (isValid) getDeviceDateWithPosition(byteBuffer, 22) else null
        val startTemperature = if (isValid) byteBuffer.getUnsignedInt(26) else null
        val startHumidity = if (isValid) byteBuffer.getUnsignedInt(30) else null
        val endTemperature = if (isValid) byteBuffer.getUnsignedInt(34) else null
        val endHumidity = if (isValid) byteBuffer.getUnsignedInt(38) else null
        val measuredOzone = if (isValid) byteBuffer.getUnsignedInt(42) else null
        val ozoneDuration = if (isValid) byteBuffer.getUnsignedShort(46) else null
        val ambient = if (isValid) {
            when (byteBuffer.getUnsignedByte(48).toInt()) {
                0 -> AmbientType.Vehicle
                1 -> AmbientType.Room
                2 -> AmbientType.BigVehicle
                else -> AmbientType.Undefined
            }
        } else {
            null
        }

        // The OEM block consists of five unsigned shorts at offsets 49 to 57, ending at byte 58,
        // so a limit of 59 is the smallest that holds it. Shorter valid packets leave these fields
        // null.
        val isValidOEM = isValid && byteBuffer.limit() >= 59

        val maxTemperatureWorkingReached =
            if (isValidOEM) byteBuffer.getUnsignedShort(49) else null
        val maxHumidityWorkingReached = if (isValidOEM) byteBuffer.getUnsignedShort(51) else null
        val oxygenTankClass = if (isValidOEM) byteBuffer.getUnsignedShort(53) else null
        val oxygenTankVolume = if (isValidOEM) byteBuffer.getUnsignedShort(55) else null
        val oxygenRealPressure = if (isValidOEM) byteBuffer.getUnsignedShort(57) else null

        // The extended block is read only when the limit is above 64; for example, a 59-byte
        // packet fills the OEM fields but leaves preset Undefined and the following six fields
        // null.
        val isValidPAD = isValidOEM && byteBuffer.limit() > 64
        if (isValidPAD) {
            preset = SanificationPresetType.getFromValue(byteBuffer.getUnsignedByte(59).toInt())
        }
        val smartSanificationTotalSeconds = if (isValidPAD) byteBuffer.getUnsignedInt(60) else null
        val maxValueSmartSanification = if (isValidPAD) byteBuffer.getUnsignedShort(64) else null
        val minPreventiveHumidityPADValue = if (isValidPAD) byteBuffer.getUnsignedShort(66) else null
        val maxPreventiveHumidityPADValue = if (isValidPAD) byteBuffer.getUnsignedShort(68) else null
        val maxCorrectiveHumidityPADValue = if (isValidPAD) byteBuffer.getUnsignedShort(70) else null
        val preventiveSanificationTotalSeconds = if (isValidPAD) byteBuffer.getUnsignedInt(72) else null

        return LastSession(
            sessionsList, session,
            startSessionDate, endSessionDate,
            startTemperature, startHumidity,
            endTemperature, endHumidity, measuredOzone, ozoneDuration, ambient,
            maxTemperatureWorkingReached,
            maxHumidityWorkingReached,
            oxygenTankClass,
            oxygenTankVolume,
            oxygenRealPressure,
            preset,
            smartSanificationTotalSeconds,
            maxValueSmartSanification,
            minPreventiveHumidityPADValue,
            maxPreventiveHumidityPADValue,
            maxCorrectiveHumidityPADValue,
            preventiveSanificationTotalSeconds
        )
    }

    /**
     * The 4-byte flag word at offset 0 is followed by 21 four-byte fields at offsets 4 through 84,
     * so the buffer must hold 88 bytes.
     */
    override fun getMaintenanceData(byteBuffer: ByteBuffer): MaintenanceData {
        val replacementsSum = byteBuffer.getUnsignedInt(0)
        val replacements = EnumSet.noneOf(ComponentReplacement::class.java)
        // Each of bits 0 to 4 maps to one flag; for example, 21 (binary 10101) gives
        // HepaFilterReplacement, CatalystReplacement and MaintenanceOnGoing.
        if (replacementsSum and 1 == 1L)
            replacements.add(ComponentReplacement.HepaFilterReplacement)
        if (replacementsSum shr 1 and 1 == 1L)
            replacements.add(ComponentReplacement.OzoneSensorReplacement)
        if (replacementsSum shr 2 and 1 == 1L)
            replacements.add(ComponentReplacement.CatalystReplacement)
        if (replacementsSum shr 3 and 1 == 1L)
            replacements.add(ComponentReplacement.OzoneTubeReplacement)
        if (replacementsSum shr 4 and 1 == 1L)
            replacements.add(ComponentReplacement.MaintenanceOnGoing)

        // dates
        val intervalReset = getDeviceDateWithPosition(byteBuffer, 4) // DeviceDate
        val hepaFilterReplacement = getDeviceDateWithPosition(byteBuffer, 8) // DeviceDate
        // This field and others that are not converted to an Instant stay raw unsigned values, so
        // their units come from the device and not from this parser.
        val hepaFilterCounter = byteBuffer.getUnsignedInt(12)
        val ozoneSensorReplacement = byteBuffer.getUnsignedInt(16)
        val ozoneSensorCounter = byteBuffer.getUnsignedInt(20)
        val ozoneTubeReplacement = getDeviceDateWithPosition(byteBuffer, 24) // DeviceDate
        val ozoneTubeCounter = getDeviceDateWithPosition(byteBuffer, 28) // DeviceDate
        val fuel = byteBuffer.getUnsignedInt(32)
        val lastTankFill = byteBuffer.getUnsignedInt(36)
        val countFuelPercentageLoads = byteBuffer.getUnsignedInt(40)
        val hepaFilterUptime = getDeviceDateWithPosition(byteBuffer, 44) // DeviceDate
        val catalystUptime = getDeviceDateWithPosition(byteBuffer, 48) // DeviceDate
        val oxiderUptime = getDeviceDateWithPosition(byteBuffer, 52) // DeviceDate
        val HTDLampUptime = getDeviceDateWithPosition(byteBuffer, 56) // DeviceDate
        val fan1Counter = byteBuffer.getUnsignedInt(60)
        val fan2Counter = byteBuffer.getUnsignedInt(64)
        val airPumpCounter = byteBuffer.getUnsignedInt(68)
        val catalystHeaterCounter = byteBuffer.getUnsignedInt(72)
        val arilHeaterCounter = byteBuffer.getUnsignedInt(76)
        val humidifierCounter = byteBuffer.getUnsignedInt(80)
        val oxiderCounter = byteBuffer.getUnsignedInt(84)
        return MaintenanceData(
            replacements,
            intervalReset, hepaFilterReplacement, hepaFilterCounter,
            ozoneSensorReplacement, ozoneSensorCounter, ozoneTubeReplacement, ozoneTubeCounter,
            fuel, lastTankFill, countFuelPercentageLoads,
            hepaFilterUptime, catalystUptime, oxiderUptime, HTDLampUptime,
            fan1Counter, fan2Counter, airPumpCounter, catalystHeaterCounter,
            arilHeaterCounter, humidifierCounter, oxiderCounter
        )
    }

    /**
     * This layout is 32 bytes: ten unsigned shorts, two device dates at offsets 20 and 24, and an
     * unsigned int at offset 28.
     */
    override fun getConfigurationSession(byteBuffer: ByteBuffer): SessionConfiguration {
        val oxigenGenerationTimeout = byteBuffer.getUnsignedShort(0)
        val oxigenMinimumTimeGeneration = byteBuffer.getUnsignedShort(2)
        val ozoneGenerationTimeout = byteBuffer.getUnsignedShort(4)
        val ozoneMinimumTimeGeneration = byteBuffer.getUnsignedShort(6)
        val waitingTime = byteBuffer.getUnsignedShort(8)
        // The three ozone levels arrive in tenths; a raw 35 becomes 3.5f.
        val ozoneLevelOK = byteBuffer.getUnsignedShort(10) / 10.0f
        val ozoneLevelKill = byteBuffer.getUnsignedShort(12) / 10.0f
        val ozoneKillMaxLevel = byteBuffer.getUnsignedShort(14) / 10.0f

        val ozoneProductionWhileWaitingOn = byteBuffer.getUnsignedShort(16)
        val ozoneProductionWhileWaitingOff = byteBuffer.getUnsignedShort(18)
        val sessionStart = getDeviceDateWithPosition(byteBuffer, 20)
        val sanificationCycleStart = getDeviceDateWithPosition(byteBuffer, 24)
        val estimatedDuration = byteBuffer.getUnsignedInt(28)

        return SessionConfiguration(
            oxigenGenerationTimeout,
            oxigenMinimumTimeGeneration,
            ozoneGenerationTimeout,
            ozoneMinimumTimeGeneration,
            waitingTime,
            ozoneLevelOK,
            ozoneLevelKill,
            ozoneKillMaxLevel,
            ozoneProductionWhileWaitingOn,
            ozoneProductionWhileWaitingOff,
            sessionStart,
            sanificationCycleStart,
            estimatedDuration
        )
    }

    /**
     * Fourteen unsigned shorts at offsets 0 to 26 are passed on unscaled, unlike the ozone levels
     * in getConfigurationSession. Two dates and an unsigned int follow, which makes 40 bytes.
     */
    override fun getConfigurationSessionOEM(byteBuffer: ByteBuffer): SessionConfigurationOEM {
        val oxigenGenerationMaxDuration = byteBuffer.getUnsignedShort(0)
        val oxigenGenerationMinDuration = byteBuffer.getUnsignedShort(2)
        val ozoneGenerationMaxDuration = byteBuffer.getUnsignedShort(4)
        val killVirusWaitDuration = byteBuffer.getUnsignedShort(6)
        val ozoneLevelOK = byteBuffer.getUnsignedShort(8)
        val ozoneLevelToTurnOffGenerator = byteBuffer.getUnsignedShort(10)
        val ozoneLevelToTurnOnGenerator = byteBuffer.getUnsignedShort(12)
        val ozoneGenerationTimeOnStart = byteBuffer.getUnsignedShort(14)

        val ozoneGenerationTimeOffStart = byteBuffer.getUnsignedShort(16)
        val ozoneGenerationTimeOnKill = byteBuffer.getUnsignedShort(18)
        val ozoneGenerationTimeOffKill = byteBuffer.getUnsignedShort(20)
        val ozoneLevelForDoorAlarm = byteBuffer.getUnsignedShort(22)
        val ozoneLevelForLevelAlarm = byteBuffer.getUnsignedShort(24)
        val maskUsedBeforeLowPPMAlarm = byteBuffer.getUnsignedShort(26)

        val sessionStart = getDeviceDateWithPosition(byteBuffer, 28)
        val sanificationCycleStart = getDeviceDateWithPosition(byteBuffer, 32)
        val estimatedDuration = byteBuffer.getUnsignedInt(36)

        // ByteBuffer.array() returns the backing array itself, not a copy, and the whole of it
        // regardless of position and limit. Direct or read-only buffers throw here.
        val arrayBytes = byteBuffer.array()

        return SessionConfigurationOEM(
            oxigenGenerationMaxDuration,
            oxigenGenerationMinDuration,
            ozoneGenerationMaxDuration,
            killVirusWaitDuration,
            ozoneLevelOK,
            ozoneLevelToTurnOffGenerator,
            ozoneLevelToTurnOnGenerator,
            ozoneGenerationTimeOnStart,
            ozoneGenerationTimeOffStart,
            ozoneGenerationTimeOnKill,
            ozoneGenerationTimeOffKill,
            ozoneLevelForDoorAlarm,
            ozoneLevelForLevelAlarm,
            maskUsedBeforeLowPPMAlarm,
            sessionStart,
            sanificationCycleStart,
            estimatedDuration,
            arrayBytes,
        )
    }

    /**
     * The two unsigned ints at offsets 8 and 12 form this version, which places it after the 8
     * bytes that parseBTLEFirmwareVersion reads.
     */
    override fun parseUserAppFirmwareVersion(byteBuffer: ByteBuffer): FirmwareVersion {
        return FirmwareVersion(
            byteBuffer.getUnsignedInt(8),
            byteBuffer.getUnsignedInt(12)
        )
    }

    override fun parseBTLEFirmwareVersion(byteBuffer: ByteBuffer): FirmwareVersion {
        return FirmwareVersion(
            byteBuffer.getUnsignedInt(0),
            byteBuffer.getUnsignedInt(4)
        )
    }


    /**
     * Kotlin's String(ByteArray) decodes as UTF-8 without trimming, so any trailing padding bytes
     * stay in the result.
     */
    override fun parseFirmwareBrand(byteArray: ByteArray): String {
        return String(byteArray)
    }

    /**
     * The input needs at least 12 bytes. Bytes 0 to 5 are the challenge, bytes 6 to 9 are sent
     * inverted, and bytes 10 and 11 are the CRC that closes the rebuilt payload; shorter input
     * makes sliceArray throw.
     */
    override fun parseChallenge(byteArray: ByteArray): ByteArray? {

        // The IV is not part of the received packet, so it is decoded here and inserted into the
        // payload between the response bytes and the received CRC.
        val responseIv = Base64.decode("RESPONSE_IV_PLACEHOLDER", Base64.NO_WRAP)

        // The 28 bytes hold 6 challenge bytes, 4 response bytes, the decoded IV and 2 CRC bytes.
        // An IV longer than 16 bytes overflows the put with BufferOverflowException, and a shorter
        // one leaves zero bytes at the end.
        val payloadBufferForCrc = ByteBuffer.allocate(28)
        payloadBufferForCrc.order(ByteOrder.LITTLE_ENDIAN)
        val challenge = byteArray.sliceArray(IntRange(0, 5))

        // Restores the response bytes with a bitwise NOT; for example, 0x0F becomes 0xF0.
        val responseChallengeRaw = byteArray.slice(IntRange(6, 9))
            .map { it.inv() }.toByteArray()

        payloadBufferForCrc.put(challenge)
        payloadBufferForCrc.put(responseChallengeRaw)
        payloadBufferForCrc.put(responseIv)
        payloadBufferForCrc.put(byteArray.sliceArray(IntRange(10, 11)))
        val crcArray = payloadBufferForCrc.array()

        // The check relies on the CRC of data followed by its own CRC coming out zero. A zero
        // result means the received CRC matches the challenge, the restored response and the IV,
        // and the call returns those 10 bytes; otherwise it returns null.
        return if (crcArray.getCrc16ccitt() == 0) {
            //valid due both crc16 and iv received
            challenge + responseChallengeRaw
        } else {
            null
        }

    }

    /**
     * Reads only the first unsigned byte and compares it with each known sensor's value; any other
     * byte gives Undefined.
     */
    override fun parseOzoneSensorType(byteBuffer: ByteBuffer): OzoneSensorType {
        val intValue = byteBuffer.getUnsignedByte(0).toInt()
        val sensor = when {
            intValue == OzoneSensorType.ZE14Sensor.value -> OzoneSensorType.ZE14Sensor
            intValue == OzoneSensorType.ZE25Sensor.value -> OzoneSensorType.ZE25Sensor
            else -> OzoneSensorType.Undefined
        }
        return sensor
    }
}
