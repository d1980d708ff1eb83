/*
 * Describes one row of firmware data to flash; all fields are mutable, and mRowEnd defaults to
 * false.
 */
package com.velnelin.air2san.core.domain.model

data class OTAFlashRowModel(
        var mArrayId: Int,
        var mRowNo: String,
        var mDataLength: Int,
        var mData: ByteArray,
        var mRowCheckSum: Int,
        var mRowEnd: Boolean = false
) {
    /**
     * Written out because a data class prints a ByteArray as a reference; contentToString lists
     * each byte instead.
     */
    override fun toString(): String {
        return "OTAFlashRowModel(mArrayId=$mArrayId, mRowNo=$mRowNo, mDataLength=$mDataLength, mData=${mData.contentToString()}, mRowCheckSum=$mRowCheckSum, mRowEnd=$mRowEnd)"
    }

}
