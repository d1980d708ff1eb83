package com.velnelin.air2san.industry4.sanificationMonitor

import com.velnelin.air2san.core.domain.model.SanificationData

/**
 * Sanification monitor for Industry4
 *
 */

interface SanificationMonitor {

    /**
     * Nullable result, so callers must handle the case where no sanification data is available.
     */
    fun getSanificationData(): SanificationData?

}
