package com.velnelin.air2san.core.domain.model

/**
 * Enum used to group the available Commands used from the Sanitizer
 * @property commandByte: Byte: the command byte
 * */
enum class SanitizerCommands(val commandByte: Byte) {
    /**
     * Literals above 0x7F wrap to negative bytes, so 0x84 (132) is stored as -124; compare against
     * a Byte, not an Int literal.
     */
    Start(commandByte=0x84.toByte()),
    StartWithPreset(commandByte=0x85.toByte()),
    Stop(commandByte=0xfc.toByte()),
    ForceStop(commandByte=0xcf.toByte()),
    RebootToBootloader(commandByte=0xaa.toByte()),
    UnlockDevice(commandByte=0xee.toByte()),
    SoftReset(commandByte=0x68.toByte()),
    OzoneSensorActivation(commandByte=0x34.toByte()),
    CatalystActivation(commandByte=0x44.toByte()),
    HepaFilterActivation(commandByte=0x54.toByte()),
    ResetPartialCounter(commandByte=0x61.toByte()),
    ResetBothFilters(commandByte=0x72.toByte()),
    ResetOzoneTube(commandByte=0x27.toByte()),
    ResetOngoingMaintenance(commandByte=0xbb.toByte()),
}
