package com.velnelin.air2san.utils

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

object InstantUtils {

    const val AIR2SanEpoch : Long = 1577836800000 // 1/1/2020 00:00:00Z in milliseconds

    private fun getDeviceBaseDate() : Instant {
        return Instant.ofEpochMilli(AIR2SanEpoch)
    }

    /**
     * Converts a Device-encoded value (seconds since 1/1/2020 00:00:00Z) into an [Instant]
     */
    fun instantFromDeviceFormat(seconds : Long) : Instant {
        // Offset from the 2020 epoch, e.g. 86400 gives 2020-01-02T00:00Z.
        return getDeviceBaseDate().plusSeconds(seconds)
    }

    /**
     * Converts a deferred sanitation date into an instant, according to the passed parameters.
     */
    fun createInstantFromDeferredSelection(isTomorrow : Boolean, hoursOfDay : Int, minutesOfDay : Int) : Instant {

        // Compute the LocalDate on which the sanitation will be performed,
        // based on whether the user selected "Today" or "Tomorrow"
        val sanitationDate = LocalDate.now().atTime(hoursOfDay, minutesOfDay).let {
            // Only the date is kept here; the time is applied again below in the system zone.
            // hoursOfDay outside 0–23 or minutesOfDay outside 0–59 throws DateTimeException.
            if (isTomorrow) {
                it.plusDays(1).toLocalDate()
            } else it.toLocalDate()
        }

        // Compute the sanitation Instant
        return sanitationDate.atTime(hoursOfDay, minutesOfDay)
            .atZone(ZoneId.systemDefault())
            .toInstant()
    }

}
