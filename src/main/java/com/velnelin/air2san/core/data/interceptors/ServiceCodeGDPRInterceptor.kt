/*
 * Adds Token and TimeStamp query parameters to each request. Token is the uppercase hex MD5 of the
 * IDChiave query value, a compact UTC timestamp and the client secret. IDChiave is read from the
 * query before the new parameters are added, and the same timestamp string is used in both the
 * hash and the TimeStamp parameter.
 */
package com.velnelin.air2san.core.data.interceptors

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class ServiceCodeGDPRInterceptor(private val clientSecret: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val now = Instant.now()
        val utc = now.atZone(ZoneId.of("UTC"))
        // The yyyyMMddHHmmss pattern gives 14 digits with no separators, formatted in the UTC
        // zone.
        val nowTimeStamp = utcDateFormat.format(utc)

        val query = originalRequest.url.query
        // If there is no query or no IDChiave, this stays empty and the token hashes only the
        // timestamp and the secret.
        var vin: String = ""
        if (query != null) {
            query.split("&").forEach {
                val param = it.split("=")
                // A pair whose value holds another '=' splits into more than two parts and is
                // skipped. If IDChiave appears more than once, the last one wins.
                if (param.size == 2) {
                    if (param[0] == "IDChiave") {
                        vin = param[1]
                    }
                }
            }
        }

        val token = generateToken(vin, nowTimeStamp)

        val newUrl = originalRequest.url.newBuilder()
            .addQueryParameter("Token", token)
            .addQueryParameter("TimeStamp", nowTimeStamp)
            .build()

        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }

    private fun generateToken(vin: String, timeStamp: String): String {
        try {
            val uniqueString = vin + timeStamp + clientSecret

            val digest = MessageDigest.getInstance("MD5")
            val hash = digest.digest(uniqueString.toByteArray())

            val builder = StringBuilder()
            for (code in hash) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"). A one-digit
                // result such as "a" gets a leading 0, so each byte gives two characters and the
                // 16-byte hash gives 32.
                val hex = Integer.toHexString(0xFF and code.toInt())
                if (hex.length == 1) {
                    builder.append(0)
                }
                builder.append(hex)
            }
            return builder.toString().uppercase(Locale.getDefault())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when MD5 is unavailable; the request then goes out with an empty Token.
        return ""
    }

    companion object {
        private val utcDateFormat = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")

        private const val TAG = "ServiceCodeGDPRInterceptor"
    }
}
