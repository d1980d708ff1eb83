/*
 * Maps diagnosis error states to IntegerEnum codes from 0 for Active to 2 for History.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class DiagnosisErrorStatus(override val value: Int): IntegerEnum {
    Active(0),
    Stored(1),
    History(2)
}
