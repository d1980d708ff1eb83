/*
 * Works out which runtime permissions the app still lacks for Bluetooth scanning and for the
 * camera. missingBluetoothPermissions chooses the permission set by API level and keeps only the
 * ungranted ones. bluetoothPermissionList, bluetoothPermissionType and shouldAskForPermission all
 * recompute from it on every access, so they reflect the grant state at the moment of the call.
 * The camera check is separate and never affects shouldAskForPermission.
 */
package com.velnelin.air2san.app.splash.data.permission

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.CAMERA
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.velnelin.air2san.app.splash.domain.providers.BluetoothPermissionType
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PermissionVerifierImpl @Inject constructor(@ApplicationContext private val context: Context) :
    PermissionVerifier {


    /**
     * Outside an incoming IPC call, this reflects the app's own grant state.
     */
    private fun isPermissionGranted(permission: String) =
        context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED


    private fun missingBluetoothPermissions(): Array<String> {
        val permissionsToGrant = arrayListOf<String>()

        // The branches are exclusive and tested top-down: API 31 and above needs only
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT, API 29–30 only fine location, and older versions
        // only coarse location. For example, on API 30 with fine location denied the result is
        // [ACCESS_FINE_LOCATION].
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                // Bluetooth permission required on Android 12+
                if (!isPermissionGranted(BLUETOOTH_SCAN))
                    permissionsToGrant.add(BLUETOOTH_SCAN)
                if (!isPermissionGranted(BLUETOOTH_CONNECT))
                    permissionsToGrant.add(BLUETOOTH_CONNECT)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // Fine location permission required on Android 10+
                if (!isPermissionGranted(ACCESS_FINE_LOCATION)) {
                    permissionsToGrant.add(ACCESS_FINE_LOCATION)
                }
            }

            else ->
                if (!isPermissionGranted(ACCESS_COARSE_LOCATION))
                    permissionsToGrant.add(ACCESS_COARSE_LOCATION)
        }


        // An empty array means every permission needed on this API level is already granted.
        return permissionsToGrant.toTypedArray()
    }

    private fun missingCameraPermissions(): Array<String> {
        val permissionsToGrant = arrayListOf<String>()
        if (!isPermissionGranted(CAMERA))
            permissionsToGrant.add(CAMERA)
        return permissionsToGrant.toTypedArray()
    }

    override val bluetoothPermissionList: Array<String> get() {
        return missingBluetoothPermissions()
    }

    /**
     * Returns Location whenever a location permission is missing, which can happen only below API
     * 31. Otherwise it returns Bluetooth, including when nothing is missing at all.
     */
    override val bluetoothPermissionType: BluetoothPermissionType get() {
        val permissionList = missingBluetoothPermissions()
        return if (permissionList.contains(ACCESS_COARSE_LOCATION) || permissionList.contains(
                ACCESS_FINE_LOCATION
            )
        )
            BluetoothPermissionType.Location
        else
            BluetoothPermissionType.Bluetooth
    }

    override val cameraPermissionList: Array<String> get() {
        return missingCameraPermissions()
    }


    /**
     * True while at least one permission from the API-level set is still ungranted.
     */
    override fun shouldAskForPermission(): Boolean = missingBluetoothPermissions().isNotEmpty()
}
