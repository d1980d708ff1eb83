/*
 * Maps diagnosis adjustment outcomes to integer codes 0 to 2 through IntegerEnum, with Success as
 * 0.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class DiagnosisAdjustmentResult(override val value: Int): IntegerEnum {
    Success(0),
    Failed(1),
    Canceled(2)
}
