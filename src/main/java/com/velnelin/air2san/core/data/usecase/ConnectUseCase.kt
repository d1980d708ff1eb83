/*
 * Connects to the given sanitizer device through the communicator service, waiting at most 60
 * seconds.
 */
package com.velnelin.air2san.core.data.usecase

import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result

import javax.inject.Inject

import kotlinx.coroutines.withTimeoutOrNull

class ConnectUseCase @Inject constructor(
    private val communicatorService: CommunicatorService
) : QueuedUseCase<Boolean, SanitizerDevice>() {
    override suspend fun executeOnBackground(params: SanitizerDevice): Result<Boolean> =
        withTimeoutOrNull(60000L) {
            // If the call is still pending after 60000 ms, the wait is cancelled and
            // ConnectionTimeout is returned; otherwise the service's own Result is returned as is.
            communicatorService.connectTo(params)
        } ?: Result.Error(CommunicationFailures.ConnectionTimeout())
}
