/*
 * Maps diagnosis activation outcomes to fixed integer codes through IntegerEnum, with Success as
 * 0.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class DiagnosisActivationResult(override val value: Int): IntegerEnum {
    Success(0),
    Failed(1),
    Canceled(2)
}
