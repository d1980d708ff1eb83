/*
 * Brings the local dealer data in line with the service API. It reads every stored device and
 * sends their names to the API as serial numbers. It groups the returned entries by dealer code,
 * stores one record per code and links each entry to the stored device whose name equals its
 * serial number. The orphan cleanup and the Success result follow in every run that gets through
 * the calls.
 */
package com.velnelin.air2san.core.data.usecase

import com.velnelin.air2san.core.domain.repository.DealerDataDao
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog

import javax.inject.Inject

class UpdateDBDealerUseCase @Inject constructor(
    private val serviceApiRepository: ServiceApiRepository,
    private val sanitizerDeviceDao: SanitizerDeviceDao,
    private val dealerDataDao: DealerDataDao
) : ApiBaseUseCase<None, None>() {

    override suspend fun executeOnBackground(params: None): Result<None> {

        val deviceList = sanitizerDeviceDao.selectAllDevices()

        if (deviceList.isNotEmpty()) {
           // Device names act as serial numbers, both in the API query and in the matching below.
           val deviceIdList= deviceList.map { device -> device.deviceName }
           val dealerList =serviceApiRepository.getDealerBySerialNumber(deviceIdList)

            val groupedByDealer = dealerList.groupBy { dealer -> dealer.dealerCode }


            for (dealerCode in groupedByDealer.keys){
                val list = groupedByDealer[dealerCode]
                if (list.isNullOrEmpty()) {
                    AppLog.e("GetDealerUseCase", "Empty Dealer list!")
                    continue
                }
                // Only the first entry of a group is stored as the dealer's data; the other
                // entries only add device links.
                val dealerData = list.first()
                //First is safe, since we ar grouping by dealer number we know that at least one will be found

                dealerDataDao.insertDealerData(dealerData)


                // Example: two "D1" entries for serials A and B store D1 once and attach it to
                // devices A and B, skipping any serial with no stored device.
                list.forEach { dealer ->
                    val device = deviceList.firstOrNull { device ->
                        device.deviceName == dealer.deviceSerialNumber
                    }

                    if (device != null) {
                        dealerDataDao.attachDealerToDevice(dealer.dealerCode!!, device)
                    }
                }
            }
        }
        // Runs after all links are written, and also when no device is stored at all.
        dealerDataDao.cleanUpOrphans()

        return Result.Success(None())

    }
}
