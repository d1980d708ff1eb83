/*
 * Retrofit GET that fetches a GDPR response for a device serial and language ID. These are sent as
 * the IDChiave and LCID query parameters.
 */
package com.velnelin.air2san.core.data.interfaces

import com.velnelin.air2san.core.data.model.api.GdprResponseObj
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ServiceCodeGDPRAPI {

    @GET("/TexaNet/WebService/WSGDPR.asmx/GetUrl")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getGDPRResponse(
        @Query("IDChiave") deviceSerial: String,
        @Query("LCID") languageID: String
    ): GdprResponseObj
}
