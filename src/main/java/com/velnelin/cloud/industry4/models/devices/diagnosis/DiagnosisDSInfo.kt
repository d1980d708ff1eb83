/*
 * Carries three required strings, implant, dsName and dsVariant, which Moshi reads from the imp,
 * dsn and dsv keys. Other code builds it through the nested Builder. The builder's build() checks
 * the three fields in order and copies them into an immutable instance.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis

import com.squareup.moshi.Json

data class DiagnosisDSInfo private constructor(
    @Json(name = "imp")
    val implant: String,
    @Json(name = "dsn")
    val dsName: String,
    @Json(name = "dsv")
    val dsVariant: String
) {
    companion object {

        /**
         * Builds an instance of [DiagnosisDSInfo].
         */
        class Builder {
            var implant: String? = null
            var dsName: String? = null
            var dsVariant: String? = null

            /**
             * Constructs a [DiagnosisDSInfo] based on the data specified on this [Builder].
             *
             * @return The constructed [DiagnosisDSInfo].
             */
            fun build(): DiagnosisDSInfo {
                // The first unset field throws IllegalArgumentException with its message; the
                // builder keeps its fields, so a caller can set the missing one and call build()
                // again.
                require(implant != null) {
                    "Implant cannot be null"
                }

                require(dsName != null) {
                    "Ds Name cannot be null"
                }

                require(dsVariant != null) {
                    "Ds Variant cannot be null"
                }

                return DiagnosisDSInfo(
                    implant = implant!!,
                    dsName = dsName!!,
                    dsVariant = dsVariant!!
                )
            }
        }
    }
}
