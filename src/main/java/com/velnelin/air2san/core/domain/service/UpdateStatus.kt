/*
 * Lists firmware update stages, declared from Idle through bootloader entry, flash writing and
 * checksum, to final version verification, plus Error.
 */
package com.velnelin.air2san.core.domain.service

enum class UpdateStatus {
    Idle,
    VerifyDeviceStatus,
    WaitForDeviceInBootloader,
    ConnectToBootloader,
    SubscribeToOtaNotification,
    ParsingFileUpdate,
    EnterBootloader,
    GetFlashSize,
    WriteData,
    VerifyChecksum,
    ExitBootloader,
    ResetBootloader,
    WaitForUpdatedDevice,
    VerifyFWVersion,
    Error
}
