/*
 * Suspending storage of maintenance data for each device; the lookup result is nullable.
 */
package com.velnelin.air2san.core.domain.repository

import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.SanitizerDevice

interface MaintenanceDataDao {
    suspend fun insertMaintenanceDataForDevice(maintenanceData: MaintenanceData, sanitizerDevice: SanitizerDevice)

    suspend fun getMaintenanceForDevice(sanitizerDevice: SanitizerDevice): MaintenanceData?
}
