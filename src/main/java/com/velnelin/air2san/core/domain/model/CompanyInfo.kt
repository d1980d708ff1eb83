/*
 * Holds company profile data; only id, the second ID and the name are required, and the rest
 * default to null.
 */
package com.velnelin.air2san.core.domain.model

data class CompanyInfo(
    val id: String,
    val texaID: String,
    val companyName: String,
    val address: String? = null,
    val streetNumber: String? = null,
    val city: String? = null,
    val province: String? = null,
    val countryCode: String? = null,
    val postalCode: String? = null,
    val vatNumber: String? = null,
    val phoneNumber: String? = null,
    val mobilePhone: String? = null,
    val email: String? = null,
    var hideTexaLogoFromReport: Boolean = false
)
