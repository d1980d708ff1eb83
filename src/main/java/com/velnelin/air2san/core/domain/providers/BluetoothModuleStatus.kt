/*
 * Five Bluetooth module states, including the transitional TurningOn and TurningOff phases.
 */
package com.velnelin.air2san.core.domain.providers

enum class BluetoothModuleStatus {
    Undefined,
    On,
    TurningOn,
    Off,
    TurningOff
}
