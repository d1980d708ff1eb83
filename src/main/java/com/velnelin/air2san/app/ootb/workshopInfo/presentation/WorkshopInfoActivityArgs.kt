/*
 * Holds the workshop info screen's two navigation arguments and converts them to and from a Bundle
 * under the keys "isEditing" and "targetDeviceName". When a key is missing, fromBundle uses false
 * or "-1", the same defaults as the constructor.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkshopInfoActivityArgs(
    val isEditing: Boolean = false,
    val targetDeviceName: String = "-1"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEditing", this.isEditing)
        result.putString("targetDeviceName", this.targetDeviceName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkshopInfoActivityArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = WorkshopInfoActivityArgs::class.java.classLoader
            val __isEditing : Boolean
            if (bundle.containsKey("isEditing")) {
                __isEditing = bundle.getBoolean("isEditing")
            } else {
                __isEditing = false
            }
            val __targetDeviceName : String?
            if (bundle.containsKey("targetDeviceName")) {
                __targetDeviceName = bundle.getString("targetDeviceName")
                // A key that is present but holds null is rejected rather than given the default:
                // a bundle containing targetDeviceName=null throws, while a bundle without the key
                // yields "-1".
                if (__targetDeviceName == null) {
                    throw IllegalArgumentException("Argument \"targetDeviceName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __targetDeviceName = "-1"
            }
            return WorkshopInfoActivityArgs(__isEditing, __targetDeviceName)
        }
    }
}
