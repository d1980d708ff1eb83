/*
 * Holds dealer and company contact details for a device; every field is nullable, and the
 * direct-sales flag defaults to false.
 */
package com.velnelin.air2san.core.domain.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class DealerData (
    val dealerCode: String? = null,
    val deviceSerialNumber: String? = null,
    val companyName: String? = null,
    val companyPhone: String? = null,
    val companyMobile: String? = null,
    val companyEmail: String? = null,
    val companyWebsite: String? = null,
    val dealerDirectSales: Boolean? = false
)
