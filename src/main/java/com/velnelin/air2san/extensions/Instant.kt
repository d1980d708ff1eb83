package com.velnelin.air2san.extensions

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoField

fun ZonedDateTime.isToday(): Boolean {
    // Only the day of the year is compared; the year is not checked.
    return this.get(ChronoField.DAY_OF_YEAR) == Instant.now()
        .atZone(ZoneId.systemDefault()).get(ChronoField.DAY_OF_YEAR)
}
fun Instant.getTimeSecondsForDevice(): Long {
    // Device time counts from 2020-01-01T00:00:00Z
    return (this.toEpochMilli() - 1577836800000L) / 1000
}
