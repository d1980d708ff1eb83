/*
 * Holds a firmware image for an over-the-air update: chip identification, checksum type and the
 * flash rows.
 */
package com.velnelin.air2san.core.domain.model

data class OTAFileModel(
    val siliconId: String,
    val siliconRev: String,
    val checkSumType: String,
    val data: ArrayList<OTAFlashRowModel>
) {
    /**
     * Reports only the row count rather than every row's bytes.
     */
    override fun toString(): String {
        return "FIRMWARE: Silicon ID [$siliconId], " +
                "Silicon Rev. [$siliconRev], " +
                "ChecksumType: [$checkSumType], " +
                "# of lines = ${data.size}"
    }
}
