package com.velnelin.air2san.extensions

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoField

fun ZonedDateTime.isToday(): Boolean {
    // The day of the year and the year are both compared.
    val now = Instant.now().atZone(ZoneId.systemDefault())
    return this.get(ChronoField.DAY_OF_YEAR) == now.get(ChronoField.DAY_OF_YEAR) &&
        this.get(ChronoField.YEAR) == now.get(ChronoField.YEAR)
}
fun Instant.getTimeSecondsForDevice(): Long {
    // Device time counts from 2020-01-01T00:00:00Z
    return (this.toEpochMilli() - 1577836800000L) / 1000
}
