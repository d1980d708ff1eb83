/*
 * Ozone sensor models, each with an integer code; Undefined uses 0.
 */
package com.velnelin.air2san.core.domain.model

enum class OzoneSensorType(val value: Int) {
    Undefined(0),
    ZE14Sensor(1),
    ZE25Sensor(2)
}
