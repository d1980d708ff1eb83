package com.velnelin.measure

/**
 * Mass delivered per cycle. Each constant converts from its own unit into both units.
 */
enum class CycleMassFlowRateUnit(
    override val id: Long,
    override val symbol: String
) : BaseUnit {
    MILLIGRAM_PER_CYCLE(MeasurementUnitConstants.ID_MILLIGRAM_PER_CYCLE.id, MeasurementUnitConstants.ID_MILLIGRAM_PER_CYCLE.symbol) {

        override fun toMilligramPerCycle(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toGrainPerCycle(sourceValue: Double): Double {
            return sourceValue / MG_PER_GRAIN
        }

    },
    GRAIN_PER_CYCLE(MeasurementUnitConstants.ID_GRAIN_PER_CYCLE.id, MeasurementUnitConstants.ID_GRAIN_PER_CYCLE.symbol) {

        override fun toMilligramPerCycle(sourceValue: Double): Double {
            return sourceValue * MG_PER_GRAIN
        }

        override fun toGrainPerCycle(sourceValue: Double): Double {
            return sourceValue
        }

    };

    // Converts a value given in sourceUnit into this unit
    fun convert(sourceValue: Double, sourceUnit: CycleMassFlowRateUnit): Double {
        // The receiver is the target unit and sourceUnit does the arithmetic.
        val converted = when (this) {
            MILLIGRAM_PER_CYCLE -> sourceUnit.toMilligramPerCycle(sourceValue)
            GRAIN_PER_CYCLE -> sourceUnit.toGrainPerCycle(sourceValue)
        }
        return converted
    }

    abstract fun toMilligramPerCycle(sourceValue: Double): Double

    abstract fun toGrainPerCycle(sourceValue: Double): Double

    companion object {
        // One grain is 64.79891 mg exactly.
        private const val MG_PER_GRAIN = 64.79891
    }
}
