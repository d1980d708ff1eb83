/*
 * Carries the one required TargetSanificationData argument of the room selection screen to and
 * from an Android Bundle under the key "targetSanificationData". toBundle writes the value and
 * fromBundle reads it back, rejecting a missing or null value, so a bundle made by toBundle turns
 * back into an equal instance. Both directions choose how to store the value by checking at
 * runtime whether the type implements Parcelable or Serializable.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.velnelin.air2san.core.data.model.TargetSanificationData

import java.io.Serializable

data class RoomSelectionFragmentArgs(
    val targetSanificationData: TargetSanificationData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable. The key must match the one fromBundle reads.
        if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
            result.putParcelable("targetSanificationData", this.targetSanificationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
            result.putSerializable("targetSanificationData", this.targetSanificationData as Serializable)
        } else {
            throw UnsupportedOperationException(
                TargetSanificationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomSelectionFragmentArgs {
            // Setting the class loader first lets the bundle resolve the app's own
            // TargetSanificationData class when it unparcels the value.
            bundle.classLoader = RoomSelectionFragmentArgs::class.java.classLoader
            val __targetSanificationData : TargetSanificationData?
            if (bundle.containsKey("targetSanificationData")) {
                if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java) ||
                    Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                    // bundle.get returns the stored object whichever way it was written, so one
                    // cast covers both the Parcelable and the Serializable case. A key that is
                    // present but holds null is caught just below.
                    __targetSanificationData = bundle.get("targetSanificationData") as TargetSanificationData?
                    if (__targetSanificationData == null) {
                        throw IllegalArgumentException("Argument \"targetSanificationData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        TargetSanificationData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // No default value exists, so an absent key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"targetSanificationData\" is missing and does not have an android:defaultValue")
            }
            return RoomSelectionFragmentArgs(__targetSanificationData)
        }
    }
}
