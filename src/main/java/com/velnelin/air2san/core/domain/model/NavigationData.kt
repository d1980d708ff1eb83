/*
 * Carries one navigation request: a destination plus flags and an optional Bundle, all defaulting
 * off or null.
 */
package com.velnelin.air2san.core.domain.model

import android.os.Bundle

data class NavigationData(
    val target: NavigationTarget,
    val shouldFinishParent: Boolean = false,
    val bundle: Bundle? = null,
    val isForResult: Boolean = false,
    val requestCode: Int? = null,
    val isClearTop: Boolean = false
)
