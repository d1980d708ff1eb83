/*
 * Three location module states, with no transitional phases like the Bluetooth states have.
 */
package com.velnelin.air2san.core.domain.providers

enum class LocationModuleStatus {
    Undefined,
    On,
    Off
}
