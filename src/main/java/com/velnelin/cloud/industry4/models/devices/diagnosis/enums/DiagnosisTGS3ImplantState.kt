/*
 * Maps TGS3 implant detection states to IntegerEnum codes, with NotFound as 0.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class DiagnosisTGS3ImplantState(override val value: Int): IntegerEnum {
    NotFound(0),
    Found(1),
    NotRecognized(2)
}
