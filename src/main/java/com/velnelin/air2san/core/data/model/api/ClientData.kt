/*
 * Client company details, where only street_number may be omitted and every other field must be
 * passed.
 */
package com.velnelin.air2san.core.data.model.api

data class ClientData (
    val company_name: String,
    val address: String,
    val street_number: String = "",
    val city: String,
    val province: String,
    val country_abbreviation: String,
    val vat_number: String,
    val post_code: String
)
