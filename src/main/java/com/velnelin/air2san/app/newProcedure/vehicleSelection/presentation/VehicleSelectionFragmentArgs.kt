/*
 * Holds the single required navigation argument for the vehicle selection fragment and converts it
 * to and from a Bundle under the key targetSanificationData. Both directions check the class at
 * runtime and prefer Parcelable over Serializable. If TargetSanificationData implements neither,
 * both throw UnsupportedOperationException.
 */
package com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.velnelin.air2san.core.data.model.TargetSanificationData

import java.io.Serializable

data class VehicleSelectionFragmentArgs(
    val targetSanificationData: TargetSanificationData
) : NavArgs {
    /**
     * The checks look at the declared class, not the instance, so every call takes the same
     * branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
            result.putParcelable("targetSanificationData", this.targetSanificationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putSerializable("targetSanificationData", this.targetSanificationData as Serializable)
        } else {
            throw UnsupportedOperationException(TargetSanificationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleSelectionFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal the app's own
            // argument class.
            bundle.classLoader = VehicleSelectionFragmentArgs::class.java.classLoader
            val __targetSanificationData : TargetSanificationData?
            if (bundle.containsKey("targetSanificationData")) {
                if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java) ||
                    Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                    __targetSanificationData = bundle.get("targetSanificationData") as TargetSanificationData?
                } else {
                    throw UnsupportedOperationException(TargetSanificationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // constructor always receives a non-null value.
                if(__targetSanificationData == null) {
                    throw IllegalArgumentException("Argument \"targetSanificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetSanificationData\" is missing and does not have an android:defaultValue")
            }
            return VehicleSelectionFragmentArgs(__targetSanificationData)
        }
    }
}
