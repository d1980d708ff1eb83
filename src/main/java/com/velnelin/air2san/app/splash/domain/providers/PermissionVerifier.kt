/*
 * Exposes camera and Bluetooth permission arrays, the Bluetooth permission kind, and whether to
 * ask.
 */
package com.velnelin.air2san.app.splash.domain.providers

interface PermissionVerifier {
    val cameraPermissionList: Array<String>
    val bluetoothPermissionList: Array<String>
    val bluetoothPermissionType: BluetoothPermissionType

    fun shouldAskForPermission(): Boolean
}
