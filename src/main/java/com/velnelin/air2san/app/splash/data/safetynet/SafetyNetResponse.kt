package com.velnelin.air2san.app.splash.data.safetynet

import org.json.JSONException
import org.json.JSONObject

/**
 * The payload of a SafetyNet attestation (the middle part of its JWS), as SafetyNetProviderImpl checks it.
 */
class SafetyNetResponse private constructor(
    val nonce: String?,
    val timestampMs: Long,
    val apkPackageName: String?,
    val apkCertificateDigestSha256: Array<String>,
    val isCtsProfileMatch: Boolean,
    val isBasicIntegrity: Boolean
) {
    companion object {
        /**
         * Null when the payload is not a JSON object. Missing verdicts count as failed, a missing
         * time stamp as 0.
         */
        fun parse(decodedJWTPayload: String): SafetyNetResponse? = try {
            val json = JSONObject(decodedJWTPayload)
            val digests = json.optJSONArray("apkCertificateDigestSha256")
            SafetyNetResponse(
                json.optString("nonce").takeIf { json.has("nonce") },
                json.optLong("timestampMs"),
                json.optString("apkPackageName").takeIf { json.has("apkPackageName") },
                Array(digests?.length() ?: 0) { digests!!.getString(it) },
                json.optBoolean("ctsProfileMatch"),
                json.optBoolean("basicIntegrity")
            )
        } catch (e: JSONException) {
            null
        }
    }
}
