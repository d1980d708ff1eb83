/*
 * Holds the settings of one sanification session: generation durations, ozone thresholds for
 * switching the generator and raising alarms, two start instants, an estimated duration and a
 * rawData byte array. Equality and hashing are written by hand so that two instances with equal
 * fields and equal array contents count as equal and hash alike. The generated data-class versions
 * would not do this for the array.
 */
package com.velnelin.air2san.core.domain.model

import java.time.Instant

data class SessionConfigurationOEM(
    val oxigenGenerationMaxDuration: Int,
    val oxigenGenerationMinDuration: Int,
    val ozoneGenerationMaxDuration: Int,
    val killVirusWaitDuration: Int,
    val ozoneLevelOK: Int,
    val ozoneLevelToTurnOffGenerator: Int,
    val ozoneLevelToTurnOnGenerator: Int,
    val ozoneGenerationTimeOnStart: Int,
    val ozoneGenerationTimeOffStart: Int,
    val ozoneGenerationTimeOnKill: Int,
    val ozoneGenerationTimeOffKill: Int,
    val ozoneLevelForDoorAlarm: Int,
    val ozoneLevelForLevelAlarm: Int,
    val maskUsedBeforeLowPPMAlarm: Int,
    val sessionStart: Instant,
    val sanificationCycleStart: Instant,
    val estimatedDuration: Long,
    val rawData: ByteArray
) {
    // rawData is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        // Same reference short-circuits before any field is compared.
        if (this === other) return true
        // Requires the exact runtime class, so null and subclasses are unequal; this is also what
        // makes the cast below succeed.
        if (javaClass != other?.javaClass) return false

        // After this smart cast, the remaining checks can read other's fields directly.
        other as SessionConfigurationOEM

        if (oxigenGenerationMaxDuration != other.oxigenGenerationMaxDuration) return false
        if (oxigenGenerationMinDuration != other.oxigenGenerationMinDuration) return false
        if (ozoneGenerationMaxDuration != other.ozoneGenerationMaxDuration) return false
        if (killVirusWaitDuration != other.killVirusWaitDuration) return false
        if (ozoneLevelOK != other.ozoneLevelOK) return false
        if (ozoneLevelToTurnOffGenerator != other.ozoneLevelToTurnOffGenerator) return false
        if (ozoneLevelToTurnOnGenerator != other.ozoneLevelToTurnOnGenerator) return false
        if (ozoneGenerationTimeOnStart != other.ozoneGenerationTimeOnStart) return false
        if (ozoneGenerationTimeOffStart != other.ozoneGenerationTimeOffStart) return false
        if (ozoneGenerationTimeOnKill != other.ozoneGenerationTimeOnKill) return false
        if (ozoneGenerationTimeOffKill != other.ozoneGenerationTimeOffKill) return false
        if (ozoneLevelForDoorAlarm != other.ozoneLevelForDoorAlarm) return false
        if (ozoneLevelForLevelAlarm != other.ozoneLevelForLevelAlarm) return false
        if (maskUsedBeforeLowPPMAlarm != other.maskUsedBeforeLowPPMAlarm) return false
        if (sessionStart != other.sessionStart) return false
        if (sanificationCycleStart != other.sanificationCycleStart) return false
        if (estimatedDuration != other.estimatedDuration) return false
        // Checked last, after the cheaper scalar fields; arrays of different lengths are never
        // equal.
        if (!rawData.contentEquals(other.rawData)) return false

        return true
    }

    /**
     * Folds every field that equals compares into one Int with the usual multiplier of 31, so
     * equal instances get equal hashes; overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = oxigenGenerationMaxDuration
        result = 31 * result + oxigenGenerationMinDuration
        result = 31 * result + ozoneGenerationMaxDuration
        result = 31 * result + killVirusWaitDuration
        result = 31 * result + ozoneLevelOK
        result = 31 * result + ozoneLevelToTurnOffGenerator
        result = 31 * result + ozoneLevelToTurnOnGenerator
        result = 31 * result + ozoneGenerationTimeOnStart
        result = 31 * result + ozoneGenerationTimeOffStart
        result = 31 * result + ozoneGenerationTimeOnKill
        result = 31 * result + ozoneGenerationTimeOffKill
        result = 31 * result + ozoneLevelForDoorAlarm
        result = 31 * result + ozoneLevelForLevelAlarm
        result = 31 * result + maskUsedBeforeLowPPMAlarm
        result = 31 * result + sessionStart.hashCode()
        result = 31 * result + sanificationCycleStart.hashCode()
        // estimatedDuration is a Long, so its hashCode folds both 32-bit halves into one Int.
        result = 31 * result + estimatedDuration.hashCode()
        // contentHashCode matches contentEquals above; an identity hash here would give equal
        // instances different hashes and break HashMap or HashSet lookups.
        result = 31 * result + rawData.contentHashCode()
        return result
    }
}
