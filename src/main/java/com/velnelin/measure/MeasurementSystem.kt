package com.velnelin.measure

/**
 * The measurement systems ValueConverter can convert into. ValueConverter treats every value other
 * than UnitedStates and ImperialUK as International.
 */
enum class MeasurementSystem {
    International,
    UnitedStates,
    ImperialUK;

    companion object {
        /**
         * The system a new ValueConverter starts with, before any call to setMeasurementSystem.
         */
        val default: MeasurementSystem = International
    }
}
