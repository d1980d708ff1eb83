/*
 * Forwards only CommunicationStatus.Disconnected values to the wrapped collector and drops every
 * other status. DisconnectedStatusFlow places it around each downstream collector.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.CommunicationStatus
import kotlinx.coroutines.flow.FlowCollector

internal class DisconnectedStatusCollector constructor(
    private val collector: FlowCollector<CommunicationStatus>
) : FlowCollector<CommunicationStatus> {
    override suspend fun emit(value: CommunicationStatus) {
        if (value == CommunicationStatus.Disconnected) {
            collector.emit(value)
        }
    }
}
