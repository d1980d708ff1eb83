/*
 * Retrofit definition of the remote backend, covering authorization, the unlock code, customer and
 * dealer lookup, the server timestamp and instrument updates. Every call is a suspend function, so
 * it must run in a coroutine. Retrofit reports non-2xx responses and network failures by throwing,
 * not through the return value.
 */
package com.velnelin.air2san.core.data.interfaces

import com.velnelin.air2san.core.data.model.api.AuthorizationInfo
import com.velnelin.air2san.core.data.model.api.CredentialObj
import com.velnelin.air2san.core.data.model.api.DealerApiObj
import com.velnelin.air2san.core.data.model.api.DeviceDealerObj
import com.velnelin.air2san.core.data.model.api.ReplacementObj
import com.velnelin.air2san.core.data.model.api.SellDeviceApiObj
import com.velnelin.air2san.core.data.model.api.ServiceCodeClientRegistryObj
import com.velnelin.air2san.core.data.model.api.UnlockCodeObj
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ServiceCodeAPI {

    @POST("/api/auth")
    suspend fun getAuthorization(@Body credentials: CredentialObj): AuthorizationInfo

    /**
     * functionName is fixed in the path string, and Retrofit appends serialNumber after it, giving
     * for example ?functionName=GetUnlockCode&serialNumber=X.
     */
    @GET("/api/instrument?functionName=GetUnlockCode")
    suspend fun getUnlockCode(@Query("serialNumber") serialNumber: String): UnlockCodeObj

    @GET("/api/Utility?functionName=GetTimeStamp")
    suspend fun getServerTimeStamp(): String

    @GET("/api/customer?functionName=GetBySerial")
    suspend fun getClientDataBySerial(@Query("serialNumber") serialNumber: String): ServiceCodeClientRegistryObj

    /**
     * Three methods POST to the same /api/instrument path and differ only in the body object sent.
     */
    @POST("/api/instrument")
    suspend fun setReplacementReplaced(
        @Body replacementObj: ReplacementObj
    )

    @POST("/api/instrument")
    suspend fun sellDeviceAndCreateCustomer(
        @Body credentials: SellDeviceApiObj
    )

    @POST("/api/instrument")
    suspend fun getDealerBySerialNumber(@Body deviceDealerObj: DeviceDealerObj): List<DealerApiObj>
}
