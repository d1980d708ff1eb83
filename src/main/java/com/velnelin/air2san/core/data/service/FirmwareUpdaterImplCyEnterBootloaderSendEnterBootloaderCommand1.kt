/*
 * Records the argument in result, sets the top bit of label, then returns whatever the
 * bootloader's sendEnterBootloaderCommand produces.
 */
package com.velnelin.air2san.core.data.service

internal class FirmwareUpdaterImplCyEnterBootloaderSendEnterBootloaderCommand1(
    private val bootloader: FirmwareUpdaterImpl.CyEnterBootloader
) {
    var result: Any? = null
    var label: Int = 0
    suspend fun invokeSuspend(p0: Any?): Any? {
        result = p0
        label = label or Int.MIN_VALUE
        return bootloader.sendEnterBootloaderCommand()
    }
}
