/*
 * Holds the dealer credentials in process memory. The value is null until storeCredentials is
 * called, and each call replaces the previous value.
 */
package com.velnelin.air2san.utils

import com.velnelin.air2san.core.domain.model.DealerCredentials

object CredentialHolder {

    private var credentials: DealerCredentials? = null

    fun storeCredentials(credentials: DealerCredentials) {
        this.credentials = credentials
    }

    fun getStoredCredentials(): DealerCredentials? {
        return credentials
    }

}
