/*
 * Describes an update check result; the store URL stays null unless given.
 */
package com.velnelin.air2san.core.domain.model

data class AppUpdateModel(
    val status: AppUpdateStatus,
    val canUpdateImmediately: Boolean,
    val storeURL: String? = null
)
