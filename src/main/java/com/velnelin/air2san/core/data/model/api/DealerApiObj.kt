/*
 * Holds a dealer record as the API returns it, with every field nullable, and maps it to the
 * domain DealerData used elsewhere in the app.
 */
package com.velnelin.air2san.core.data.model.api

import com.velnelin.air2san.core.domain.model.DealerData

data class DealerApiObj(
    val dealer_code: String? = null,
    val serial_number: String? = null,
    val status_id: Int? = null,
    val is_test: Boolean? = null,
    val is_demo: Boolean? = null,
    val dealer_company_name: String? = null,
    val dealer_phone: String? = null,
    val dealer_mobile: String? = null,
    val dealer_email: String? = null,
    val dealer_website: String? = null,
    val dealer_direct_sales: Boolean? = false
) {
    companion object {
        /**
         * Passes fields to DealerData by position, so their order must match that constructor;
         * status_id, is_test and is_demo are dropped.
         */
        internal fun toDealerData(dealerApiObj: DealerApiObj): DealerData {
            return DealerData(
                dealerApiObj.dealer_code,
                dealerApiObj.serial_number,
                dealerApiObj.dealer_company_name,
                dealerApiObj.dealer_phone,
                dealerApiObj.dealer_mobile,
                dealerApiObj.dealer_email,
                dealerApiObj.dealer_website,
                dealerApiObj.dealer_direct_sales
            )
        }
    }
}
