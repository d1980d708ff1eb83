/*
 * Connection and loading states that a dashboard screen moves through.
 */
package com.velnelin.air2san.app.dashboard.domain.model

enum class DashboardFragmentStatus {
    Idle,
    Scanning,
    Connecting,
    Connected,
    LoadingData,
    Disconnected
}
