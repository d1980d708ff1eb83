/*
 * Stores a workshop's company details as a Realm record and converts them to and from the domain
 * CompanyInfo. The record is keyed by texaID, and the companion offers column-name constants for
 * queries. fromCompanyInfo and toCompanyInfo copy every field one to one, except that
 * CompanyInfo's companyName becomes name here. Read both together when adding a field, since each
 * one must appear in both converters and in the constants.
 */
package com.velnelin.air2san.core.data.model

import com.velnelin.air2san.core.domain.model.CompanyInfo
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open, with a default on every property, so Realm can subclass it and create instances through
 * the no-argument constructor.
 */
open class WorkshopInfo : RealmObject() {
    /**
     * Realm keys rows by texaID, not by id, and enforces uniqueness on this field.
     */
    @PrimaryKey
    var texaID: String = ""

    var id: String = ""

    var name: String = ""

    var address: String? = null

    var streetNumber: String? = null

    var city: String? = null

    var province: String? = null

    var countryCode: String? = null

    var postalCode: String? = null

    var vatNumber: String? = null

    var phoneNumber: String? = null

    var mobilePhone: String? = null

    var email: String? = null

    companion object {
        /**
         * Each constant repeats a property name so queries can refer to fields by string. Renaming
         * a property without its constant breaks those lookups.
         */
        const val TABLE_NAME = "WorkshopInfo"
        const val ID_COLUMN = "id"
        const val TEXA_ID_COLUMN = "texaID"
        const val NAME_COLUMN = "name"
        const val ADDRESS_COLUMN = "address"
        const val STREET_NUMBER_COLUMN = "streetNumber"
        const val CITY_COLUMN = "city"
        const val PROVINCE_COLUMN = "province"
        const val COUNTRY_CODE_COLUMN = "countryCode"
        const val POSTAL_CODE_COLUMN = "postalCode"
        const val VAT_NUMBER_COLUMN = "vatNumber"
        const val PHONE_NUMBER_COLUMN = "phoneNumber"
        const val MOBILE_NUMBER_COLUMN = "mobilePhone"
        const val EMAIL_COLUMN = "email"

        /**
         * Builds a new unmanaged object that is not stored in any Realm until copied into one.
         */
        fun fromCompanyInfo(companyInfo: CompanyInfo): WorkshopInfo {
            val workshopInfo = WorkshopInfo()
            workshopInfo.apply {
                id = companyInfo.id
                texaID = companyInfo.texaID
                name = companyInfo.companyName
                address = companyInfo.address
                streetNumber = companyInfo.streetNumber
                city = companyInfo.city
                province = companyInfo.province
                countryCode = companyInfo.countryCode
                postalCode = companyInfo.postalCode
                vatNumber = companyInfo.vatNumber
                mobilePhone = companyInfo.mobilePhone
                phoneNumber = companyInfo.phoneNumber
                email = companyInfo.email
            }
            return workshopInfo
        }

        /**
         * The arguments are positional, so their order must follow the CompanyInfo constructor.
         * Swapping two same-typed strings would still compile but mix up the fields.
         */
        fun toCompanyInfo(workshopInfo: WorkshopInfo): CompanyInfo {
            return CompanyInfo(
                workshopInfo.id,
                workshopInfo.texaID,
                workshopInfo.name,
                workshopInfo.address,
                workshopInfo.streetNumber,
                workshopInfo.city,
                workshopInfo.province,
                workshopInfo.countryCode,
                workshopInfo.postalCode,
                workshopInfo.vatNumber,
                workshopInfo.phoneNumber,
                workshopInfo.mobilePhone,
                workshopInfo.email
            )
        }
    }
}
