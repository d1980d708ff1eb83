/*
 * Enumerates firmware update failures as a sealed hierarchy, each subclass carrying a fixed
 * numeric code as its description string.
 */
package com.velnelin.air2san.core.domain.service

/**
 * Subclasses hold no state and do not override equals, so two instances of the same failure
 * compare unequal; match them by type or by description.
 */
sealed class UpdateErrorCode(val description: String) {
    class CannotSendBootloaderCommand :  UpdateErrorCode("1")
    class ParsingResponseFailed : UpdateErrorCode("2")
    class FileCheckSumValidationFailed : UpdateErrorCode("3")
    class DeviceFailedToEnterBootloader : UpdateErrorCode("4")
    class ParsingFirmwareFileFailed : UpdateErrorCode("5")
    class SiliconValidationFailed : UpdateErrorCode("6")
    class UpdatedDeviceNotFoundError : UpdateErrorCode("7")
    class DeviceAlreadyInBootloaderMode : UpdateErrorCode("8")
    /**
     * Specific codes run from 1 to 26 with each number used once, so a new failure needs the next
     * free number to keep descriptions unique.
     */
    class EnterBootloaderTimeout: UpdateErrorCode("9")
    class FirmwareFileNotFoundFailure : UpdateErrorCode("10")
    class DeviceDisconnectedDuringProcedure : UpdateErrorCode("11")

    class EnterBootloaderCommandTimeout: UpdateErrorCode("12")

    class GetFlashSizeTimeout : UpdateErrorCode("13")

    class WriteDataTimeout : UpdateErrorCode("14")

    class VerifyChecksumTimeout : UpdateErrorCode("15")

    class UpdatedDeviceConnectionTimeoutError : UpdateErrorCode("16")

    class WriteDataError : UpdateErrorCode("17")

    class ExitBootLoaderTimeoutError : UpdateErrorCode("18")

    class ExitBootLoaderWriteFailedError : UpdateErrorCode("19")

    class FirmwareCheckVersionFailed : UpdateErrorCode("20")

    class LocalFirmwareCheckVersionFailed : UpdateErrorCode("21")

    class FirmwareLoadError : UpdateErrorCode("22")
    class DeviceFailedToEnterCypressBootloader : UpdateErrorCode("23")
    class GetFlashSizeCommandFailed : UpdateErrorCode("24")
    class VerifyChecksumCommandFailed : UpdateErrorCode("25")

    class WriteDataFailed : UpdateErrorCode("26")

    /**
     * The fallback code -1 sits outside the positive range used by every specific failure.
     */
    class GenericError : UpdateErrorCode("-1")
}
