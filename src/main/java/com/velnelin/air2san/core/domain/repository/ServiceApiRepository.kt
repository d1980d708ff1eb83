/*
 * Suspending remote service calls, mostly addressed by device serial number. They cover dealer
 * login that yields DealerCredentials, unlock codes, company and dealer lookup, the GDPR page URL,
 * server time, device sale and reporting a replaced part.
 */
package com.velnelin.air2san.core.domain.repository

import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.DealerCredentials
import com.velnelin.air2san.core.domain.model.DealerData

import java.time.Instant

interface ServiceApiRepository {

    suspend fun getAuthorization(username: String, password: String): DealerCredentials

    suspend fun getUnlockCode(serialNumber: String): String?

    suspend fun getCompanyInfoBySerialNumber(serialNumber: String): CompanyInfo

    /**
     * Takes a list of serials and returns the matching dealers in a single call.
     */
    suspend fun getDealerBySerialNumber(deviceSerials: List<String>): List<DealerData>

    suspend fun getGdprWebPageURL(serialNumber: String): String?

    suspend fun getServerTimestamp(): Instant

    suspend fun sellDeviceToClient(serialNumber: String, companyInfo: CompanyInfo)

    /**
     * Only this call needs the DealerCredentials obtained from getAuthorization.
     */
    suspend fun setReplacementReplaced(dealerCredentials: DealerCredentials,
                               deviceSerialNumber: String,
                               replacementSerial: String,
                               part: ReplaceableParts,
                               replacementDate: Instant)
}
