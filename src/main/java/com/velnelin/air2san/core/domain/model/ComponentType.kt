/*
 * Names the three component kinds that carry a status.
 */
package com.velnelin.air2san.core.domain.model

enum class ComponentType {
    HepaFilter,
    OzoneTube,
    OzoneSensor
}
