package com.velnelin.air2san.app.ootb.deviceScan.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.deviceScan.domain.model.PairingScanProcess
import com.velnelin.air2san.databinding.ContentDeviceScanBinding
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

/**
 * Second pairing step: searches for the sanitizer whose serial the selection step read, and
 * connects to it before the workshop details are asked.
 */
@AndroidEntryPoint
class DeviceScanFragment : Hilt_DeviceScanFragment<ContentDeviceScanBinding, DeviceScanViewModel>() {

    override fun layoutId() = R.layout.content_device_scan

    override val viewModel: DeviceScanViewModel by viewModels()

    /**
     * The serial handed on by DeviceSelectionFragmentDirections under the same key.
     */
    private val targetDeviceName: String?
        get() = arguments?.getString("targetDeviceName")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model decides whether back is allowed; it is ignored while connecting.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.backPressed()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        observe(viewLifecycleOwner, viewModel.getActivityStatus(), ::onStatusChanged)
        observe(viewLifecycleOwner, viewModel.getShouldGoBack()) { findNavController().navigateUp() }

        viewModel.setTargetDevice(targetDeviceName)
        viewModel.beginSearchForDevice()
    }

    private fun onStatusChanged(status: PairingScanProcess?) {
        when (status) {
            PairingScanProcess.BluetoothOff -> showInfoDialog(
                R.string.error, R.string.onboard_bluetooth_off, R.string.ok, R.string.cancel,
                { viewModel.enableBluetoothModule() })
            PairingScanProcess.GPSOff -> showInfoDialog(
                R.string.error, R.string.gps_off_error, R.string.ok, R.string.cancel,
                { viewModel.enableLocationModule() })
            // Not found or not connected in time: the user is sent back to read the serial again.
            PairingScanProcess.ScanTimeout, PairingScanProcess.ConnectionTimeout ->
                showErrorDialog(R.string.error, R.string.pairing_failed, R.string.ok) { viewModel.backPressed() }
            PairingScanProcess.Connected -> navigateSafe(
                DeviceScanFragmentDirections.actionDeviceScanActivityToWorkshopInfoActivity(
                    targetDeviceName = targetDeviceName ?: "-1"
                )
            )
            else -> {}
        }
    }
}
