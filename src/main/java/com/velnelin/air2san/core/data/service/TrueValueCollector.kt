/*
 * Passes only true values to the wrapped collector and silently drops false ones; TrueValueFlow
 * applies it.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.flow.FlowCollector

internal class TrueValueCollector constructor(private val collector: FlowCollector<Boolean>): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
