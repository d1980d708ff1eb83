package com.velnelin.cloud.industry4.authenticator

import android.content.Context
import com.velnelin.cloud.industry4.authenticator.internal.TexaIoTHubAuthenticator

/**
 * Factory for the Internal Authenticator Implementation
 */
object IAuthenticatorFactory {
    /**
     * Create a new instance of a [IAuthenticator] object.
     * @param context [Context] required by the internal implementation
     * @param clientID the client identifier
     * @param clientSecret the client secret key identifier
     * @param authURL the authentication server URL
     * @param censusURL the census URL
     */
    fun create(
        context: Context,
        clientID: String,
        clientSecret: String,
        authURL: String,
        censusURL: String
    ): IAuthenticator {
        // Each call builds a new TexaIoTHubAuthenticator, but callers see only the IAuthenticator
        // interface. The arguments pass through unchanged and in the same order.
        return TexaIoTHubAuthenticator(context, clientID, clientSecret, authURL, censusURL)
    }
}
