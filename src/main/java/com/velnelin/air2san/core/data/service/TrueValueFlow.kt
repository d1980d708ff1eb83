/*
 * Re-emits only the true values of an upstream Boolean flow, starting a new upstream collection
 * for each collect call.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrueValueFlow constructor(private val upstream: Flow<Boolean>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TrueValueCollector(collector))
    }
}
