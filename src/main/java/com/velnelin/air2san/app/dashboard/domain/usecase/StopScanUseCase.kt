/*
 * Wraps the communicator service's scan stop in a use case that takes no input. The service's
 * Boolean result, success or error, is passed back unchanged.
 */
package com.velnelin.air2san.app.dashboard.domain.usecase

import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class StopScanUseCase @Inject constructor(
    private val communicatorService: CommunicatorService
) : QueuedUseCase<Boolean, None>() {
    override suspend fun executeOnBackground(params: None): Result<Boolean> {
        return communicatorService.stopScan()
    }
}
