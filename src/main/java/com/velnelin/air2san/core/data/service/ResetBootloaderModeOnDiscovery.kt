/*
 * On discovery, simply delegates to resetting bootloader mode.
 */
package com.velnelin.air2san.core.data.service

internal suspend fun CommunicatorServiceImpl.resetBootloaderModeOnDiscovery() {
    resetBootloaderMode()
}
