package com.velnelin.cloud.industry4.models.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

/**
 * Enumeration of the possible statuses of a sent command
 */
enum class CommandResponseStatus(override val value: Int) : IntegerEnum {
    /**
     * Unknown Status
     */
    Unknown(0),

    /**
     * Command Accepted
     */
    Accepted(1),

    /**
     * Command Expired
     */
    Expired(2),

    /**
     * Command Executed
     */
    Executed(3),

    /**
     * Command Not Executed
     */
    NotExecuted(4)
}
