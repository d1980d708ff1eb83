/*
 * Fetches the GDPR web page URL for a device from the service API, but at most once per device per
 * hour. It records the time of the last request in private shared preferences, keyed by device
 * name, and refuses any repeat within that window.
 */
package com.velnelin.air2san.app.dashboard.domain.usecase

import android.content.Context
import com.velnelin.air2san.app.dashboard.domain.failures.GDPRAlreadyAcceptedFailure
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject

class CheckGdprRequestUseCase @Inject constructor(
    private val serviceApiRepository: ServiceApiRepository,
    @ApplicationContext private val context: Context
) : QueuedUseCase<String, SanitizerDevice>() {
    override suspend fun executeOnBackground(params: SanitizerDevice): Result<String> {

        // Read SharedPreferences to know if a GDPR request is already done
        val sharedPrefs = context.getSharedPreferences("GDPR_PREFS", Context.MODE_PRIVATE)
        // A missing key yields 0, which the check below treats as no earlier request.
        val lastRequestTime = sharedPrefs.getLong("GDPR_${params.deviceName}", 0)
        // The window is 3,600,000 ms. For example, a request stored at 10:00 and checked at 10:30
        // differs by 1,800,000 ms, so it is refused.
        if (lastRequestTime != 0L && (Instant.now().toEpochMilli() - lastRequestTime) < (1 * 60 * 60 * 1_000)) {
            return Result.Error(GDPRAlreadyAcceptedFailure());
        } else {
            // The time is stored before the API call, so a null URL still blocks further requests
            // for this device for an hour.
            sharedPrefs.edit().putLong("GDPR_${params.deviceName}", Instant.now().toEpochMilli()).apply()

            serviceApiRepository.getGdprWebPageURL(params.deviceName).let { data ->
                if(data == null) {
                    return Result.Error(GDPRAlreadyAcceptedFailure())
                } else {
                    return Result.Success(data)
                }
            }
        }
    }
}
