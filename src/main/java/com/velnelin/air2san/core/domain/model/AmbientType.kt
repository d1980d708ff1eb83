/*
 * Maps each ambient kind to an integer code, with Undefined as -1.
 */
package com.velnelin.air2san.core.domain.model

enum class AmbientType(val value: Int) {
    Undefined(-1),
    Vehicle(0),
    Room(1),
    BigVehicle(2)
}
