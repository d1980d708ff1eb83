/*
 * Defines the device-selection statuses; ManualSerialRequested is the only value.
 */
package com.velnelin.air2san.app.ootb.deviceSelection.domain.model

enum class SelectionStatus {
    ManualSerialRequested
}
