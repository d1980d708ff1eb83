package com.google.android.gms.safetynet;

/**
 * STAND-IN for Play services' SafetyNetApi: only the attestation response, carrying the JWS.
 */
public interface SafetyNetApi {

    class AttestationResponse {
        private final String jwsResult;

        AttestationResponse(String jwsResult) {
            this.jwsResult = jwsResult;
        }

        public String getJwsResult() {
            return jwsResult;
        }
    }
}
