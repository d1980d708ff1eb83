/*
 * Grades a component's wear from expired through near expiry to fine.
 */
package com.velnelin.air2san.core.domain.model

enum class ComponentStatus {
    Expired,
    AboutToExpire,
    Ok
}
