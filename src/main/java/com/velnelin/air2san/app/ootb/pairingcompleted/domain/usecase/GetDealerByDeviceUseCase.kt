/*
 * Looks up the dealer linked to a given sanitizer device through the DAO, as the background step
 * of a queued use case. A found dealer is returned as Success, and a null from the DAO becomes an
 * Error carrying NoDealerDataFailure.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase

import com.velnelin.air2san.app.dashboarddetail.domain.failure.NoDealerDataFailure
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.DealerDataDao
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class GetDealerByDeviceUseCase @Inject constructor(private val dealerDataDao: DealerDataDao): QueuedUseCase<DealerData, SanitizerDevice>() {
    override suspend fun executeOnBackground(params: SanitizerDevice): Result<DealerData> {
        dealerDataDao.getDealerByDevice(params)?.let {
            return Result.Success(it)
        } ?: run {
            return Result.Error(NoDealerDataFailure())
        }
    }
}
