package com.velnelin.cloud.industry4.models.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

/**
 * Enumeration of the possible command messages types.
 */
enum class CommandType(override val value: Int) : IntegerEnum {
    /**
     * Undefined command type
     */
    Undefined(0),

    /**
     * Allows to synchronize device's local date and time
     */
    DateTimeSync(1),

    /**
     * Allows to check if there is a new firmware update
     */
    CheckFirmwareUpdate(2),

    /**
     * Allows to check if there is a new database update
     */
    CheckDatabaseUpdate(3),

    /**
     * Allows to check the device current state
     * (E.g. the device may send back some info like: battery state, Wi-Fi connection state, current version of the database, etc)
     */
    CheckDeviceState(4),

    /**
     * Allows to send messages from H2Blaster service
     */
    H2BlasterService(8)
}
