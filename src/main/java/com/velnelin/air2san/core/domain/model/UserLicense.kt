/*
 * Records whether a license version was accepted, with its acceptance date value.
 */
package com.velnelin.air2san.core.domain.model

data class UserLicense(
    val acceptanceDate: Long,
    val version: Int,
    val accepted: Boolean
)
