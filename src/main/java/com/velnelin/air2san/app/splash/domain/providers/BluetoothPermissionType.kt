/*
 * Names the two permission kinds a PermissionVerifier can report.
 */
package com.velnelin.air2san.app.splash.domain.providers

enum class BluetoothPermissionType {
    Bluetooth, Location
}
