/*
 * Holds the fields of an authorization result, all nullable and defaulting to null.
 * toDealerCredentials keeps only id and username, so the role, branch and reseller fields are
 * dropped.
 */
package com.velnelin.air2san.core.data.model.api

import com.velnelin.air2san.core.domain.model.DealerCredentials

data class AuthorizationInfo(
    val id: String? = null,
    val username: String? = null,
    val description: String? = null,
    val role: String? = null,
    val branches: List<String>? = null,
    val reseller_branch: Int? = null,
    val reseller_code: String? = null
) {
    companion object {
        internal fun toDealerCredentials(authorizationInfo: AuthorizationInfo): DealerCredentials {
            return DealerCredentials(authorizationInfo.id, authorizationInfo.username)
        }
    }
}
