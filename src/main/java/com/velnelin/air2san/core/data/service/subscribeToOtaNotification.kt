/*
 * Subscribes to OTA notifications, then moves the updater to the file-parsing state.
 */
package com.velnelin.air2san.core.data.service

suspend fun FirmwareUpdaterImpl.subscribeToOtaNotification() {
    firmwareService.subscribeToOtaChanges()
    setState(ParsingFileUpdateStatus())
}
