/*
 * Keeps workshop records in Realm and one global hide-logo flag in SharedPreferences, and links a
 * workshop to a known sanitizer found by its MAC address. Writes save the workshop first, then
 * store the flag, so any later read sees both. Each read opens the default Realm inside use,
 * copies the managed object out with copyFromRealm before the instance closes, converts it to
 * CompanyInfo and overwrites its hide-logo field with the stored flag. Since the flag is one key,
 * every returned company carries whatever value the last insert or update wrote.
 */
package com.velnelin.air2san.core.data.repository

import android.content.Context
import com.velnelin.air2san.core.data.model.KnownSanitizer
import com.velnelin.air2san.core.data.model.WorkshopInfo
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.CompanyInfoDao
import com.velnelin.air2san.extensions.save
import com.velnelin.air2san.extensions.transaction
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.Realm
import io.realm.RealmObject
import javax.inject.Inject

/**
 * The application context is needed only to reach the SharedPreferences file.
 */
class CompanyInfoDaoImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : CompanyInfoDao {


    companion object {
        private const val REPORT_PREFS = "Report_Preferences"
        private const val HIDE_TEXA_LOGO_PREF = "HideTexaLogo"
    }


    /**
     * Updates or creates preferences to save HideTxaLogo information
     * @param hideLogo - true or false
     */
    private fun updateHideTexaLogoPreference(hideLogo: Boolean) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once through the in-memory cache.
        context.getSharedPreferences(REPORT_PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(HIDE_TEXA_LOGO_PREF, hideLogo).apply()
    }

    override suspend fun getHideTexaLogoPreference(): Boolean {
        // Returns false until an insert or update has stored a value.
        return context.getSharedPreferences(REPORT_PREFS, Context.MODE_PRIVATE)
            .getBoolean(HIDE_TEXA_LOGO_PREF, false)
    }

    override suspend fun insertCompanyInfoForDevice(
        companyInfo: CompanyInfo,
        sanitizerDevice: SanitizerDevice,
    ) {
        val workShopInfo = WorkshopInfo.fromCompanyInfo(companyInfo)
        workShopInfo.save()
        updateHideTexaLogoPreference(companyInfo.hideTexaLogoFromReport)

        // If no sanitizer has this MAC address, the workshop stays saved but is linked to no
        // device.
        Realm.getDefaultInstance().use { realm ->
            realm.where(KnownSanitizer::class.java)
                .equalTo("macAddress", sanitizerDevice.deviceMacAddress).findFirst()?.let {
                    if (RealmObject.isValid(it)) {
                        // A detached copy can be changed outside a write transaction, where
                        // changing the managed object would throw, and is then saved back with its
                        // new owner.
                        val knownSanitizerCopy = realm.copyFromRealm(it)

                        knownSanitizerCopy.owner = workShopInfo
                        knownSanitizerCopy.save()
                    }
                }
        }
    }

    override suspend fun updateCompanyInfo(
        companyInfo: CompanyInfo

    ) {
        // The lookup only proves the ID exists and its result is discarded. An unknown ID throws
        // before anything is written, so update never creates a company.
        getCompanyInfoByTexaID(companyInfo.texaID)
            ?: throw IllegalArgumentException("There is no company with such TexaID")
        val workShopInfo = WorkshopInfo.fromCompanyInfo(companyInfo)
        workShopInfo.save()
        updateHideTexaLogoPreference(companyInfo.hideTexaLogoFromReport)
    }

    override suspend fun getFirstCompanyInfo(): CompanyInfo? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(WorkshopInfo::class.java).findFirst()?.let {
                if (RealmObject.isValid(it)) {
                    // The copy is taken while the Realm is open, because use closes it when this
                    // block returns.
                    WorkshopInfo.toCompanyInfo(realm.copyFromRealm(it)).apply {
                        hideTexaLogoFromReport = getHideTexaLogoPreference()
                    }
                } else {
                    null
                }
            }
        }
    }

    override suspend fun getCompanyInfoByDeviceName(deviceName: String): CompanyInfo? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(KnownSanitizer::class.java).equalTo("deviceName", deviceName).findFirst()
                ?.let {
                    if (RealmObject.isValid(it)) {
                        // A sanitizer with no owner yields null, the same as a missing or invalid
                        // sanitizer.
                        realm.copyFromRealm(it).owner?.let { workshopInfo ->
                            WorkshopInfo.toCompanyInfo(workshopInfo).apply {
                                hideTexaLogoFromReport = getHideTexaLogoPreference()
                            }
                        }
                    } else {
                        null
                    }
                }
        }
    }

    override suspend fun getCompanyInfoByTexaID(
        texaID: String,
    ): CompanyInfo? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(WorkshopInfo::class.java).equalTo("texaID", texaID).findFirst()?.let {
                if (RealmObject.isValid(it)) {
                    WorkshopInfo.toCompanyInfo(realm.copyFromRealm(it)).apply {
                        hideTexaLogoFromReport = getHideTexaLogoPreference()
                    }
                } else {
                    null
                }
            }
        }
    }

    override suspend fun getCompanyInfoByDevice(
        sanitizerDevice: SanitizerDevice,
    ): CompanyInfo? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(KnownSanitizer::class.java)
                .equalTo("macAddress", sanitizerDevice.deviceMacAddress)
                .findFirst()?.let {
                    if (RealmObject.isValid(it)) {
                        realm.copyFromRealm(it).owner?.let { workshopInfo ->
                            WorkshopInfo.toCompanyInfo(workshopInfo).apply {
                                hideTexaLogoFromReport = getHideTexaLogoPreference()
                            }
                        }
                    } else {
                        null
                    }
                }
        }
    }

    override suspend fun deleteAllCompany() {
        // Removes every workshop record, while the hide-logo preference keeps its last value.
        Realm.getDefaultInstance().transaction {
            it.where(WorkshopInfo::class.java).findAll().deleteAllFromRealm()
        }
    }

    override suspend fun deleteCompanyInfoByID(id: String) {
        Realm.getDefaultInstance().transaction {
            // Deletes all records with this id. An id with no match deletes nothing and raises no
            // error.
            it.where(WorkshopInfo::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
        }
    }

}
