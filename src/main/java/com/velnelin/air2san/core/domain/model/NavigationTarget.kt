/*
 * Lists the fixed destinations a NavigationData can name; each constant is only a name, with no
 * screen class or other value attached to it here.
 */
package com.velnelin.air2san.core.domain.model

enum class NavigationTarget {
    MainActivity,
    OutOfTheBoxActivity,
    OutOfTheBoxTOC,
    OutOfTheBoxPermission,
    OutOfTheBoxPairNewDevice,
    OutOfTheBoxFWUpgrade,
    FAQActivity,
    ReportGeneration,
    NewProcedureActivity,
    ProcedureDetailActivity,
    ProcedureCompletedActivity,
    DashboardDetailActivity,
    SettingsActivity,
    MaintenanceLogin,
    MaintenanceScan,
    MaintenanceDetail,
    MaintenanceReplaceFilters,
    MaintenanceReplacementDataMatrixActivity,
    GDPRActivity,
}
