/*
 * Holds the permission screen's state, built from what the permission verifier reports. It exposes
 * read-only status and permission-type streams. The status is set either when the verifier says
 * nothing needs asking or when askPermission packages the list to request.
 */
package com.velnelin.air2san.app.ootb.permission.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.app.ootb.permission.domain.model.PermissionFragmentStatus
import com.velnelin.air2san.app.splash.domain.providers.BluetoothPermissionType
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier
import com.velnelin.air2san.core.presentation.BaseViewModel
import javax.inject.Inject

class PermissionViewModel @Inject constructor(
    private val permissionVerifier: PermissionVerifier
) : BaseViewModel() {

    private val _fragmentStatus = MutableLiveData<PermissionFragmentStatus>()
    internal val statusObservable : LiveData<PermissionFragmentStatus>
    get() = _fragmentStatus


    private val _permissionType = MutableLiveData<BluetoothPermissionType>()
    internal val permissionType : LiveData<BluetoothPermissionType>
        get() = _permissionType

    init {
        checkPermissionStatus()
        _permissionType.value = permissionVerifier.bluetoothPermissionType
    }

    fun checkPermissionStatus() {
        // Emits only when no permission is needed; otherwise the previous status is kept, so a
        // refused request posts nothing new.
        if(!permissionVerifier.shouldAskForPermission()){
            _fragmentStatus.value = PermissionFragmentStatus(emptyArray(),true)
        }
    }

    fun askPermission(){
        val permissionList = permissionVerifier.bluetoothPermissionList
        // An empty list sets canSkip: emptyArray() yields a status of (empty, true), and the
        // screen skips the request.
        _fragmentStatus.value = PermissionFragmentStatus(permissionList,(permissionList == null || (permissionList.isEmpty())))
    }

    fun backPressed() {
        shouldFinishParent()
    }

}
