/*
 * Carries the one required navigation argument, a TargetSanificationData, to and from a Bundle
 * under the key targetSanificationData, which is the same key the directions class writes.
 * toBundle and fromBundle are inverses. Both require the type to be Parcelable or Serializable and
 * throw UnsupportedOperationException otherwise.
 */
package com.velnelin.air2san.app.newProcedure.disclaimer.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velnelin.air2san.core.data.model.TargetSanificationData
import java.io.Serializable

data class DisclaimerActivityArgs(
    val targetSanificationData: TargetSanificationData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch; Parcelable is preferred when the type is both.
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
        fun fromBundle(bundle: Bundle): DisclaimerActivityArgs {
            // Sets the bundle's class loader to this class's loader so a Parcelable argument can
            // be unmarshalled into its own class.
            bundle.classLoader = DisclaimerActivityArgs::class.java.classLoader
            val __targetSanificationData : TargetSanificationData?
            if (bundle.containsKey("targetSanificationData")) {
                if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java) ||
                    Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                    __targetSanificationData = bundle.get("targetSanificationData") as TargetSanificationData?
                } else {
                    throw UnsupportedOperationException(
                        TargetSanificationData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key: both
                // throw IllegalArgumentException rather than returning a partial object.
                if (__targetSanificationData == null) {
                    throw IllegalArgumentException("Argument \"targetSanificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetSanificationData\" is missing and does not have an android:defaultValue")
            }
            return DisclaimerActivityArgs(__targetSanificationData)
        }
    }
}
