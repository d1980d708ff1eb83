/*
 * Starts a firmware update on the background step of a queued use case. It takes no parameters and
 * returns the Boolean Result from FirmwareUpdater.startProcedure unchanged.
 */
package com.velnelin.air2san.app.ootb.fwupgrade.domain.usecase

import com.velnelin.air2san.core.domain.service.FirmwareUpdater
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class StartFirmwareUpdateUseCase @Inject constructor(private val firmwareUpdater: FirmwareUpdater): QueuedUseCase<Boolean, None>() {
    override suspend fun executeOnBackground(params: None): Result<Boolean>
        = firmwareUpdater.startProcedure()
}
