/*
 * Disconnects through the communicator service and returns its Result unchanged.
 */
package com.velnelin.air2san.core.data.usecase

import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result

import javax.inject.Inject

class DisconnectUseCase @Inject constructor(
    private val communicatorService: CommunicatorService
) : QueuedUseCase<Boolean, None>() {
    /**
     * Unlike connecting, no time limit is set here, so this waits as long as the service call
     * takes.
     */
    override suspend fun executeOnBackground(params: None): Result<Boolean> =
        communicatorService.disconnect()
}
