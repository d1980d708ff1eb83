/*
 * Steps of a device maintenance scan, connection and unlock.
 */
package com.velnelin.air2san.app.maintenanceScan.domain.model

enum class MaintenanceScanStatus {
    Idle,
    Scanning,
    Connecting,
    Connected,
    Disconnected,
    Unlocking,
    UnlockCompleted,
    UnlockFailed,
}
