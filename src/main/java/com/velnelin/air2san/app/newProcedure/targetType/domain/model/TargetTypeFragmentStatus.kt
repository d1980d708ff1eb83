/*
 * Three outcomes the target type screen reacts to: leave, vehicle or room.
 */
package com.velnelin.air2san.app.newProcedure.targetType.domain.model

enum class TargetTypeFragmentStatus {
    Back,
    Vehicle,
    Room
}
