/*
 * Stores dealer records in the default Realm and links them to known sanitizers matched by MAC
 * address. Each read opens a Realm instance in a use block, copies any match out with
 * copyFromRealm and lets the instance close, so callers get detached objects. Writes either pass a
 * detached object to the save extension or run bulk deletes inside the transaction extension.
 * cleanUpOrphans builds on getAllDealer and deleteDealerByID to remove dealers that no sanitizer
 * references.
 */
package com.velnelin.air2san.core.data.repository

import com.velnelin.air2san.core.data.model.DealerObjRealm
import com.velnelin.air2san.core.data.model.KnownSanitizer
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.DealerDataDao
import com.velnelin.air2san.extensions.save
import com.velnelin.air2san.extensions.transaction
import com.velnelin.air2san.utils.logs.AppLog
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import javax.inject.Inject

class DealerDataDaoImpl @Inject constructor() : DealerDataDao {

    companion object {
        private val TAG = DealerDataDaoImpl::class.java.simpleName
    }

    override suspend fun insertDealerData(dealerData: DealerData) {
        val dealerObj = DealerObjRealm.fromDealerData(dealerData)
        save(dealerObj)

    }

    /**
     * Fails with IllegalArgumentException for an unknown dealer, but returns quietly when the
     * device has no KnownSanitizer row, so attaching to an unseen device does nothing.
     */
    override suspend fun attachDealerToDevice(
        dealerID: String, sanitizerDevice: SanitizerDevice
    ) {
        //retrieve dealer object
        val dealerObj: DealerObjRealm =
            Realm.getDefaultInstance().use {
                val dealerQuery = it.where(DealerObjRealm::class.java)
                dealerQuery.equalTo("dealerCode", dealerID)
                val found = dealerQuery.findFirst()
                // The copy has to be taken before use closes the Realm, because a managed result
                // cannot be read once its instance is closed.
                if (found != null && RealmObject.isValid(found)) it.copyFromRealm(found) else null
            }
                ?: throw IllegalArgumentException("No dealer found for dealerID: $dealerID")
        val knownSanitizer: KnownSanitizer =
            Realm.getDefaultInstance().use {
                val sanitizerQuery = it.where(KnownSanitizer::class.java)
                sanitizerQuery.equalTo("macAddress", sanitizerDevice.deviceMacAddress)
                val found = sanitizerQuery.findFirst()
                if (found != null && RealmObject.isValid(found)) it.copyFromRealm(found) else null
            } ?: return

        // The detached sanitizer now points at the detached dealer copy, and saving it writes the
        // link back.
        knownSanitizer.dealer = dealerObj
        save(knownSanitizer)
    }

    override suspend fun deleteAllDealer() {
        Realm.getDefaultInstance().transaction {realm->
            realm.where(DealerObjRealm::class.java).findAll().deleteAllFromRealm()
        }
    }

    override suspend fun deleteDealerByID(id: String) {
        Realm.getDefaultInstance().transaction {realm->
            val dealerQuery: RealmQuery<DealerObjRealm> =
                realm.where(DealerObjRealm::class.java)
            // Uses findAll rather than findFirst, so every row with this dealerCode is removed; no
            // match deletes nothing.
            dealerQuery.equalTo("dealerCode", id)
            dealerQuery.findAll().deleteAllFromRealm()
        }
    }

    override suspend fun getDealerByDevice(sanitizerDevice: SanitizerDevice): DealerData? {

        val thisSanitizer = Realm.getDefaultInstance().use {
            val sanitizerQuery = it.where(KnownSanitizer::class.java)
            sanitizerQuery.equalTo("macAddress", sanitizerDevice.deviceMacAddress)
            val found = sanitizerQuery.findFirst()
            if (found != null && RealmObject.isValid(found)) it.copyFromRealm(found) else null
        } ?: return null
        // Returns null both when the device is unknown and when it has no linked dealer.
        return DealerObjRealm.toDealerData(thisSanitizer.dealer ?: return null)
    }

    override suspend fun getAllDealer(): List<DealerData> {
        val allDealers : List<DealerObjRealm> =
            Realm.getDefaultInstance().use {
                it.copyFromRealm(it.where(DealerObjRealm::class.java).findAll()) }
        // Both branches yield a list, which is empty when no dealers are stored.
        if (allDealers.isNotEmpty()) {
            val allDealerData: List<DealerData> = allDealers.map {
                    dealer -> DealerObjRealm.toDealerData(dealer)
            }
            return allDealerData
        }
        return emptyList()
    }


    /**
     * Checks for dealers with no links to any known sanitizers and deletes them
     */
    override suspend fun cleanUpOrphans() {
        val allDealers = getAllDealer()

        allDealers.forEach { dealer ->
            val dealerIsLinkedToSanitizer = Realm.getDefaultInstance().use {
                val sanitizerQuery = it.where(KnownSanitizer::class.java)
                // Queries through the dealer link field, so a dealer counts as linked if any
                // sanitizer's dealer has the same dealerCode; with dealers A and B and a single
                // sanitizer pointing at A, A stays and B is deleted.
                sanitizerQuery.equalTo("dealer.dealerCode", dealer.dealerCode)
                val found = sanitizerQuery.findFirst()
                if (found != null && RealmObject.isValid(found)) it.copyFromRealm(found) else null
            } != null
            if(!dealerIsLinkedToSanitizer) {
                AppLog.w(TAG, "Found unused dealer, deleting")
                // A dealer with a null dealerCode is skipped, since there is no key to delete it
                // by.
                dealer.dealerCode?.let{id->deleteDealerByID(id)}
            }
        }
    }
}
