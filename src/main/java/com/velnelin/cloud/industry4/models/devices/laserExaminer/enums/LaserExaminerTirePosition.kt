/*
 * Names the four tire positions, each with a two-letter code: front or rear, then left or right.
 */
package com.velnelin.cloud.industry4.models.devices.laserExaminer.enums

import com.velnelin.cloud.industry4.models.utils.StringEnum

enum class LaserExaminerTirePosition(override val value: String) : StringEnum {
    FrontLeft("FL"),
    FrontRight("FR"),
    RearLeft("RL"),
    RearRight("RR")
}
