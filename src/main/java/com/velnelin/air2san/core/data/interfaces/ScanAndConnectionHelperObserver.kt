/*
 * Exposes the scan-and-connection helper's status as observable LiveData.
 */
package com.velnelin.air2san.core.data.interfaces

import androidx.lifecycle.LiveData
import com.velnelin.air2san.core.domain.service.HelperStatus

interface ScanAndConnectionHelperObserver {
    val scanAndConnectionStatus: LiveData<HelperStatus>
}
