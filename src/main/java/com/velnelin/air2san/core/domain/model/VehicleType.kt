/*
 * Maps each vehicle category to an integer dimension; BigVehicle carries -1.
 */
package com.velnelin.air2san.core.domain.model

enum class VehicleType(val dimension: Int) {
    Small(2),
    Medium(4),
    Large(8),
    Van(12),
    BigVehicle(-1)
}
