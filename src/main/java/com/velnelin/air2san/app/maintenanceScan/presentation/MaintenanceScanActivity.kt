/*
 * Drives a maintenance screen that lists sanitizer devices and lets the user connect to them or
 * unlock them. The activity observes the view model's Bluetooth, location, permission,
 * connection-status and device-list streams, and each stream feeds its own handler. Those handlers
 * show or hide snackbars, launch permission requests, replace a single progress dialog, or pass
 * the list to the adapter. Tapping a row connects at once when the device is activated, and
 * otherwise asks for confirmation before unlocking it. The last status is kept so that a
 * disconnect straight after a connect attempt can be reported as a failure.
 */
package com.velnelin.air2san.app.maintenanceScan.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.velnelin.air2san.R
import com.velnelin.air2san.app.maintenanceScan.domain.model.MaintenanceScanStatus
import com.velnelin.air2san.app.maintenanceScan.presentation.adapter.MaintenanceScanAdapter
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.providers.BluetoothModuleStatus
import com.velnelin.air2san.core.domain.providers.LocationModuleStatus
import com.velnelin.air2san.core.presentation.BaseActivity
import com.velnelin.air2san.databinding.ContentMaintenanceScanBinding
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaintenanceScanActivity : Hilt_MaintenanceScanActivity<ContentMaintenanceScanBinding, MaintenanceScanViewModel>() {

    private var bluetoothSnackBar: Snackbar? = null
    private var gpsSnackBar: Snackbar? = null
    /**
     * Holds at most one progress dialog, because every path that shows one first dismisses the
     * current one.
     */
    private var connectionDialog: Dialog? = null

    override val viewModel: MaintenanceScanViewModel by viewModels()
    private val adapter = MaintenanceScanAdapter()

    /**
     * Starts as Idle, so a Disconnected status arriving first shows no failure toast.
     */
    private var previousState: MaintenanceScanStatus = MaintenanceScanStatus.Idle
    /**
     * The callback ignores the grant results and only asks the view model to check again, so
     * grants and denials both lead to a fresh check.
     */
    private val permReqLuncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { viewModel.checkPermission() }

    override fun layoutId() = R.layout.content_maintenance_scan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        observe(viewModel.bluetoothStatusObservable, ::observeBluetooth)
        observe(viewModel.locationStatusObservable, ::observeGPS)
        // Each non-null array emitted here starts a new system permission request.
        observe(viewModel.permissionList, ::onNewPermissionList)

        observe(viewModel.statusObservable, ::onNewStatus)

        observe(viewModel.deviceList) { device ->
            adapter.submitList(device)
        }

        binding.pairedDeviceList.layoutManager = LinearLayoutManager(this)
        binding.pairedDeviceList.adapter = adapter
        (binding.pairedDeviceList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Activated devices connect directly; any other device gets a confirmation dialog whose
        // positive action starts unlocking.
        adapter.connectListener = {
            if (it.isActivated) { viewModel.connectTo(it) }
            else requestDeviceUnlock(it)
        }
    }

    private fun onNewStatus(scanStatus: MaintenanceScanStatus?) {
        scanStatus?.run {
            when(this) {
                MaintenanceScanStatus.Connecting -> showConnectionDialog()
                MaintenanceScanStatus.Connected -> dismissConnectionDialog()
                // A disconnect counts as a failed connection only when the status just before it
                // was Connecting; from Connected or any other status it stays silent.
                MaintenanceScanStatus.Disconnected -> {
                    dismissConnectionDialog()
                    if (previousState == MaintenanceScanStatus.Connecting) showErrorToast(R.string.connection_failed)
                }
                // Unlocking swaps the connecting dialog for one that shows the unlocking message.
                MaintenanceScanStatus.Unlocking -> updateConnectionDialog()
                MaintenanceScanStatus.UnlockFailed -> {
                    dismissConnectionDialog()
                    showErrorDialog(R.string.attention_title, R.string.unlocking_device_failed, R.string.ok)
                }
                MaintenanceScanStatus.UnlockCompleted -> {
                    dismissConnectionDialog()
                    showErrorToast(R.string.unlocking_device_success)
                }
                else -> {}
            }

            // Set after the when block so the Disconnected branch still sees the earlier status;
            // null statuses are skipped and leave it unchanged.
            previousState = this
        }
    }

    private fun updateConnectionDialog() {
        dismissConnectionDialog()
        connectionDialog = getIndeterminateDialog(R.string.unlocking_device_action)
        connectionDialog?.show()
    }

    private fun dismissConnectionDialog() {
        connectionDialog?.apply {
            if (isShowing) dismiss()
        }
        // The reference is cleared even if the dialog was already hidden, so the next show always
        // builds a new dialog.
        connectionDialog = null
    }

    private fun showConnectionDialog() {
        dismissConnectionDialog()
        connectionDialog = getIndeterminateDialog(R.string.connection_ongoing)
        connectionDialog?.show()
    }

    private fun requestDeviceUnlock(item: SanitizerDevice) {
        showInfoDialog(
            getString(R.string.activate_device_title).formatLocalizeString(item.deviceName),
            getString(R.string.activate_device_description),
            getString(R.string.activate_device_yes),
            getString(R.string.activate_device_no),
            { viewModel.unlockDevice(item) }
        )
    }

    private fun onNewPermissionList(permissionList: Array<String>?) {
        permissionList?.apply { permReqLuncher.launch(this) }
    }

    /**
     * Back presses are ignored, so the user cannot leave this screen with the back button.
     */
    override fun onBackPressed() {}

    private fun observeBluetooth(btStatus: BluetoothModuleStatus?) {
        when (btStatus) {
            BluetoothModuleStatus.On -> {
                bluetoothSnackBar?.apply {
                    if (isShownOrQueued) dismiss()
                }
            }
            // An indefinite snackbar stays visible until an On status dismisses it or its action
            // button is tapped.
            BluetoothModuleStatus.Off -> {
                bluetoothSnackBar = Snackbar.make(
                    binding.root,
                    R.string.bluetooth_off_snackbar_text,
                    Snackbar.LENGTH_INDEFINITE
                )

                // The action asks the view model to enable Bluetooth and hides the snackbar
                // without waiting for the result; a later Off status shows a new one.
                bluetoothSnackBar?.setAction(R.string.module_off_button_text) {
                    viewModel.enableBluetooth()
                    bluetoothSnackBar?.dismiss()
                }

                bluetoothSnackBar?.show()
            }
            else -> {}
        }
    }

    /**
     * Same flow as the Bluetooth handler, but for location, with its own snackbar and enableGPS as
     * the action.
     */
    private fun observeGPS(gpsStatus: LocationModuleStatus?) {
        when (gpsStatus) {
            LocationModuleStatus.On -> {
                gpsSnackBar?.apply {
                    if (isShownOrQueued) dismiss()
                }
            }
            LocationModuleStatus.Off -> {
                gpsSnackBar = Snackbar.make(
                    binding.root,
                    R.string.gps_off_snackbar_text,
                    Snackbar.LENGTH_INDEFINITE
                )

                gpsSnackBar?.setAction(R.string.module_off_button_text) {
                    viewModel.enableGPS()
                    gpsSnackBar?.dismiss()
                }

                gpsSnackBar?.show()
            }
            else -> {}
        }
    }
}
