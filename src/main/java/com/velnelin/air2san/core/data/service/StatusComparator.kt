/*
 * Orders Air2SanComponentData by status using compareValues, which puts a null status first and
 * otherwise uses the status's natural ordering.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.Air2SanComponentData

internal class StatusComparator: Comparator<Air2SanComponentData> {
    override fun compare(first: Air2SanComponentData, second: Air2SanComponentData): Int {
        return compareValues(first.status, second.status)
    }
}
