/*
 * Suspending storage of dealer records, which are inserted on their own and later attached to
 * devices by dealer ID.
 */
package com.velnelin.air2san.core.domain.repository

import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.model.SanitizerDevice

interface DealerDataDao {
    suspend fun insertDealerData(dealerData: DealerData)
    /**
     * The list itself is nullable, which is a different result from an empty list.
     */
    suspend fun getAllDealer(): List<DealerData>?
    suspend fun attachDealerToDevice(dealerID: String, sanitizerDevice: SanitizerDevice)
    suspend fun getDealerByDevice(sanitizerDevice: SanitizerDevice): DealerData?
    suspend fun cleanUpOrphans()
    suspend fun deleteDealerByID(id: String)
    suspend fun deleteAllDealer()
}
