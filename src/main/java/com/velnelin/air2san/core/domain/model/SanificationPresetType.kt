/*
 * Pairs each sanification preset with an integer value and a letter index, and resolves integer
 * values back to presets, with Undefined as the fallback.
 */
package com.velnelin.air2san.core.domain.model

/**
 * Types of sanification presets.
 * */
enum class SanificationPresetType(val value: Int, val index: String) {
    Undefined(-1, ""),
    Standard(0, "A"),
    Mold(1, "B"),
    CoronaVirus(2, "C"),
    Smells(3, "D"),
    Bugs(4, "E"),
    MaxPower(5, "E"),
    ;
    companion object {
        /**
         * Matches by value, e.g. 5 gives MaxPower, while any other number, such as 6 or -1, falls
         * to the else branch and gives Undefined.
         */
        fun getFromValue(value: Int): SanificationPresetType {
            return when(value) {
                Standard.value -> Standard
                Mold.value -> Mold
                CoronaVirus.value -> CoronaVirus
                Smells.value -> Smells
                Bugs.value -> Bugs
                MaxPower.value -> MaxPower
                else -> Undefined
            }
        }
    }

}
