/*
 * Holds the settings of one sanitizing session: oxygen and ozone generation timeouts and minimum
 * times, a waiting time, three ozone level thresholds, and ozone production on and off values for
 * the waiting phase. It also holds the session and cycle start instants and an estimated duration.
 * Equality and hashing are written out by hand over all thirteen fields, in the same field order
 * in both methods.
 */
package com.velnelin.air2san.core.domain.model

import java.time.Instant

data class SessionConfiguration(
    val oxigenGenerationTimeout : Int,
    val oxigenMinimumTimeGeneration : Int,
    val ozoneGenerationTimeout : Int,
    val ozoneMinimumTimeGeneration : Int,
    val waitingTime : Int,
    val ozoneLevelOK : Float,
    val ozoneLevelKill : Float,
    val ozoneKillMaxLevel : Float,
    val ozoneProductionWhileWaitingOn : Int,
    val ozoneProductionWhileWaitingOff : Int,
    val sessionStart:Instant,
    val sanificationCycleStart:Instant,
    val estimatedDuration:Long
) {

    /**
     * Returns false at the first differing field. ozoneKillMaxLevel is checked before
     * ozoneLevelKill; this changes only which check fails first, not the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SessionConfiguration

        if (oxigenGenerationTimeout != other.oxigenGenerationTimeout) return false
        if (oxigenMinimumTimeGeneration != other.oxigenMinimumTimeGeneration) return false
        if (ozoneGenerationTimeout != other.ozoneGenerationTimeout) return false
        if (ozoneMinimumTimeGeneration != other.ozoneMinimumTimeGeneration) return false
        if (waitingTime != other.waitingTime) return false
        if (ozoneLevelOK != other.ozoneLevelOK) return false
        if (ozoneKillMaxLevel != other.ozoneKillMaxLevel) return false
        if (ozoneLevelKill != other.ozoneLevelKill) return false
        if (ozoneProductionWhileWaitingOn != other.ozoneProductionWhileWaitingOn) return false
        if (ozoneProductionWhileWaitingOff != other.ozoneProductionWhileWaitingOff) return false
        // Instant equality compares the exact point on the timeline, so two configurations started
        // a nanosecond apart are not equal.
        if (sessionStart != other.sessionStart) return false
        if (sanificationCycleStart != other.sanificationCycleStart) return false

        return estimatedDuration == other.estimatedDuration
    }

    /**
     * Int fields are folded in directly, and the others through their hashCode. A field added to
     * equals must be added here too, so that equal configurations keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = oxigenGenerationTimeout
        result = 31 * result + oxigenMinimumTimeGeneration
        result = 31 * result + ozoneGenerationTimeout
        result = 31 * result + ozoneMinimumTimeGeneration
        result = 31 * result + waitingTime
        result = 31 * result + ozoneLevelOK.hashCode()
        result = 31 * result + ozoneKillMaxLevel.hashCode()
        result = 31 * result + ozoneLevelKill.hashCode()
        result = 31 * result + ozoneProductionWhileWaitingOn
        result = 31 * result + ozoneProductionWhileWaitingOff
        result = 31 * result + sessionStart.hashCode()
        result = 31 * result + sanificationCycleStart.hashCode()
        result = 31 * result + estimatedDuration.hashCode()
        return result
    }
}
