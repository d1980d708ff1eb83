/*
 * Pairs an InfoStatus with an optional code, which is null unless given.
 */
package com.velnelin.air2san.app.ootb.domain.model

data class StatusData(
    val status: InfoStatus,
    val code: String? = null
)
