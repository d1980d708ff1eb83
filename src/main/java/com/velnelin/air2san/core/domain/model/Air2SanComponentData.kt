/*
 * Pairs one component kind with its current wear status.
 */
package com.velnelin.air2san.core.domain.model

data class Air2SanComponentData(
    val componentType: ComponentType,
    val status: ComponentStatus
)
