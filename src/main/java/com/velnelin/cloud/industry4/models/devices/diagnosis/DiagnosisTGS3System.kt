/*
 * Describes one diagnosed system, an implant with its state, an error-presence flag and a list of
 * detected errors. Moshi writes it under short JSON names. A Builder collects errors one at a time
 * through addDTC, and build() checks that implant, errorFound and implantState are set before it
 * creates the instance.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.devices.diagnosis.enums.DiagnosisTGS3ImplantState
import com.velnelin.cloud.industry4.models.devices.diagnosis.enums.TGSXSystemErrorPresence

data class DiagnosisTGS3System private constructor(
        @Json(name = "imp") val implant: String,
        @Json(name = "dsn") val dsName: String?,
        @Json(name = "dsv") val dsVariant: String?,
        @Json(name = "st") val implantState: DiagnosisTGS3ImplantState,
        @Json(name = "val") val errors: MutableList<DiagnosisDetectedError>,
        @Json(name = "err") val errorStatus: TGSXSystemErrorPresence,
        @Json(name = "vi") val implantVariant: String?

) {
    companion object {
        class Builder {
            var implant: String? = null
            var dsName: String? = null
            var dsVariant: String? = null
            var implantState: DiagnosisTGS3ImplantState? = null
            /**
             * The list is private, so addDTC is the only way to add errors to it. If addDTC is
             * never called, build() produces a system with an empty error list.
             */
            private var errors: MutableList<DiagnosisDetectedError> = mutableListOf()
            var errorFound: TGSXSystemErrorPresence? = null
            var implantVariant: String? = null

            /**
             * Appends in call order and keeps duplicates. It returns the same builder, so calls
             * can be chained, for example addDTC(a).addDTC(b).build().
             */
            fun addDTC(dtc: DiagnosisDetectedError): Builder {
                errors.add(dtc)
                return this
            }

            /**
             * Checks implant, then errorFound, then implantState, and throws
             * IllegalArgumentException for the first null one. dsName, dsVariant and
             * implantVariant may remain null.
             */
            fun build(): DiagnosisTGS3System {
                require(implant != null) { "Implant cannot be null" }
                require(errorFound != null) { "You have to provide errorFound information" }
                require(implantState != null) { "Implant state cannot be null" }

                // Each system gets its own copy of the builder's list, so later addDTC calls
                // do not change systems that were already built.
                return DiagnosisTGS3System(
                        implant!!,
                        dsName,
                        dsVariant,
                        implantState!!,
                        errors.toMutableList(),
                        errorFound!!,
                        implantVariant)

            }

        }
    }

}
