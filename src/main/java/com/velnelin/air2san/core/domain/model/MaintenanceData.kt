/*
 * Holds one immutable snapshot of maintenance figures for the HEPA filter, catalyst, ozone sensor
 * and ozone tube, plus sanification cycle totals. Its hand-written equals and hashCode both cover
 * all 22 properties in declaration order, so instances match only when every field matches and
 * equal instances hash alike. Nothing here checks that scheduled replacements follow installations
 * or that counts are non-negative.
 */
package com.velnelin.air2san.core.domain.model

import java.time.Instant
import java.util.EnumSet

/**
 * The replacement set is held by reference, and its equality and hash follow its current contents,
 * so changing it after use as a map key can strand the entry.
 */
data class MaintenanceData(
    val replacement: EnumSet<ComponentReplacement>,
    val hepaFilterInstallation: Instant,
    val hepaFilterScheduledReplacement: Instant,
    val hepaFilterRemainingLifespanInSeconds: Long,
    val hepaFilterUsageInSeconds: Long,
    val hepaFilterSanificationAmount: Long,
    val catalystInstallation: Instant,
    val catalystScheduledReplacement: Instant,
    val catalystRemainingLifespanInSeconds: Long,
    val catalystUsageInSeconds: Long,
    val catalystSanificationAmount: Long,
    val ozoneSensorInstallation: Instant,
    val ozoneSensorScheduledReplacement: Instant,
    val ozoneTubeInstallation: Instant,
    val ozoneTubeScheduledReplacement: Instant,
    val ozoneTubeRemainingLifespanInSeconds: Long,
    val ozoneTubeUsageInSeconds: Long,
    val ozoneTubeSanificationAmount: Long,
    val totalSanificationCyclesAmount: Long,
    val totalSanificationCyclesAmountInSeconds: Long,
    val partialSanificationCyclesAmount: Long,
    val partialSanificationCyclesInSeconds: Long,
) {
    /**
     * Returns at the first differing field; the final comparison's result is returned directly.
     */
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit skips the field-by-field comparison.
        if (this === other) return true
        // Requires the exact same runtime class; for a null other the safe call yields null, which
        // differs, so it returns false.
        if (javaClass != other?.javaClass) return false

        other as MaintenanceData

        // EnumSet equality is by contents, so distinct sets holding the same constants are equal.
        if (replacement != other.replacement) return false
        // Instant equality compares seconds and nanoseconds, so instants one nanosecond apart are
        // unequal.
        if (hepaFilterInstallation != other.hepaFilterInstallation) return false
        if (hepaFilterScheduledReplacement != other.hepaFilterScheduledReplacement) return false
        if (hepaFilterRemainingLifespanInSeconds != other.hepaFilterRemainingLifespanInSeconds) return false
        if (hepaFilterUsageInSeconds != other.hepaFilterUsageInSeconds) return false
        if (hepaFilterSanificationAmount != other.hepaFilterSanificationAmount) return false
        if (catalystInstallation != other.catalystInstallation) return false
        if (catalystScheduledReplacement != other.catalystScheduledReplacement) return false
        if (catalystRemainingLifespanInSeconds != other.catalystRemainingLifespanInSeconds) return false
        if (catalystUsageInSeconds != other.catalystUsageInSeconds) return false
        if (catalystSanificationAmount != other.catalystSanificationAmount) return false
        if (ozoneSensorInstallation != other.ozoneSensorInstallation) return false
        if (ozoneSensorScheduledReplacement != other.ozoneSensorScheduledReplacement) return false
        if (ozoneTubeInstallation != other.ozoneTubeInstallation) return false
        if (ozoneTubeScheduledReplacement != other.ozoneTubeScheduledReplacement) return false
        if (ozoneTubeRemainingLifespanInSeconds != other.ozoneTubeRemainingLifespanInSeconds) return false
        if (ozoneTubeUsageInSeconds != other.ozoneTubeUsageInSeconds) return false
        if (ozoneTubeSanificationAmount != other.ozoneTubeSanificationAmount) return false
        if (totalSanificationCyclesAmount != other.totalSanificationCyclesAmount) return false
        if (totalSanificationCyclesAmountInSeconds != other.totalSanificationCyclesAmountInSeconds) return false
        if (partialSanificationCyclesAmount != other.partialSanificationCyclesAmount) return false
        return partialSanificationCyclesInSeconds == other.partialSanificationCyclesInSeconds
    }

    /**
     * Must stay in step with equals: a property added to or removed from one must be mirrored in
     * the other.
     */
    override fun hashCode(): Int {
        // Seeds with the set's hash, then folds in each field with the multiply-by-31 step; Int
        // overflow simply wraps.
        var result = replacement.hashCode()
        // For example, if the set hashes to 2 and this instant to 5, result becomes 31*2+5 = 67.
        result = 31 * result + hepaFilterInstallation.hashCode()
        result = 31 * result + hepaFilterScheduledReplacement.hashCode()
        // Long.hashCode XORs the high and low 32-bit halves, so 4294967296 (high 1, low 0) hashes
        // to 1, the same as 1.
        result = 31 * result + hepaFilterRemainingLifespanInSeconds.hashCode()
        result = 31 * result + hepaFilterUsageInSeconds.hashCode()
        result = 31 * result + hepaFilterSanificationAmount.hashCode()
        result = 31 * result + catalystInstallation.hashCode()
        result = 31 * result + catalystScheduledReplacement.hashCode()
        result = 31 * result + catalystRemainingLifespanInSeconds.hashCode()
        result = 31 * result + catalystUsageInSeconds.hashCode()
        result = 31 * result + catalystSanificationAmount.hashCode()
        result = 31 * result + ozoneSensorInstallation.hashCode()
        result = 31 * result + ozoneSensorScheduledReplacement.hashCode()
        result = 31 * result + ozoneTubeInstallation.hashCode()
        result = 31 * result + ozoneTubeScheduledReplacement.hashCode()
        result = 31 * result + ozoneTubeRemainingLifespanInSeconds.hashCode()
        result = 31 * result + ozoneTubeUsageInSeconds.hashCode()
        result = 31 * result + ozoneTubeSanificationAmount.hashCode()
        result = 31 * result + totalSanificationCyclesAmount.hashCode()
        result = 31 * result + totalSanificationCyclesAmountInSeconds.hashCode()
        result = 31 * result + partialSanificationCyclesAmount.hashCode()
        result = 31 * result + partialSanificationCyclesInSeconds.hashCode()
        // Swapping two lines above changes the hash but not equality.
        return result
    }
}
