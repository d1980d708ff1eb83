/*
 * Flags maintenance parts nearing replacement by comparing stored counters and dates against fixed
 * thresholds.
 */
package com.velnelin.air2san.extensions

import com.velnelin.air2san.core.domain.model.MaintenanceData
import java.time.Instant
import java.time.ZoneId

fun MaintenanceData.isHepaFilterAboutToExpire(): Boolean =
    hepaFilterSanificationAmount >= 450 || catalystSanificationAmount >= 450

/**
 * 100 * 60 * 60 = 360000; a remaining value equal to that already counts.
 */
fun MaintenanceData.isOzoneTubeAboutToExpire(): Boolean =
    ozoneTubeRemainingLifespanInSeconds <= 100 * 60 * 60

/**
 * True when the scheduled replacement falls within 31 days from now, in the system zone.
 */
fun MaintenanceData.isOzoneSensorAboutToExpire(): Boolean =
    Instant.now().atZone(ZoneId.systemDefault())
        .plusDays(31)
        .isAfter(ozoneSensorScheduledReplacement.atZone(ZoneId.systemDefault()))
