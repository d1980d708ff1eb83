/*
 * Maps a two-state TGSX system error flag to IntegerEnum codes 0 and 1.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class TGSXSystemErrorPresence(override val value: Int): IntegerEnum {
    NotFound(0),
    FoundErrors(1)
}
