/*
 * Supplies the current SanificationData through one synchronous getter that implementations must
 * provide.
 */
package com.velnelin.air2san.industry4.sanificationMonitor

import com.velnelin.air2san.core.domain.model.SanificationData

/**
 * Sanification monitor for Industry4
 *
 */

interface SanificationMonitor {

    fun getSanificationData(): SanificationData

}
