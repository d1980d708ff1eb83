/*
 * Turns a raw response body into a GdprResponseObj by splitting the text on '¦' and ';'. The
 * factory gives Retrofit one shared ResponseConverter for every response type, so the converter
 * must hold no state between calls. A well-formed body gives a URL, or null when that part is "-",
 * plus a statistics flag. A malformed body gives an object whose errorString is set. A body whose
 * first part lacks "AT+OK" gives a default object with no error set.
 */
package com.velnelin.air2san.core.data.interceptors

import com.velnelin.air2san.core.data.model.api.GdprResponseObj

import java.lang.reflect.Type

import okhttp3.ResponseBody

import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import retrofit2.Converter
import retrofit2.Retrofit

class GdprAPIConverter  : Converter.Factory() {

    /**
     * Type and annotations are ignored, so every response on a service built with this factory
     * goes through the same converter.
     */
    override fun responseBodyConverter(type: Type,
                                       annotations: Array<Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody,*> {
        return ResponseConverter.INSTANCE
    }

    private class ResponseConverter : Converter<ResponseBody, GdprResponseObj> {

        // Body format: "<status>¦<url parts separated by ';'>;<collect statistics flag>"
        override fun convert(responseBody: ResponseBody): GdprResponseObj {
            var result = GdprResponseObj()
            // string() reads the whole body at once and consumes it.
            val body = responseBody.string()

            // Done before splitting, so an escaped "&amp;" in the URL comes out as a plain '&'.
            val string = body.replace("&amp;", "&")

            try {
                val factory = XmlPullParserFactory.newInstance()
                factory.isNamespaceAware = true

                var callResponse = true
                var url: String? = null
                var collectStatistics = false
                val split = string.split("¦")
                if (split.size > 1) {
                    callResponse = split[0].contains("AT+OK")
                    // When the status lacks "AT+OK", result stays the default object from above,
                    // with no errorString.
                    if (callResponse) {
                        val arrayList = split[1].split(";")
                        // A single part with no ';' has no flag to read, so it counts as incorrect
                        // format.
                        if (arrayList.size > 1) {

                            val builder = StringBuilder(arrayList[0])

                            for (i in 1 until arrayList.size - 1) {
                                builder.append(";").append(arrayList[i])
                            }

                            val builtURL = builder.toString()
                            url = if (builtURL != "-") builtURL else null

                            try {
                                // The last part must be exactly 0 (statistics off) or 1
                                // (statistics on). Any other number, or text that is not a number,
                                // sets an error and clears callResponse, so no URL is returned.
                                val statusCode = Integer.parseInt(arrayList[arrayList.size - 1])
                                when (statusCode) {
                                    0 -> {
                                    }
                                    1 -> collectStatistics = true
                                    else -> {
                                        result = GdprResponseObj().apply {
                                            errorString = "Collect statistics value not found"
                                        }
                                        callResponse = false
                                    }
                                }
                            } catch (nfe: NumberFormatException) {
                                result = GdprResponseObj().apply {
                                    errorString = "Collect statistics value not found"
                                }
                                callResponse = false
                            }

                            // Only a valid flag reaches this step, so a result never carries both
                            // a URL and an errorString.
                            if (callResponse) {
                                result = GdprResponseObj().apply {
                                    this.url = url
                                    this.collectStatistics = collectStatistics
                                }
                            }

                        } else {
                            result = GdprResponseObj().apply {
                                errorString = "Incorrect format"
                            }
                        }
                    }
                } else {
                    result = GdprResponseObj().apply {
                        errorString = "Incorrect format"
                    }
                }
            } catch (e: XmlPullParserException) {
                e.printStackTrace()
                result = GdprResponseObj().apply {
                    errorString = "Incorrect format"
                }
            }
            return result
        }

        companion object {
            val INSTANCE = ResponseConverter()
        }
    }

    companion object {

        private const val TAG = "GdprAPIConverter"
    }
}
