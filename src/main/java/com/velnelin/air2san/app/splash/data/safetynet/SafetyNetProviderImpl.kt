/*
 * Checks device integrity with SafetyNet. It asks for an attestation over a random nonce, decodes
 * the signed payload, checks it against facts computed on the device, and then posts the signed
 * attestation to a verification endpoint. requestSafetyNetChecks runs these steps in order:
 * signing-certificate digests, nonce, request time, attestation, parse, integrity flags,
 * validateResponse, and finally validateAttestation, whose code becomes the result. Each failing
 * stage returns its own SafetyCodes value, so the first failure decides the outcome. The call
 * blocks its caller until the IO work finishes.
 */
package com.velnelin.air2san.app.splash.data.safetynet

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.velnelin.air2san.R
import com.velnelin.air2san.app.splash.domain.model.SafetyCodes
import com.velnelin.air2san.app.splash.domain.providers.SafetyNetMonitorProvider
import com.velnelin.air2san.extensions.safeResume
import com.velnelin.air2san.extensions.safeResumeWithException
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.URL
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Date
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class SafetyNetProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : SafetyNetMonitorProvider {

    companion object {
        private const val TAG = "SafetyNetProviderImpl"
        /**
         * This is a getter, so the system property is read again on each access and falls back to
         * the built-in endpoint when it is unset. The API key is appended to the end of this URL.
         */
        private val GOOGLE_VERIFICATION_URL get() = System.getProperty("air2san.safetyNet.verifyUrl") ?: "https://www.googleapis.com/androidcheck/v1/attestations/verify?key="
        /**
         * The limit is in milliseconds, which is two minutes, and it is compared with the response
         * timestamp minus the request timestamp.
         */
        private const val MAX_TIMESTAMP_DURATION = 120000
    }

    /**
     * The same key is used both for the attest call and for the verification URL.
     */
    private val apiKey: String = context.getString(R.string.google_api_key)
    private val secureRandom = SecureRandom()

    /**
     * runBlocking holds the calling thread until every stage has returned a code.
     */
    override fun requestSafetyNetChecks(): SafetyCodes = runBlocking(Dispatchers.IO) {
        try {
            val certificateDigest = provideCertificateDigest()
            val nonce = generateOneTimeRequestNonce()
            // The time is captured after the nonce is made, just before the attestation request,
            // so validateResponse measures from this point.
            val requestTimestampMs = Date().time

            val jwsResult = try {
                getSafetyNetAttestation(nonce)
            } catch (e: Exception) {
                return@runBlocking SafetyCodes.SAFETYNET_ATTESTATION_ERROR
            }

            // A null or malformed token, or a payload that fails to parse, ends the check here.
            val jws = parseJsonWebSignature(jwsResult) ?: return@runBlocking SafetyCodes.SAFETYNET_INVALID_JWT

            // The integrity flags are checked before the nonce, package and digest checks, so a
            // failing device reports these codes first.
            if (!jws.isBasicIntegrity) return@runBlocking SafetyCodes.SAFETYNET_BASIC_INTEGRATION_FAILED
            if (!jws.isCtsProfileMatch) return@runBlocking SafetyCodes.SAFETYNET_CTS_FAILED

            // Base64.DEFAULT appends a newline, which is trimmed so the string can equal the nonce
            // in the payload; 32 bytes encode to 44 characters ending in one "=".
            val nonceString = Base64.encodeToString(nonce, Base64.DEFAULT).trim()

            val validationResult = validateResponse(nonceString, requestTimestampMs, certificateDigest, jws)
            if (validationResult != SafetyCodes.OK) return@runBlocking validationResult

            // Reached only after every local check returns OK; its code is the value of the whole
            // call.
            validateAttestation(jwsResult)
        } catch (e: Exception) {
            // This also catches the nested SecurityException thrown when the digest or package
            // lookup fails.
            SafetyCodes.GENERIC_ERROR
        }
    }

    private suspend fun getSafetyNetAttestation(requestNonce: ByteArray): String {
        // This suspends until one of the Play services listeners resumes the continuation, either
        // with the JWS string or with the failure.
        return suspendCancellableCoroutine { cont: CancellableContinuation<String> ->
            SafetyNet.getClient(context)
                .attest(requestNonce, apiKey)
                .addOnSuccessListener { response: SafetyNetApi.AttestationResponse ->
                    cont.safeResume(response.jwsResult)
                }
                .addOnFailureListener { e ->
                    cont.safeResumeWithException(e)
                }
        }
    }

    private fun validateAttestation(jwsResult: String): SafetyCodes {
        return try {
            val url = URL(GOOGLE_VERIFICATION_URL + apiKey)

            val sc = SSLContext.getInstance("TLS")
            // The system default trust managers are passed together with the extra pinner, instead
            // of relying on the connection's default factory.
            sc.init(null, getTrustManagers(), null)

            val urlConnection = url.openConnection() as HttpsURLConnection
            try {
                urlConnection.sslSocketFactory = sc.socketFactory
                urlConnection.requestMethod = "POST"
                urlConnection.doOutput = true
                urlConnection.setRequestProperty("Content-Type", "application/json")

                // The JWS is interpolated straight into the JSON body; a JWS uses only base64url
                // characters and dots.
                val postPayload = "{ \"signedAttestation\": \"$jwsResult\"}"
                val outputBytes = postPayload.toByteArray(Charset.forName("UTF-8"))
                val outputStream: OutputStream = urlConnection.outputStream
                outputStream.use { it.write(outputBytes) }

                // Getting the output stream has already opened the connection, so this call does
                // not start a second request.
                urlConnection.connect()

                // HttpURLConnection throws here on an error status, and that lands in the catch as
                // a generic validation error.
                val inputStream = urlConnection.inputStream
                val stringBuilder = StringBuilder()

                val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                var line: String?

                while (true) {
                    line = bufferedReader.readLine()
                    if (line == null) break
                    stringBuilder.append(line)
                }
                bufferedReader.close()

                val result = stringBuilder.toString()
                val jsonObject = JSONObject(result)

                // A missing isValidSignature field counts the same as false.
                if (jsonObject.has("isValidSignature") && jsonObject.getBoolean("isValidSignature")) {
                    SafetyCodes.OK
                } else {
                    SafetyCodes.SAFETYNET_ATTESTATION_FAILED
                }
            } finally {
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SafetyCodes.SAFETYNET_ATTESTATION_VALIDATION_GENERIC_ERROR
        }
    }

    /**
     * The returned array has one more slot than the default managers; the extra slot is filled
     * with the pinner.
     */
    private fun getTrustManagers(): Array<TrustManager?> {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(null as KeyStore?)

        val original = tmf.trustManagers
        val mTm: TrustManager = GoogleCertificatePinner()

        // Default trust managers followed by the Google certificate pinner
        return Arrays.copyOf(original, original.size + 1).also {
            // copyOf pads the new last slot with null, and this line overwrites it.
            it[it.lastIndex] = mTm
        }
    }

    /**
     * Checks are ordered nonce, package name, call duration, then certificate digests, and the
     * first mismatch returns its code.
     */
    private fun validateResponse(
        base64Nonce: String,
        requestTimestamp: Long,
        apkDigest: List<String>?,
        response: SafetyNetResponse?
    ): SafetyCodes {
        if (response != null) {
            if (base64Nonce != response.nonce) {
                AppLog.e(TAG, "invalid nonce!")
                return SafetyCodes.SAFETYNET_NONCE_CHECK_FAILURE
            }

            if (context.packageName != response.apkPackageName) {
                AppLog.e(TAG, "invalid packageName!")
                return SafetyCodes.SAFETYNET_PACKAGENAME_CHECK_FAILURE
            }

            // Example: a request at 1000 ms and a response stamped 122001 ms give 121000, which
            // exceeds 120000 and counts as expired.
            val callDuration = response.timestampMs - requestTimestamp
            if (callDuration > MAX_TIMESTAMP_DURATION) {
                AppLog.e(
                    TAG,
                    "Duration of the call (%1\$s) exceeds permitted duration of %2\$s",
                    callDuration,
                    MAX_TIMESTAMP_DURATION
                )
                return SafetyCodes.SAFETYNET_EXPIRED_RESPONSE
            }

            // A null digest list becomes an empty array, which can match only an empty digest list
            // in the response.
            val digestDataSet = apkDigest?.toTypedArray() ?: emptyArray()
            // contentEquals needs the same length and the same order, element by element.
            if (!digestDataSet.contentEquals(response.apkCertificateDigestSha256)) {
                AppLog.e(TAG, "invalid apkCertificateDigest!")
                return SafetyCodes.SAFETYNET_DIGEST_CHECK_FAILURE
            }

            return SafetyCodes.OK
        }

        // A null response is reported separately from the field mismatches.
        return SafetyCodes.SAFETYNET_RESPONSE_INVALID
    }

    private fun generateOneTimeRequestNonce(): ByteArray {
        // 32 random bytes from the shared SecureRandom give a fresh nonce for each request.
        val bytes = ByteArray(32)
        secureRandom.nextBytes(bytes)
        return bytes
    }

    private fun parseJsonWebSignature(jwsResult: String?): SafetyNetResponse? {
        if (jwsResult == null) return null

        // A compact JWS has exactly three dot-separated parts (header, payload, signature), and
        // only the middle one is decoded.
        val jwtParts = jwsResult.split(".")
        return if (jwtParts.size == 3) {
            val payload = jwtParts[1]
            // The payload uses the URL-safe alphabet, so URL_SAFE decoding is needed.
            val decodedPayload = Base64.decode(payload, Base64.URL_SAFE)
            val payloadDetail = String(decodedPayload)
            SafetyNetResponse.parse(payloadDetail)
        } else {
            null
        }
    }

    /**
     * Each signer's certificate is hashed with SHA-256 and encoded without line breaks, which
     * gives 44 characters per digest, in signer order.
     */
    private fun provideCertificateDigest(): List<String> {
        val encodedCertificateDigests = mutableListOf<String>()

        // From API 28 on, the signing-info API is used; older devices fall back to the deprecated
        // signatures field.
        val apkContentsSigners: Array<Signature> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getSignature()
        } else {
            @Suppress("DEPRECATION")
            getSignatureLegacy()
        }

        for (signature in apkContentsSigners) {
            try {
                val messageDigest = MessageDigest.getInstance("SHA-256").apply {
                    update(signature.toByteArray())
                }
                val hash = messageDigest.digest()
                val certificateDigest = Base64.encodeToString(hash, Base64.NO_WRAP)
                encodedCertificateDigests.add(certificateDigest)
            } catch (e: NoSuchAlgorithmException) {
                // The missing-algorithm case is turned into this class's own exception with a
                // digest-specific code.
                throw SecurityException(SafetyCodes.APK_SIGNATURE_DIGEST_ERROR)
            }
        }

        return encodedCertificateDigests
    }

    /**
     * Returns the APK content signers of this package.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun getSignature(): Array<Signature> {
        val packageManager = context.packageManager

        val packageInfo = try {
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        } catch (e: PackageManager.NameNotFoundException) {
            throw SecurityException(SafetyCodes.APK_SIGNATURE_ERROR)
        }

        // apkContentsSigners holds the current signers of the APK, in the order that
        // validateResponse compares.
        return packageInfo.signingInfo.apkContentsSigners
    }

    /**
     * Returns the signatures of this package on devices before Android P.
     */
    @Suppress("DEPRECATION")
    private fun getSignatureLegacy(): Array<Signature> {
        val packageManager = context.packageManager

        val packageInfo = try {
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        } catch (e: PackageManager.NameNotFoundException) {
            throw SecurityException(SafetyCodes.APK_SIGNATURE_LEGACY_ERROR)
        }

        return packageInfo.signatures
    }

    /**
     * This nested class shadows java.lang.SecurityException inside this file and carries a
     * SafetyCodes value instead of a message.
     */
    private class SecurityException(val code: SafetyCodes) : Exception()
}
