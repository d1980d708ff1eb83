/*
 * Finds dealer contact data by going through the stored sanitizer devices in order and asking the
 * dealer store about each one. It runs as a queued background use case with no parameters and
 * returns NoDealerDataFailure when nothing is found.
 */
package com.velnelin.air2san.app.service.domain.usecase

import com.velnelin.air2san.app.service.domain.failure.NoDealerDataFailure
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.repository.DealerDataDao
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase

import javax.inject.Inject

class LoadDealerUseCase @Inject constructor(
    private val dealerDataDao: DealerDataDao,
    private val deviceDao: SanitizerDeviceDao
) : QueuedUseCase<DealerData, None>() {
    // Returns the dealer of the first device that has one
    override suspend fun executeOnBackground(params: None): Result<DealerData> {
        // The lambda leaves the whole method by a labeled return on the first non-null dealer. The
        // elvis false only makes any keep scanning, and the result of any is never used.
        deviceDao.selectAllDevices().any { device ->
            dealerDataDao.getDealerByDevice(device)?.let { return@executeOnBackground Result.Success(it) } ?: false
        }
        // Reached on an empty device list or when no device has a dealer.
        return Result.Error(NoDealerDataFailure())
    }

}
