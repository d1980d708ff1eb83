package com.velnelin.air2san.app.dashboarddetail.domain.model

// The status of the device unlock
enum class UnlockStatus {
    Undefined,
    RequestConfirmation,
    Unlocking,
    UnlockSuccess,
    UnlockFailed,
}
