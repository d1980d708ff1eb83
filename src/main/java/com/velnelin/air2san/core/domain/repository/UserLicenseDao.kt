/*
 * Suspending storage of user licenses, fetched by integer version and cleared all at once.
 */
package com.velnelin.air2san.core.domain.repository

import com.velnelin.air2san.core.domain.model.UserLicense

interface UserLicenseDao {
    suspend fun insertLicense(userLicense: UserLicense)

    suspend fun getUserLicenseByVersion(version: Int): UserLicense?

    suspend fun deleteAllUserLicense()
}
