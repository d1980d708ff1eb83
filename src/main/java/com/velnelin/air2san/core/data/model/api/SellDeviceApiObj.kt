/*
 * Request body that sells a device and creates its customer, serialized under the function_name
 * and object keys.
 */
package com.velnelin.air2san.core.data.model.api

import com.google.gson.annotations.SerializedName

data class SellDeviceApiObj(
    @SerializedName("function_name") val function: String = "SellDeviceAndCreateCustomer",
    @SerializedName("object") val credentialInfo: DeviceClientData
)
