/*
 * Maps each Air2San component to the three-letter string code it exposes through StringEnum's
 * value.
 */
package com.velnelin.cloud.industry4.models.devices.air2san.telemetry.enums

import com.velnelin.cloud.industry4.models.utils.StringEnum

enum class Air2SanComponent (override val value: String) : StringEnum {
    HepaFilter("FPA"),
    Catalyst("FCA"),
    OzoneSensor("O3S"),
    OzoneEmissionTube("O3T");
}
