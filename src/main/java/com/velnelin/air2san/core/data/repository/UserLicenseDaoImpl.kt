/*
 * Stores, looks up and deletes user licenses in the default Realm, converting between the domain
 * UserLicense and the stored LicenseResponse in both directions.
 */
package com.velnelin.air2san.core.data.repository

import com.velnelin.air2san.core.data.model.LicenseResponse
import com.velnelin.air2san.core.domain.model.UserLicense
import com.velnelin.air2san.core.domain.repository.UserLicenseDao
import com.velnelin.air2san.extensions.save
import com.velnelin.air2san.extensions.transaction

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

import javax.inject.Inject

class UserLicenseDaoImpl @Inject constructor() : UserLicenseDao {

    override suspend fun insertLicense(userLicense: UserLicense) {
        save(LicenseResponse.fromUserLicense(userLicense))
    }

    override suspend fun getUserLicenseByVersion(version: Int): UserLicense? {
        // use closes the realm on every path, including the early return@use; with no valid match
        // the block yields null, so the function returns null without calling toUserLicense.
        return Realm.getDefaultInstance().use { realm ->
            val realmQuery: RealmQuery<LicenseResponse> = realm.where(LicenseResponse::class.java)
            // The filter is added to realmQuery itself, and findFirst then applies it.
            realmQuery.equalTo("version", version)
            val queryResult: LicenseResponse? = realmQuery.findFirst()
            // Detach the managed object so it stays usable after the realm is closed
            if (queryResult != null && RealmObject.isValid(queryResult)) {
                return@use realm.copyFromRealm(queryResult)
            }
            null
        }?.let { LicenseResponse.toUserLicense(it) }
    }


    override suspend fun deleteAllUserLicense() {
        // All stored licenses are removed in a single transaction; when none are stored, nothing
        // changes.
        Realm.getDefaultInstance().transaction {
            it.where(LicenseResponse::class.java).findAll().deleteAllFromRealm()
        }
    }

}
