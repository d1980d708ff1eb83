/*
 * Pairs a status with an optional device name that defaults to null; equality compares both.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.model

data class PairingProcess (
    val status : PairingActivityStatus,
    val deviceName : String? = null
)
