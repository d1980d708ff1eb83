/*
 * Lists launch, missing license, missing permission and completed states.
 */
package com.velnelin.air2san.app.ootb.domain.model

enum class OOTBStatus {
    LaunchOOTB,

    MissingLicense,
    MissingPermission,

    Completed,
}
