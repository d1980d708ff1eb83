/*
 * Maps the contact type strings of the service code API onto enum constants through Gson's
 * SerializedName, filling ServiceCodeContact.type on parsing; toCompanyInfo reads only
 * OfficePhone, MobilePhone and EMail.
 */
package com.velnelin.air2san.core.data.model.api

import com.google.gson.annotations.SerializedName

/**
 * A network entity to hold a contact type.
 */
enum class ServiceCodeContactType {
    /**
     * Gson matches the annotated string rather than the constant name, so constants can be renamed
     * without changing how JSON is parsed.
     */
    @SerializedName("phone")
    OfficePhone,

    @SerializedName("phone_home")
    HomePhone,

    @SerializedName("fax")
    Fax,

    @SerializedName("email")
    EMail,

    @SerializedName("phone_mobile")
    MobilePhone,

    @SerializedName("phone_contact")
    WorkshopContactPhone,

    @SerializedName("website")
    Website,

    @SerializedName("contact_name")
    ContactName,

    @SerializedName("phone_availability")
    PhoneAvailability,

    @SerializedName("email_pec")
    PEC,
}
