/*
 * Looks up the dealer linked to a SanitizerDevice through DealerDataDao and wraps the outcome in a
 * Result for the queued use-case runner.
 */
package com.velnelin.air2san.app.dashboarddetail.domain.usecase

import com.velnelin.air2san.app.dashboarddetail.domain.failure.NoDealerDataFailure
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.DealerDataDao
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class LoadDealerByDeviceUseCase @Inject constructor(
    private val dealerDataDao: DealerDataDao
) : QueuedUseCase<DealerData, SanitizerDevice>() {

    override suspend fun executeOnBackground(params: SanitizerDevice): Result<DealerData> {

        val data = dealerDataDao.getDealerByDevice(params)
        // A missing dealer row becomes Result.Error with NoDealerDataFailure instead of a null
        // success.
        return if (data != null) Result.Success(data) else Result.Error(NoDealerDataFailure())
    }
}
