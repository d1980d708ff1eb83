/*
 * Groups bootloader command codes, packet framing bytes and size limits as compile-time constants
 * in the companion, so they are read without an instance.
 */
package com.velnelin.air2san.core.domain.model

class BootLoaderCommands {
    companion object {
        const val VERIFY_CHECK_SUM = 0x31
        const val GET_FLASH_SIZE = 0x32
        const val GET_APP_STATUS = 0x33
        const val ENTER_BOOTLOADER = 0x38
        /**
         * The codes are not in numeric order: SYNC_BOOTLOADER is 0x35 while ENTER_BOOTLOADER is
         * 0x38, and no command uses 0x34.
         */
        const val SYNC_BOOTLOADER = 0x35
        const val SET_ACTIVE_APP = 0x36
        const val SEND_DATA = 0x37
        const val PROGRAM_ROW = 0x39
        const val VERIFY_ROW = 0x3A
        const val EXIT_BOOTLOADER = 0x3B

        const val PACKET_START = 0x01
        const val PACKET_END = 0x17
        const val BASE_CMD_SIZE = 7

        const val WRITE_NO_RESP_MAX_DATA_SIZE = 300
        const val WRITE_WITH_RESP_MAX_DATA_SIZE = 133
    }
}
