/*
 * Callback receiving the ID of the device whose command was accepted.
 */
package com.velnelin.cloud.industry4.commandService

interface ICommandServiceListener {
    fun onCommandReceived(deviceId: String)
}
