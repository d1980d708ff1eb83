/*
 * Names the four states a firmware upgrade can be in.
 */
package com.velnelin.air2san.core.domain.model

import androidx.annotation.Keep

@Keep
enum class FWUpgradeStatus {
    Idle,
    Upgrading,
    Failed,
    Completed,
}
