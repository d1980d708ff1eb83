package com.velnelin.air2san.core.data.model.api

/**
 * A network entity to hold a customer data.
 *
 * @property id
 * The customer ID.
 * @property texa_id
 * The customer's TEXA ID.
 * @property company_name
 * The customer's company name.
 * @property address
 * The customer's address.
 * @property street_number
 * The address street number.
 * @property city
 * The city.
 * @property province
 * The province.
 * @property country_abbreviation
 * The country abbreviation.
 * @property postal_code
 * The customer's postal code.
 * @property vat_number
 * The customer's VAT number.
 * @property contacts
 * A collection of available contacts.
 */
data class ServiceCodeCustomer (
    val id: String,
    val texa_id: String,
    val company_name: String,
    val address: String? = null,
    val street_number: String? = null,
    val city: String? = null,
    val province: String? = null,
    val country_abbreviation: String? = null,
    val postal_code: String? = null,
    val vat_number: String? = null,
    val contacts: List<ServiceCodeContact> = emptyList(),
)
