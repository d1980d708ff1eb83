package com.velnelin.cloud.industry4.models.devices.h2blaster.report.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

/**
 * Enums type for EngineType
 * */
enum class EngineTypeI40(override val value: Int) : IntegerEnum {
    /**
     * getByValue returns this for any value other than 0, 1 or 2, so it never throws.
     */
    Undefined(-1),
    Gasoline(0),
    Diesel(1),
    Gas(2);

    companion object {
        /**
         * Get EngineType by value
         * @param value Value of Engine type
         * @return Engine type
         * */
        fun getByValue(value: Int): EngineTypeI40 = when (value) {
            Gasoline.value -> Gasoline
            Diesel.value -> Diesel
            Gas.value -> Gas
            else -> Undefined
        }
    }
}
