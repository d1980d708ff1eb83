/*
 * Packs and unpacks the one required TargetSanificationData argument of the custom ambient
 * dimension screen to and from a Bundle. toBundle writes it under the key "targetSanificationData"
 * and fromBundle reads that same key back, so both sides must keep the string identical. The type
 * check tries Parcelable before Serializable. fromBundle rejects a missing entry or a null entry
 * with IllegalArgumentException.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.velnelin.air2san.core.data.model.TargetSanificationData

import java.io.Serializable

data class CustomAmbientDimensionFragmentArgs(
    val targetSanificationData: TargetSanificationData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is chosen from the declared class, not from the instance, so every call
        // stores the value in the same form. A class that is neither Parcelable nor Serializable
        // fails here with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
            result.putParcelable("targetSanificationData",
                    this.targetSanificationData as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
            result.putSerializable("targetSanificationData",
                    this.targetSanificationData as Serializable)
        } else {
            throw UnsupportedOperationException(TargetSanificationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomAmbientDimensionFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own model class when
            // the value is read.
            bundle.classLoader = CustomAmbientDimensionFragmentArgs::class.java.classLoader
            val __targetSanificationData : TargetSanificationData?
            if (bundle.containsKey("targetSanificationData")) {
                if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                    __targetSanificationData = bundle.get("targetSanificationData") as TargetSanificationData?
                } else {
                    throw UnsupportedOperationException(TargetSanificationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps the property non-null.
                if (__targetSanificationData == null) {
                    throw IllegalArgumentException("Argument \"targetSanificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetSanificationData\" is missing and does not have an android:defaultValue")
            }
            return CustomAmbientDimensionFragmentArgs(__targetSanificationData)
        }
    }
}
