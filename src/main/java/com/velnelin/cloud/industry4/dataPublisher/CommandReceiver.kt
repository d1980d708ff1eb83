/*
 * Callback receiving a device command with its device and gateway IDs.
 */
package com.velnelin.cloud.industry4.dataPublisher

import com.velnelin.cloud.industry4.models.commands.DeviceCommand

interface CommandReceiver {
    fun onCommandReceived(deviceID: String, gatewayID: String, deviceCommand: DeviceCommand)
}
