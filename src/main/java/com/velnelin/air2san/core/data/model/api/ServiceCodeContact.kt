package com.velnelin.air2san.core.data.model.api

/**
 * A network entity to hold contact data (e.g. phone number, fax).
 *
 * @property type
 * The contact type.
 * @property prefix
 * The contact phone prefix, when available.
 * @property value
 * The contact's value (e.g. number).
 * @property is_primary
 * `true` when this is the customer's primary contact.
 * @property is_valid
 * `true` when this contact is valid.
 * @property validation_date
 * The contact's validation date.
 */
data class ServiceCodeContact (
    val type: ServiceCodeContactType,
    val prefix: String? = null,
    val value: String? = null,
    val is_primary: Boolean? = false,
    val is_valid: Boolean? = false,
    val validation_date: String? = null,
)
