/*
 * Carries the settings of a sanification target between Android components by implementing
 * Parcelable by hand. writeToParcel writes the fields in a fixed order, with the enums stored as
 * their names and each nullable number placed after an int flag. CREATOR.createFromParcel reads
 * them back in the same order, so a change to either method must be matched in the other.
 */
package com.velnelin.air2san.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.SanificationPresetType

/**
 * Data model for sanification target details
 * @param ambientType which represents target environment
 * @param ambientDimension which represents dimension of target environment
 * @param deferredStart which represents the deferred start of the sanification
 * @param sanificationPresetType which represents the sanification preset
 * @param sanificationDuration which represents the sanification duration
 */
data class TargetSanificationData(
    var ambientType: AmbientType = AmbientType.Undefined,
    var ambientDimension: Int? = null,
    var deferredStart: Long? = null,
    var sanificationPresetType: SanificationPresetType = SanificationPresetType.Undefined,
    var sanificationDuration: Long? = null
): Parcelable {

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The enum is stored by name and rebuilt with valueOf, which throws
            // IllegalArgumentException for a name the enum no longer has.
            writeString(ambientType.name)
            // For example, an ambientDimension of 20 writes 1 and then 20, while null writes only
            // 0, so the reader must check the flag before it reads a value.
            ambientDimension?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            deferredStart?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
            writeString(sanificationPresetType.name)
            sanificationDuration?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TargetSanificationData> {

            // Kotlin evaluates these arguments in the order they are written, so each flag is read
            // just before its value, matching the write order.
            override fun createFromParcel(parcel: Parcel) = TargetSanificationData(
                ambientType = AmbientType.valueOf(parcel.readString()!!),
                ambientDimension = if (parcel.readInt() == 0) null else parcel.readInt(),
                deferredStart = if (parcel.readInt() == 0) null else parcel.readLong(),
                sanificationPresetType = SanificationPresetType.valueOf(parcel.readString()!!),
                sanificationDuration = if (parcel.readInt() == 0) null else parcel.readLong()
            )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<TargetSanificationData>(size)
        }
    }
}
