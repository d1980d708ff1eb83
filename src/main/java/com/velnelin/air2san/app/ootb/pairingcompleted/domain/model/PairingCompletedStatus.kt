/*
 * Four status values for the pairing completed step, beginning with Undefined.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.domain.model

enum class PairingCompletedStatus {
    Undefined,
    Unlocked,
    UnlockFailed,
    Exit
}
