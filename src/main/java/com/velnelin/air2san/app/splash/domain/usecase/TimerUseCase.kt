/*
 * Suspends for the given number of milliseconds and then succeeds with None, so a fixed wait can
 * be queued like any other use case.
 */
package com.velnelin.air2san.app.splash.domain.usecase

import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay

class TimerUseCase @Inject constructor() : QueuedUseCase<None, Long>() {

    override suspend fun executeOnBackground(params: Long): Result<None> {
        delay(params)

        return Result.Success(None())
    }
}
