/*
 * Names four part replacements plus an ongoing-maintenance state.
 */
package com.velnelin.air2san.core.domain.model

enum class ComponentReplacement {
    HepaFilterReplacement,
    OzoneSensorReplacement,
    CatalystReplacement,
    OzoneTubeReplacement,
    MaintenanceOnGoing
}
