/*
 * Lists the four states a PhaseElement status can hold.
 */
package com.velnelin.air2san.app.procedureDetail.domain.model

enum class PhaseStatus {
    Idle, Running, Cancelled, Completed
}
