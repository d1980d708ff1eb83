/*
 * Realm persistence model for dealer contact data, with companion mappers to and from the domain
 * DealerData. dealerCode is the primary key. Writing a second object with the same code therefore
 * fails with an insert-style Realm call, or overwrites the stored one with an update-style call.
 */
package com.velnelin.air2san.core.data.model

import com.velnelin.air2san.core.domain.model.DealerData
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * Realm requires the open modifier and the no-argument constructor because it subclasses model
 * classes with generated proxies.
 */
open class DealerObjRealm() : RealmObject() {

    @PrimaryKey
    @Index
    var dealerCode: String? = null

    var dealerDirectSale: Boolean? = null
    var companyName: String? = null
    var companyPhone: String? = null
    var companyMobile: String? = null
    var companyEmail: String? = null
    var companyWebsite: String? = null

    /**
     * These constants must match the property names exactly, because Realm queries take field
     * names as strings. Renaming a property without updating its constant breaks queries at
     * runtime, not at compile time.
     */
    companion object {
        const val TABLE_NAME = "DealerObjRealm"
        const val DEALER_CODE_FIELD = "dealerCode"
        const val COMPANY_NAME_FIELD = "companyName"
        const val COMPANY_PHONE_FIELD = "companyPhone"
        const val COMPANY_MOBILE_FIELD = "companyMobile"
        const val COMPANY_EMAIL_FIELD = "companyEmail"
        const val COMPANY_WEBSITE_FIELD = "companyWebsite"
        const val DIRECT_SALE_FIELD = "dealerDirectSale"

        /**
         * Copies field by field. The stored dealerDirectSale maps to the domain property
         * dealerDirectSales.
         */
        fun toDealerData(source: DealerObjRealm): DealerData {
            return DealerData(
                dealerCode = source.dealerCode,
                companyName = source.companyName,
                companyPhone = source.companyPhone,
                companyMobile = source.companyMobile,
                companyEmail = source.companyEmail,
                companyWebsite = source.companyWebsite,
                dealerDirectSales = source.dealerDirectSale
            )
        }

        /**
         * Returns a new unmanaged object that is not persisted until passed to a Realm write.
         */
        fun fromDealerData(source: DealerData): DealerObjRealm {
            return DealerObjRealm().apply {
                dealerCode = source.dealerCode
                companyName = source.companyName
                companyPhone = source.companyPhone
                companyMobile = source.companyMobile
                companyEmail = source.companyEmail
                companyWebsite = source.companyWebsite
                dealerDirectSale = source.dealerDirectSales
            }
        }
    }
}
