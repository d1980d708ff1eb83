/*
 * Maps each GATT characteristic and service enum entry to its fixed UUID. Both functions use
 * exhaustive when expressions, so adding an enum entry stops compilation until a branch with its
 * UUID is added here.
 */
package com.velnelin.air2san.extensions

import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.model.AIR2SanService

import java.util.UUID

/**
 * Returns unique UUID for Characteristic
 */
fun AIR2SanCharacteristic.getUUID(): UUID =
    when (this) {
        // Each branch parses its string again on every call. UUID.fromString throws
        // IllegalArgumentException on a malformed value, so a typo shows up only when that entry
        // is first looked up.
        AIR2SanCharacteristic.BootloaderCommander -> UUID.fromString("00060001-F8CE-11E4-ABF4-0002A5D5C51B")
        AIR2SanCharacteristic.Authentication -> UUID.fromString("1A5435C7-9538-458A-A63F-4841BFD0421D")
        AIR2SanCharacteristic.Command -> UUID.fromString("E569F79B-72DE-4993-A57F-50F50EE1B0E8")
        AIR2SanCharacteristic.Status -> UUID.fromString("254B160E-45DC-4253-8CB6-0D33D774DD51")
        AIR2SanCharacteristic.StatusNotification -> UUID.fromString("34790532-3209-434C-924B-EABB87846D7D")
        AIR2SanCharacteristic.SessionConfiguration -> UUID.fromString("85B163B6-83D0-11EA-BC55-0242AC130003")
        AIR2SanCharacteristic.SessionConfigurationOEM -> UUID.fromString("E5467D74-8386-439C-A967-B10E3E6F6233")
        AIR2SanCharacteristic.MaintenanceData -> UUID.fromString("3B2D70AE-3380-463B-BF21-5CB920276F56")
        AIR2SanCharacteristic.FirmwareVersion -> UUID.fromString("360283ED-4B72-4694-A6B7-5F8FAF5A8844")
        AIR2SanCharacteristic.FirmwareBrand -> UUID.fromString("A4FAFBC9-EC70-431C-A50B-F450DF14B176")
        AIR2SanCharacteristic.OzoneSensorType -> UUID.fromString("2E53321E-D72E-4689-8F1D-0E3F7F3B4092")
    }

/**
 * Exhaustive over the two AIR2SanService entries; a new service needs its own branch before the
 * code compiles.
 */
fun AIR2SanService.getUUID(): UUID =
    when (this) {
        AIR2SanService.SanitizerService -> UUID.fromString("8F6FBFE1-C4AA-470D-B565-9711104DFE33")
        AIR2SanService.BootloaderService -> UUID.fromString("00060000-F8CE-11E4-ABF4-0002A5D5C51B")
    }
