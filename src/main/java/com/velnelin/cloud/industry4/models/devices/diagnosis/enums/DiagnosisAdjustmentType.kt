/*
 * Maps diagnosis adjustment types to IntegerEnum codes, which start at 1 rather than 0.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class DiagnosisAdjustmentType(override val value: Int): IntegerEnum {
    Standard(1),
    ADAS(2)
}
