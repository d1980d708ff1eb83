/*
 * Carries the target type screen's single required TargetSanificationData argument into and out of
 * an Android Bundle under the key targetSanificationData. toBundle picks the storage form from the
 * interfaces the class implements, trying Parcelable before Serializable. fromBundle reads the
 * value back. It throws if the key is missing, if the stored value is null, or if the class
 * implements neither interface.
 */
package com.velnelin.air2san.app.newProcedure.targetType.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velnelin.air2san.core.data.model.TargetSanificationData
import java.io.Serializable

data class TargetTypeSelectionFragmentArgs(
    val targetSanificationData: TargetSanificationData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These checks run on the class, not on the value, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
            result.putParcelable("targetSanificationData", this.targetSanificationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
            result.putSerializable("targetSanificationData", this.targetSanificationData as Serializable)
        } else {
            throw UnsupportedOperationException(TargetSanificationData::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TargetTypeSelectionFragmentArgs {
            // Makes the Bundle unmarshal Parcelable values with this app's class loader, so the
            // app's own data class can be resolved.
            bundle.classLoader = TargetTypeSelectionFragmentArgs::class.java.classLoader
            val __targetSanificationData : TargetSanificationData?
            if (bundle.containsKey("targetSanificationData")) {
                if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java) ||
                    Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)
                ) {
                    // A plain get covers both storage forms, since either one comes back as the
                    // same object type.
                    __targetSanificationData = bundle.get("targetSanificationData") as TargetSanificationData?
                    if (__targetSanificationData == null) {
                        throw IllegalArgumentException("Argument \"targetSanificationData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TargetSanificationData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot produce valid
                // args.
                throw IllegalArgumentException("Required argument \"targetSanificationData\" is missing and does not have an android:defaultValue")
            }
            return TargetTypeSelectionFragmentArgs(__targetSanificationData)
        }
    }
}
