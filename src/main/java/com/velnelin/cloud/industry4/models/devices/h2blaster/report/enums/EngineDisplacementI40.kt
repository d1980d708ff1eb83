package com.velnelin.cloud.industry4.models.devices.h2blaster.report.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

/**
 * Enums type for Engine displacement
 * */
enum class EngineDisplacementI40(override val value: Int) : IntegerEnum {
    /**
     * Fallback that getByValue returns for any value outside 0..3, including -1 itself; getByValue
     * never throws on unknown input.
     */
    Undefined(-1),
    Small(0),
    Medium(1),
    MediumBig(2),
    Big(3);

    companion object {
        /**
         * Get EngineDisplacement by value
         * @param value Value of Engine displacement
         * @return Engine displacement
         * */
        fun getByValue(value: Int): EngineDisplacementI40 = when (value) {
            Small.value -> Small
            Medium.value -> Medium
            MediumBig.value -> MediumBig
            Big.value -> Big
            else -> Undefined
        }
    }
}
