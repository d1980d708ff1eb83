/*
 * Stores a user's license acceptance as a Realm record keyed by its date and converts it both ways
 * with the domain UserLicense, mapping date to acceptanceDate and copying version and accepted
 * unchanged.
 */
package com.velnelin.air2san.core.data.model

import com.velnelin.air2san.core.domain.model.UserLicense

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class LicenseResponse : RealmObject() {

    /**
     * The date is the primary key, so Realm keeps at most one record per acceptance date.
     */
    @PrimaryKey
    @Index
    var date: Long = 0
    var version: Int = 0
    var accepted: Boolean = false

    companion object {

        /**
         * These strings match the field names for string-based Realm queries.
         */
        const val TABLE_NAME = "LicenseResponse"
        const val DATE_COLUMN = "date"
        const val VERSION_COLUMN = "version"
        const val ACCEPTED_COLUMN = "accepted"

        fun toUserLicense(licenseResponse: LicenseResponse) = UserLicense(
            acceptanceDate = licenseResponse.date,
            version = licenseResponse.version,
            accepted = licenseResponse.accepted
        )

        fun fromUserLicense(userLicense: UserLicense) = LicenseResponse().apply {
            date = userLicense.acceptanceDate
            version = userLicense.version
            accepted = userLicense.accepted
        }
    }
}
