/*
 * Implements the service repository by forwarding each call to one of two remote API interfaces
 * and converting between domain models and API request and response objects. Most methods make a
 * single suspend call and then map the result. The GDPR lookup uses its own API and adds the
 * current language code. Replacement and sale requests are built as nested request objects, and
 * required dealer and company fields are checked for null before anything is sent. Dates go out as
 * UTC ISO-8601 strings cut to whole seconds, and the server timestamp is parsed back from ISO-8601
 * text.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.data.interfaces.ServiceCodeAPI
import com.velnelin.air2san.core.data.interfaces.ServiceCodeGDPRAPI
import com.velnelin.air2san.core.data.model.api.AuthorizationInfo
import com.velnelin.air2san.core.data.model.api.ClientData
import com.velnelin.air2san.core.data.model.api.CredentialInfo
import com.velnelin.air2san.core.data.model.api.CredentialObj
import com.velnelin.air2san.core.data.model.api.DealerApiObj
import com.velnelin.air2san.core.data.model.api.DeviceClientData
import com.velnelin.air2san.core.data.model.api.DeviceDealerObj
import com.velnelin.air2san.core.data.model.api.ReplacementInfo
import com.velnelin.air2san.core.data.model.api.ReplacementObj
import com.velnelin.air2san.core.data.model.api.SellDeviceApiObj
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.DealerCredentials
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.repository.ReplaceableParts
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository
import com.velnelin.air2san.utils.LanguageMapper

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import javax.inject.Inject

class ServiceApiRepositoryImpl @Inject constructor(
    private val serviceCodeAPI: ServiceCodeAPI,
    private val serviceCodeGDPRAPI: ServiceCodeGDPRAPI,
) : ServiceApiRepository {

    /**
     * Returns only the unlock_code field of the response, which may be null.
     */
    override suspend fun getUnlockCode(serialNumber: String): String? =
        serviceCodeAPI.getUnlockCode(serialNumber).unlock_code

    /**
     * All serials go in a single request, and each returned dealer object is converted in the
     * order the server lists them.
     */
    override suspend fun getDealerBySerialNumber(deviceSerials: List<String>): List<DealerData> =
        serviceCodeAPI.getDealerBySerialNumber(DeviceDealerObj(deviceSerials = deviceSerials))
            .map { DealerApiObj.toDealerData(it) }

    override suspend fun setReplacementReplaced(
        dealerCredentials: DealerCredentials,
        deviceSerialNumber: String,
        replacementSerial: String,
        part: ReplaceableParts,
        replacementDate: Instant
    ) {
        // Fails before any network call, so a request is never sent for a dealer missing an id or
        // a name.
        if (dealerCredentials.id == null || dealerCredentials.name == null) {
            throw NullPointerException("invalid dealer credentials")
        }
        serviceCodeAPI.setReplacementReplaced(
            ReplacementObj(
                replacementInfo = ReplacementInfo(
                    device_serial = deviceSerialNumber,
                    replacement_serial = replacementSerial,
                    replacement_type = when (part) {
                        // This when is used as a value, so it must cover every ReplaceableParts
                        // case; adding a part needs a new wire string here or the code will not
                        // compile.
                        ReplaceableParts.OzoneTube -> "ozone_tube"
                        ReplaceableParts.OzoneSensor -> "ozone_sensor"
                    },
                    replacement_date = getServiceCodeFormattedDate(replacementDate),
                    operator_id = dealerCredentials.id,
                    operator_name = dealerCredentials.name
                )
            )
        )
    }


    override suspend fun getAuthorization(username: String, password: String): DealerCredentials {
        return AuthorizationInfo.toDealerCredentials(
            serviceCodeAPI.getAuthorization(CredentialObj(credentialInfo = CredentialInfo(username, password)))
        )
    }

    override suspend fun getCompanyInfoBySerialNumber(serialNumber: String): CompanyInfo {
        return serviceCodeAPI.getClientDataBySerial(serialNumber).toCompanyInfo()
    }

    /**
     * A missing streetNumber becomes an empty string, but a null address, city, province, country
     * code, VAT number or postal code throws NullPointerException through !! before the request is
     * made.
     */
    override suspend fun sellDeviceToClient(serialNumber: String, companyInfo: CompanyInfo) {
        serviceCodeAPI.sellDeviceAndCreateCustomer(
            SellDeviceApiObj(
                credentialInfo = DeviceClientData(
                    serialNumber,
                    ClientData(
                        companyInfo.companyName,
                        companyInfo.address!!,
                        companyInfo.streetNumber ?: "",
                        companyInfo.city!!,
                        companyInfo.province!!,
                        companyInfo.countryCode!!,
                        companyInfo.vatNumber!!,
                        companyInfo.postalCode!!
                    )
                )
            )
        )
    }

    override suspend fun getGdprWebPageURL(serialNumber: String): String? {
        // The current language code is sent with the serial, so the server can return a page URL
        // for that language.
        val languageCode = LanguageMapper.getLanguageCode().toString()
        return serviceCodeGDPRAPI.getGDPRResponse(serialNumber, languageCode).url
    }

    /**
     * Instant.parse throws DateTimeParseException unless the server text is an ISO-8601 instant
     * ending in Z or an offset.
     */
    override suspend fun getServerTimestamp(): Instant =
        Instant.parse(serviceCodeAPI.getServerTimeStamp())

    /**
     * Truncating to seconds drops any fraction, so ISO_INSTANT prints no fractional part: an
     * instant at 10:15:30.789 UTC is sent with the time part T10:15:30Z.
     */
    private fun getServiceCodeFormattedDate(date: Instant): String =
        DateTimeFormatter.ISO_INSTANT.format(date.atZone(ZoneId.of("UTC")).truncatedTo(ChronoUnit.SECONDS))

}
