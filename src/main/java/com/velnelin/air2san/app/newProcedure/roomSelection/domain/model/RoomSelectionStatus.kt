/*
 * Names the two navigation outcomes the room selection fragment acts on.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.domain.model

enum class RoomSelectionStatus {
    GoBack,
    BigRoom
}
