/*
 * Request body that reports a replacement, with ReplacementInfo sent under the JSON keys
 * function_name and object.
 */
package com.velnelin.air2san.core.data.model.api

import com.google.gson.annotations.SerializedName

data class ReplacementObj(
    @SerializedName("function_name") val function: String = "SetReplacementReplaced",
    @SerializedName("object") val replacementInfo: ReplacementInfo,
)
