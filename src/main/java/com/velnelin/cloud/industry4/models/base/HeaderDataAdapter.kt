/*
 * This is a Moshi adapter for String fields marked with HeaderDataField. On writing, it turns the
 * field into Base64 text of its GZIP-compressed bytes, and on reading it reverses that. toJson
 * compresses and then encodes without line wrapping. fromJson decodes with the same NO_WRAP flag
 * and then decompresses.
 */
package com.velnelin.cloud.industry4.models.base

import android.util.Base64
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.Deflater
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class HeaderDataAdapter {

    @ToJson
    fun toJson(@HeaderDataField field: String): String {
        return encodeBase64(gZipCompress(field.toByteArray()))
    }

    @FromJson
    @HeaderDataField
    @Throws(IOException::class)
    fun fromJson(field: String): String {
        return gZipDecompress(Base64.decode(field, Base64.NO_WRAP))
    }

    @Throws(IOException::class)
    private fun gZipDecompress(source: ByteArray): String {
        val gzipInputStream = GZIPInputStream(ByteArrayInputStream(source))
        // use closes the reader chain, including the GZIP stream, once all text is read.
        return BufferedReader(InputStreamReader(gzipInputStream)).use { it.readText() }
    }

    private fun gZipCompress(sourceMessage: ByteArray): ByteArray {
        return try {
            val byteArrayOutputStream = ByteArrayOutputStream(sourceMessage.size)
            val gzipOutputStream = object : GZIPOutputStream(byteArrayOutputStream) {
                init {
                    // def is the Deflater inherited from DeflaterOutputStream. BEST_SPEED favours
                    // speed over compression ratio.
                    def.setLevel(Deflater.BEST_SPEED)
                }
            }
            gzipOutputStream.write(sourceMessage)
            // Closing writes the GZIP trailer, so the buffer holds complete output only after this
            // call.
            gzipOutputStream.close()
            val compressedData: ByteArray = byteArrayOutputStream.toByteArray()
            byteArrayOutputStream.close()
            compressedData
        } catch (e: IOException) {
            e.printStackTrace()
            ByteArray(0)
        }
    }

    private fun encodeBase64(data: ByteArray): String {
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }
}
