/*
 * Defines the two Opabox test kinds, each with an integer code.
 */
package com.velnelin.cloud.industry4.models.devices.opabox.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class OpaboxTestType(override val value: Int): IntegerEnum {
    FreeTest(0),
    OfficialTest(1),
}
