/*
 * Writes the exit-bootloader command to the BootloaderCommander characteristic and returns the
 * write's Result<Boolean> unchanged. otaFirmwareWriteImpl builds that command from the firmware
 * model's checksum type.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.usecase.Result

internal class FirmwareUpdaterImplExitBootloaderRegisterJob1Result1(
    private val impl: FirmwareUpdaterImpl
) {
    suspend fun invoke(): Result<Boolean> {
        return impl.communicatorService.writeValue(
            AIR2SanCharacteristic.BootloaderCommander,
            impl.otaFirmwareWriteImpl.OTAExitBootLoaderCmd(impl.firmwareModel.checkSumType)
        )
    }
}
