/*
 * Grades a measurement as bad, warning or good, valued -1, 0 and 1.
 */
package com.velnelin.cloud.industry4.models.devices.laserExaminer.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class LaserExaminerMeasureResult(override val value: Int) : IntegerEnum {
    Bad(-1),
    Warning(0),
    Good(1)
}
