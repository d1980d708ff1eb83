/*
 * Suspending storage of company information linked to sanitizer devices. Records can be looked up
 * by device, device name, ID field or first entry, and deleted by ID or all together.
 */
package com.velnelin.air2san.core.domain.repository

import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.SanitizerDevice

interface CompanyInfoDao {
    /**
     * Insertion ties the company record to the given device.
     */
    suspend fun insertCompanyInfoForDevice(companyInfo: CompanyInfo, sanitizerDevice: SanitizerDevice)
    suspend fun getCompanyInfoByDeviceName(deviceName: String): CompanyInfo?
    suspend fun getFirstCompanyInfo(): CompanyInfo?
    suspend fun getCompanyInfoByDevice(sanitizerDevice: SanitizerDevice): CompanyInfo?
    suspend fun getCompanyInfoByTexaID(texaID: String): CompanyInfo?
    suspend fun updateCompanyInfo(companyInfo: CompanyInfo)
    suspend fun getHideTexaLogoPreference(): Boolean
    suspend fun deleteCompanyInfoByID(id: String)
    suspend fun deleteAllCompany()
}
