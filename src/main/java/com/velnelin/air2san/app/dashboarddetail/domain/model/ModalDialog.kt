package com.velnelin.air2san.app.dashboarddetail.domain.model

// What kind of dialogs can be activated on the screen
enum class ModalDialog {
    ReportGeneration,
    EditSchedule,
    SessionInterrupted,
}
