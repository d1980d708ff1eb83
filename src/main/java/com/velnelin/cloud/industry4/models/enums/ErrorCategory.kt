package com.velnelin.cloud.industry4.models.enums

import com.velnelin.cloud.industry4.models.utils.StringEnum

/**
 * Error type category enumeration
 */
enum class ErrorCategory(override val value: String): StringEnum {

    /**
     * Unknown
     */
    Unknown("unk"),

    /**
     * Hardware communication
     */
    HardwareCommunication("hwe"),

    /**
     * Software exception
     */
    SoftwareException("swx"),

    /**
     * Software communication
     */
    SoftwareCommunication("swe"),

    /**
     * Resources
     */
    Resources("rse")
}
