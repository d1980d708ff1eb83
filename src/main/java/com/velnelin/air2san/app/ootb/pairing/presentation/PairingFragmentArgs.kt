/*
 * Carries the one required device name between navigation destinations by writing it to and
 * reading it from a Bundle under the key targetDeviceName.
 */
package com.velnelin.air2san.app.ootb.pairing.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

data class PairingFragmentArgs(
    val targetDeviceName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("targetDeviceName", this.targetDeviceName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PairingFragmentArgs {
            bundle.classLoader = PairingFragmentArgs::class.java.classLoader
            val __targetDeviceName : String?
            if (bundle.containsKey("targetDeviceName")) {
                __targetDeviceName = bundle.getString("targetDeviceName")
                // A missing key and a present key holding null both throw
                // IllegalArgumentException, so any returned instance holds a non-null name.
                if (__targetDeviceName == null) {
                    throw IllegalArgumentException("Argument \"targetDeviceName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetDeviceName\" is missing and does not have an android:defaultValue")
            }
            return PairingFragmentArgs(__targetDeviceName)
        }
    }
}
