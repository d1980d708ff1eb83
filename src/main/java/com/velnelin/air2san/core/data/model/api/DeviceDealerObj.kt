/*
 * Request body asking the API for the dealers of the listed device serial numbers.
 */
package com.velnelin.air2san.core.data.model.api

import com.google.gson.annotations.SerializedName

data class DeviceDealerObj(
    @SerializedName("function_name") val function: String = "GetDealerBySerialNumber",
    @SerializedName("object") val deviceSerials: List<String>
)
