/*
 * Carries the volume unit symbol and the local base height for the disclaimer.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase

import com.velnelin.air2san.core.domain.model.LocalMeasure

data class RoomGenericInfo(val mcUnit: String, val baseHeight: LocalMeasure)
