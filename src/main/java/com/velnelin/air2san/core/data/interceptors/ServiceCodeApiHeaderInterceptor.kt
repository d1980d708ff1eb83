/*
 * Adds authorization, client id, timestamp and JSON content-type headers to each outgoing request.
 * The authorization value is the Base64 of a SHA-1 hash of the client id, the client secret and
 * the current UTC time truncated to whole seconds.
 */
package com.velnelin.air2san.core.data.interceptors

import android.util.Base64

import java.io.IOException
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import okhttp3.Interceptor
import okhttp3.Response

class ServiceCodeApiHeaderInterceptor(private val clientID: String,
                                      private val clientSecret: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val now = Instant.now()
        val utc = now.atZone(ZoneId.of("UTC"))
        // Truncating to seconds keeps fractional seconds out of the ISO_INSTANT text, so the value
        // ends in 'Z' with no fraction.
        val nowTimeStamp = DateTimeFormatter.ISO_INSTANT.format(utc.truncatedTo(ChronoUnit.SECONDS))

        // The same timestamp string goes into both the hash and the Time-Stamp header, so the two
        // always match.
        val toHash = clientID + clientSecret + nowTimeStamp

        val sha1 = sha1(toHash)

        // addHeader appends a value, so any header of the same name already on the request is kept
        // as well.
        val requestBuilder = chain
            .request()
            .newBuilder()
            .addHeader("Authorization", "TexaAuth $sha1")
            .addHeader("Client-Id", clientID)
            .addHeader("Time-Stamp", nowTimeStamp)
            .addHeader("Content-Type", "application/json")

        val request = requestBuilder.build()

        return chain.proceed(request)
    }

    private fun sha1(value: String): String {
        val digest = MessageDigest.getInstance("SHA-1")
        val bytes = value.toByteArray()
        digest.update(bytes, 0, bytes.size)
        // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the header value.
        return Base64.encodeToString(digest.digest(), Base64.NO_WRAP)
    }
}
