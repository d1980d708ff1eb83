/*
 * Tells the communicator service that a firmware upgrade is running.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.CommunicatorServiceDelegate

class BootloaderCommunicatorDelegate : CommunicatorServiceDelegate {
    override val isFirmwareUpgradeRunning = true
}
