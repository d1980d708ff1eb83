/*
 * Filters an upstream CommunicationStatus flow down to Disconnected values by wrapping the
 * downstream collector in DisconnectedStatusCollector. Each collect call starts a new collection
 * of the upstream flow.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.CommunicationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DisconnectedStatusFlow constructor(
    private val upstream: Flow<CommunicationStatus>
) : Flow<CommunicationStatus> {
    override suspend fun collect(collector: FlowCollector<CommunicationStatus>) {
        upstream.collect(DisconnectedStatusCollector(collector))
    }
}
