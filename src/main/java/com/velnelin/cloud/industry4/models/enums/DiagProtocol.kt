package com.velnelin.cloud.industry4.models.enums

import com.velnelin.cloud.industry4.models.utils.StringEnum

/**
 * Diagnosis protocol enumeration
 */
enum class DiagProtocol(override val value: String) : StringEnum {
    /**
     * Controller Area Network
     */
    CAN("CAN"),

    /**
     * DoIP protocol - Diagnostic communication over Internet Protocol
     */
    DOIP("DOIP"),

    /**
     * USB
     */
    USB("USB")
}
