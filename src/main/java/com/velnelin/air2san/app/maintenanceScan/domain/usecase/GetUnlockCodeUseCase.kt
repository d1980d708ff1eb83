/*
 * Fetches an unlock code for the given string parameter from the service API repository and wraps
 * the answer in a `Result`.
 */
package com.velnelin.air2san.app.maintenanceScan.domain.usecase

import com.velnelin.air2san.app.maintenanceScan.domain.failure.EmptyUnlockCodeFailure
import com.velnelin.air2san.core.data.usecase.ApiBaseUseCase
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class GetUnlockCodeUseCase @Inject constructor(
    private val serviceApiRepository: ServiceApiRepository
) : ApiBaseUseCase<String, String>() {
    /**
     * A null from the repository becomes an `EmptyUnlockCodeFailure` error; any non-null string is
     * returned as a success.
     */
    override suspend fun executeOnBackground(params: String): Result<String> =
        serviceApiRepository.getUnlockCode(params)?.let {
            Result.Success(it)
        } ?: Result.Error(EmptyUnlockCodeFailure())
}
