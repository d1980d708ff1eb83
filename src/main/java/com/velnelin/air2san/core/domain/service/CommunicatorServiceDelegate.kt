/*
 * Tells the communicator, through its delegate property, whether a firmware upgrade is running.
 */
package com.velnelin.air2san.core.domain.service

interface CommunicatorServiceDelegate {
    val isFirmwareUpgradeRunning: Boolean
}
