/*
 * Describes one permission request step: which permissions to ask for and whether asking can be
 * skipped, with equality based on array contents rather than identity.
 */
package com.velnelin.air2san.app.ootb.permission.domain.model

data class PermissionFragmentStatus(
    val permissionList: Array<String>,
    val canSkip: Boolean = false
) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PermissionFragmentStatus

        if (!permissionList.contentEquals(other.permissionList)) return false
        return canSkip == other.canSkip
    }

    override fun hashCode(): Int {
        // The hash mixes the same two fields that equals checks, so equal statuses hash alike.
        var result = permissionList.contentHashCode()
        result = 31 * result + canSkip.hashCode()
        return result
    }
}
