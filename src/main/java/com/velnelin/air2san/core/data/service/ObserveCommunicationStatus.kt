/*
 * Turns a device disconnect during an active update into an error state, and keeps watching for as
 * long as the receiver scope lives. Disconnects while the phase is Idle or Error are dropped, and
 * a failure of the status flow is logged and ends the watch.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.domain.service.UpdateStatus
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.observeCommunicationStatus(impl: FirmwareUpdaterImpl) {
    // flowOn moves only the upstream status flow to IO; the filter and setState run on the scope's
    // dispatcher.
    impl.communicationObserver.communicationStatusFlow
        .flowOn(Dispatchers.IO)
        .catch { throwable ->
            AppLog.e(
                FirmwareUpdaterImpl.TAG,
                throwable,
                "Error while observing communication status"
            )
        }.filter {
            // Only a disconnection while an update is in progress is an error
            it == CommunicationStatus.Disconnected &&
                impl.mPhase != UpdateStatus.Idle && impl.mPhase != UpdateStatus.Error
        }
        .onEach {
            impl.setState(impl.ErrorState(UpdateErrorCode.DeviceDisconnectedDuringProcedure()))
        }
        .launchIn(this)
}
