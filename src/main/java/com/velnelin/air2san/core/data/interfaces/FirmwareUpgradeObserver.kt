/*
 * Reports firmware upgrade progress through paired LiveData and Flow streams for completion,
 * failure code, percentage and overall status.
 */
package com.velnelin.air2san.core.data.interfaces

import androidx.lifecycle.LiveData
import com.velnelin.air2san.core.domain.model.FWUpgradeStatus
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import kotlinx.coroutines.flow.Flow

interface FirmwareUpgradeObserver {
    val updateCompletedLiveData: LiveData<Boolean>
    val updateCompletedFlow: Flow<Boolean>
    val updateFailedLiveData: LiveData<UpdateErrorCode?>
    val currentUpgradePercentageLiveData: LiveData<Int>
    val updateFailedFlow: Flow<UpdateErrorCode?>
    /**
     * This Flow is typed Int? while its LiveData counterpart is Int, so Flow collectors must
     * handle null.
     */
    val currentUpgradePercentageFlow: Flow<Int?>
    val upgradeStatusLiveData: LiveData<FWUpgradeStatus>
    val upgradeStatusFlow: Flow<FWUpgradeStatus>
}
