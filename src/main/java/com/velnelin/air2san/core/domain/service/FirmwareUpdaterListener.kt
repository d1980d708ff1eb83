/*
 * Receives firmware update progress: failures with an error code, percentage changes, upgrade
 * status transitions and completion.
 */
package com.velnelin.air2san.core.domain.service

import com.velnelin.air2san.core.domain.model.FWUpgradeStatus

interface FirmwareUpdaterListener {
    fun onUpdateFailed(errorMsg: UpdateErrorCode)
    fun onPercentageChanged(oldValue: Int, newValue: Int)
    fun onFirmwareUpgradeStatusChanged(oldValue: FWUpgradeStatus, newValue: FWUpgradeStatus)
    fun onUpdateCompleted()
}
