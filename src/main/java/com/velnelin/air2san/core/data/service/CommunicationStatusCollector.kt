/*
 * Logs each communication status it receives and then clears the command interface's data through
 * resetData, whatever that status is.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.utils.logs.AppLog

internal class CommunicationStatusCollector(private val impl: AIR2SanCommandInterfaceImpl) {
    suspend operator fun invoke(value: CommunicationStatus) {
        AppLog.i(AIR2SanCommandInterfaceImpl.TAG, "Received communication status: %1\$s", value)
        impl.resetData()
    }
}
