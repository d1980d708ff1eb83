/*
 * Acts as a trust manager that accepts a server chain only when each certificate's public key,
 * hashed with SHA-1 and Base64-encoded, matches one of two fixed pins. checkServerTrusted does the
 * whole check and rejects a chain by throwing CertificateException. checkClientTrusted does
 * nothing, and getAcceptedIssuers returns an empty array.
 */
package com.velnelin.air2san.app.splash.data.safetynet

import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

class GoogleCertificatePinner : X509TrustManager {

    private val GoogleApiSSLPins = arrayOf(
        "SHA1/ee5n33eUhjDJJGAtetSamtQcZ1k=",
        "SHA1/Ao2pz0AkdswYJ2rbrIXFo+idZqI="
    )

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        for (cert in chain!!) {
            val digest: MessageDigest? = try {
                MessageDigest.getInstance("SHA1")
            } catch (e: NoSuchAlgorithmException) {
                throw CertificateException(e)
            }
            // The hash covers the encoded public key rather than the whole certificate, so a
            // reissued certificate with the same key still matches.
            val hash = digest?.digest(cert.publicKey.encoded)
            var foundPin = false
            if (hash != null) {
                // The prefix built here is lowercase sha1/ while the pins use SHA1/, and the
                // case-insensitive comparison below makes them equal.
                val pinhash = "sha1/" + Base64.encodeToString(hash, Base64.NO_WRAP)
                for (pin in GoogleApiSSLPins) {
                    if (pin.equals(pinhash, ignoreCase = true)) {
                        foundPin = true
                        break
                    }
                }
            }
            // Each certificate must match on its own, so a single unmatched certificate rejects
            // the whole chain.
            if (!foundPin) {
                throw CertificateException("could not find a valid SSL public key pin for www.googleapis.com")
            }
        }
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
