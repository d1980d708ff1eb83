/*
 * Lists the tire and disk master kinds, each with a one-letter string value.
 */
package com.velnelin.cloud.industry4.models.devices.laserExaminer.enums

import com.velnelin.cloud.industry4.models.utils.StringEnum

enum class LaserExaminerMasterType(override val value: String) : StringEnum {
    Tire("T"),
    Disk("D")
}
