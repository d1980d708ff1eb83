/*
 * Holds one recorded sanification session: a set of decoded status flags with their raw value,
 * timestamps, phase durations, room and ozone readings, and program settings that can be filled in
 * after construction. The hand-written equals and hashCode use every constructor property, the
 * `var` ones included, so two records match only when every stored value matches. The derived
 * cycle duration is left out of both.
 */
package com.velnelin.air2san.core.domain.model

import java.time.Instant
import java.util.EnumSet

/**
 * Only `status` and `statusRawData` are required. Every other constructor property defaults to
 * null, except `programPreset`, which defaults to `Undefined`, so callers never have to handle a
 * null preset.
 */
data class LastSession (
    val status: EnumSet<SessionStatus>,
    val statusRawData: Long,
    val beginSessionDate: Instant? = null,
    val beginSanificationCycleDate: Instant? = null,
    val sessionDuration: Long? = null,
    val autoCheckPhaseDuration: Long? = null,
    val ozoneGenModeDuration: Long? = null,
    val ozoneWaitModeDuration: Long? = null,
    val oxGenModeDuration: Long? = null,
    val cubicMetres:Int? = null,
    val ambientType: AmbientType? = null,
    val temperatureAtStart:Int? = null,
    val humidityAtStart:Int? = null,
    val temperatureAtEnd:Int? = null,
    val humidityAtEnd:Int? = null,
    val ozoneLevelAtEnd:Int? = null,
    var programPreset: SanificationPresetType = SanificationPresetType.Undefined,
    var programDuration: Long? = null,
    var ozoneAtSanificationStart: Int? = null,
    var ozoneAtOzGenerationEnd: Int? = null,
    var currentAtOzGenerationEnd: Int? = null,
    var ozoneAtSanificationEnd: Int? = null,
    var regenerationEndTime: Long? = null
) {
    // Sum of the known phase durations; missing phases count as zero
    val sanificationCycleDuration: Long
        get() {
            // Example: durations 10, 20, null and 5 give 35. `sessionDuration` is not part of this
            // sum, and Long addition wraps around silently if the total overflows.
            var result:Long = 0
            autoCheckPhaseDuration?.let { result += it }
            ozoneGenModeDuration?.let { result += it }
            ozoneWaitModeDuration?.let { result += it }
            oxGenModeDuration?.let { result += it }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing `javaClass` also returns false for a null `other`, so the cast below cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as LastSession

        // EnumSet equality compares the flags it contains, so two sets built in different ways but
        // holding the same statuses count as equal.
        if (status != other.status) return false
        if (statusRawData != other.statusRawData) return false
        if (beginSessionDate != other.beginSessionDate) return false
        if (beginSanificationCycleDate != other.beginSanificationCycleDate) return false
        if (sessionDuration != other.sessionDuration) return false
        if (autoCheckPhaseDuration != other.autoCheckPhaseDuration) return false
        if (ozoneGenModeDuration != other.ozoneGenModeDuration) return false
        if (ozoneWaitModeDuration != other.ozoneWaitModeDuration) return false
        if (oxGenModeDuration != other.oxGenModeDuration) return false
        if (cubicMetres != other.cubicMetres) return false
        if (ambientType != other.ambientType) return false
        if (temperatureAtStart != other.temperatureAtStart) return false
        if (humidityAtStart != other.humidityAtStart) return false
        if (temperatureAtEnd != other.temperatureAtEnd) return false
        if (humidityAtEnd != other.humidityAtEnd) return false
        if (ozoneLevelAtEnd != other.ozoneLevelAtEnd) return false
        if (programPreset != other.programPreset) return false
        if (programDuration != other.programDuration) return false
        if (ozoneAtSanificationStart != other.ozoneAtSanificationStart) return false
        if (ozoneAtOzGenerationEnd != other.ozoneAtOzGenerationEnd) return false
        if (currentAtOzGenerationEnd != other.currentAtOzGenerationEnd) return false
        if (ozoneAtSanificationEnd != other.ozoneAtSanificationEnd) return false
        if (regenerationEndTime != other.regenerationEndTime) return false

        return true
    }

    /**
     * Builds the hash in the same field order that `equals` compares, multiplying the running
     * value by 31 before adding each field. A null field adds 0, so a record with only `status`
     * hashing to h and `statusRawData` 5 starts as 31*h+5.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + statusRawData.hashCode()
        result = 31 * result + (beginSessionDate?.hashCode() ?: 0)
        result = 31 * result + (beginSanificationCycleDate?.hashCode() ?: 0)
        result = 31 * result + (sessionDuration?.hashCode() ?: 0)
        result = 31 * result + (autoCheckPhaseDuration?.hashCode() ?: 0)
        result = 31 * result + (ozoneGenModeDuration?.hashCode() ?: 0)
        result = 31 * result + (ozoneWaitModeDuration?.hashCode() ?: 0)
        result = 31 * result + (oxGenModeDuration?.hashCode() ?: 0)
        // An `Int` hashes to itself, so these fields add their value directly rather than calling
        // `hashCode`.
        result = 31 * result + (cubicMetres ?: 0)
        result = 31 * result + (ambientType?.hashCode() ?: 0)
        result = 31 * result + (temperatureAtStart ?: 0)
        result = 31 * result + (humidityAtStart ?: 0)
        result = 31 * result + (temperatureAtEnd ?: 0)
        result = 31 * result + (humidityAtEnd ?: 0)
        result = 31 * result + (ozoneLevelAtEnd ?: 0)
        // From here on the hash also covers the mutable properties. Changing any of them after the
        // object is stored in a hashed collection leaves it filed under its old hash.
        result = 31 * result + programPreset.hashCode()
        result = 31 * result + (programDuration?.hashCode() ?: 0)
        result = 31 * result + (ozoneAtSanificationStart ?: 0)
        result = 31 * result + (ozoneAtOzGenerationEnd ?: 0)
        result = 31 * result + (currentAtOzGenerationEnd ?: 0)
        result = 31 * result + (ozoneAtSanificationEnd ?: 0)
        result = 31 * result + (regenerationEndTime?.hashCode() ?: 0)
        return result
    }
}
