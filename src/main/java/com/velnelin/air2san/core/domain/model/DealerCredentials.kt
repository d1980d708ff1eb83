/*
 * Holds an optional dealer id and name, both null by default.
 */
package com.velnelin.air2san.core.domain.model

data class DealerCredentials(
    val id: String? = null,
    val name: String? = null
)
