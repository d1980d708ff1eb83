/*
 * Shows the permission screen and drives it from two view model streams. The permission type picks
 * the title, button text and icon. Each status either navigates on to pairing a new device when it
 * can be skipped, or opens the system request for its permissions. When that request closes, the
 * view model checks again, and a skippable status then triggers the navigation.
 */
package com.velnelin.air2san.app.ootb.permission.presentation

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.permission.domain.model.PermissionFragmentStatus
import com.velnelin.air2san.app.splash.domain.providers.BluetoothPermissionType
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.presentation.BaseActivity
import com.velnelin.air2san.databinding.ContentPermissionLocationBinding
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionActivity : Hilt_PermissionActivity<ContentPermissionLocationBinding, PermissionViewModel>() {
    override val viewModel: PermissionViewModel by viewModels()
    override fun layoutId(): Int {
        return R.layout.content_permission_location
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity starts. The granted map is ignored, and the verifier is asked again
     * instead.
     */
    private val permReqLuncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->                        // This callback is where you check the result
        viewModel.checkPermissionStatus()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Reading the delegated property creates the view model, whose init has already run the
        // first status check and set the permission type.
        val viewModel = viewModel
        binding.viewModel = viewModel
        // LiveData hands its current value to new observers, so values set during init still reach
        // the screen.
        observe(viewModel.statusObservable, this::observeStatus)
        observe(viewModel.permissionType, this::onPermissionType)
    }

    private fun onPermissionType(permission: BluetoothPermissionType?) {
        when(permission){
            BluetoothPermissionType.Bluetooth->{
                binding.title = getString(R.string.permission_bluetooth_description)
                binding.buttonText = getString(R.string.permission_grant_btn)
                binding.permissionImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.bluetooth_icon
                    )
                )
            }
            BluetoothPermissionType.Location ->{
                binding.title = getString(R.string.permission_location_description)
                binding.buttonText = getString(R.string.permission_location_btn)
                binding.permissionImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_location
                    )
                )
            }
            // With no type yet, the layout stays as bound.
            null -> {}
        }

    }


    private fun observeStatus(status: PermissionFragmentStatus?) {
        status?.let {
            // For example, an empty permission list from askPermission gives canSkip true and
            // leads straight to pairing.
            if (status.canSkip) {
                navigateTo(NavigationData(NavigationTarget.OutOfTheBoxPairNewDevice, true))
            } else {
                permReqLuncher.launch(it.permissionList)
            }
        }
    }
}
