package com.velnelin.air2san.core.data.model.api

import com.google.gson.annotations.SerializedName
import com.velnelin.air2san.core.domain.model.CompanyInfo

/**
 * A network entity to hold the customer registry data.
 */
data class ServiceCodeClientRegistryObj(
    @SerializedName("customer")
    val customer: ServiceCodeCustomer,

    ) {
    /**
     * Extract the installer's data, from the API format into the internal format.
     *
     * @return
     * The installer's data in the application format.
     */
    fun toCompanyInfo() : CompanyInfo {
        // Search for a phone number. If more exist, we get the first.
        val phone = customer.contacts.firstOrNull { it.type == ServiceCodeContactType.OfficePhone }
            ?.takeIf { !it.value.isNullOrEmpty() }
            ?.let { (if (!it.prefix.isNullOrEmpty()) it.prefix else "") + it.value }
        // Get the email.
        val email = customer.contacts.firstOrNull { it.type == ServiceCodeContactType.EMail }
        // Search for a mobile number. If more exist, we get the first.
        val mobilePhone = customer.contacts.firstOrNull { it.type == ServiceCodeContactType.MobilePhone }
            ?.takeIf { !it.value.isNullOrEmpty() }
            ?.let { (if (!it.prefix.isNullOrEmpty()) it.prefix else "") + it.value }

        // Only the first contact of each phone type is used; if its value is null or empty, the
        // field stays null even when a later contact of that type has a value. The prefix is
        // joined with no separator, so "+1" and "5550100" give "+15550100". Email is passed
        // through without an emptiness check.
        return CompanyInfo(
            id = customer.id,
            texaID = customer.texa_id,
            companyName = customer.company_name,
            address = customer.address,
            streetNumber = customer.street_number,
            city = customer.city,
            province = customer.province,
            countryCode = customer.country_abbreviation,
            postalCode = customer.postal_code,
            vatNumber = customer.vat_number,
            phoneNumber = phone,
            mobilePhone = mobilePhone,
            email = email?.value,
        )
    }
}
