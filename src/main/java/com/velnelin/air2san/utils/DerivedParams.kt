package com.velnelin.air2san.utils

import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.extensions.killTime

/**
 * Class used to compute TTL and other helper params
 *
 */

object DerivedParams {

    private const val minToxconst = 600
    private const val durataExtraAutocheck = 120
    private const val durataMinimaAutocheck = 23


    /**
     * Function to compute TTL estimation based on some params
     */

    fun computeDerivedParams(
            mc: Int = 0,
            presetType: SanificationPresetType,
            duration: Long = 0
    ): Long {

        var tossinit: Long = duration  // Time to second ozone injection [s]
        var tprova: Long = minToxconst.toLong()  // First ozone injection duration [s]

        // Only MaxPower uses the passed duration; other presets ignore it.
        if (presetType != SanificationPresetType.MaxPower) {
            // Integer division, e.g. mc=27 gives 100*7/7+700 = 800 s.
            tossinit = ((100 * (mc - 20)) / 7 + 700).toLong()
        }

        // Floors at 600 s, so any mc below 10 gives 600.
        val toxconst = if (mc * 60 < minToxconst) {
            minToxconst
        } else {
            mc * 60
        }

        if (presetType != SanificationPresetType.MaxPower) {
            // 40% of toxconst, e.g. mc=20 gives 1200 -> 480 s.
            tprova = (4 * toxconst / 10).toLong()
        }

        // Added for every preset; MaxPower totals duration + 743 + killTime.
        tprova += 143

        return tossinit + tprova + presetType.killTime()

    }

    /**
     * Function to evaluate second regeneration estimation based on some params
     */

    fun getEstimatedSecondRegenerationDuration(
            mc: Int = 0,
            presetType: SanificationPresetType,
    ): Int {

        var tprova = 0  // First ozone injection duration [s]

        if (presetType == SanificationPresetType.MaxPower) {
            tprova += durataExtraAutocheck
        } else {
            val toxconst = if (mc * 60 < minToxconst) minToxconst else mc * 60
            // 60% of toxconst, the complement of the 40% used in computeDerivedParams.
            tprova += (6 * toxconst) / 10
        }

        return tprova
    }

}
