package com.velnelin.air2san.app.dashboarddetail.domain.model

// The modes the activity can be in
enum class DetailActivityMode {

    /**
     * DashboardDetailCardEvaluatorUseCase never returns Undefined or Offline, so those values must
     * come from somewhere else.
     */
    Undefined,
    Ready,                     // Everything's fine,  no reason to display the spotlight or anything
    FwUpgradeAvailable,        // Device FW can be updated
    DeviceLocked,              // Device is locked and can't be used
    Maintenance,               // There are Maintenance cycles to carry out
    SessionRunning,            // A session is currently running
    Scheduled,                 // A sanification cycle has been scheduled
    Offline,                   // Sanitizer is offline
}
