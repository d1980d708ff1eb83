package com.velnelin.cloud.industry4.models.devices.konfort.enums

import com.velnelin.cloud.industry4.models.utils.StringEnum

/**
 * Possible results of a Konfort report
 */
enum class KonfortReportResult(override val value: String) : StringEnum {

    OK("OK"),
    /**
     * The stored value for KO is "NO OK", which is not the constant's name.
     */
    KO("NO OK");
}
