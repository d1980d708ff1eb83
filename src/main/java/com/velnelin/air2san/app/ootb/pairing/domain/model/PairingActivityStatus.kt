/*
 * Enumerates pairing states: idle, GPS or Bluetooth off, searching, connecting, completed, failed.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.model

enum class PairingActivityStatus{
    Idle,
    GPSOff,
    BluetoothOff,
    PairingSearchingDevice,
    PairingConnecting,
    PairingCompleted,
    PairingFailed
}
