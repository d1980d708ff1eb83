/*
 * Drives the pairing screen. The fragment hands the navigation argument's device name to the view
 * model, then reacts to its status stream by toggling the progress bar and action button, showing
 * dialogs, or moving on to workshop info. Bluetooth-off and GPS-off states open a dialog whose
 * acceptance asks the view model to enable that radio. System back presses go to the view model,
 * and its shouldGoBack signal pops the stack back to device selection.
 */
package com.velnelin.air2san.app.ootb.pairing.presentation

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.pairing.domain.model.PairingActivityStatus
import com.velnelin.air2san.app.ootb.pairing.domain.model.PairingProcess
import com.velnelin.air2san.core.presentation.BaseFragment
import com.velnelin.air2san.databinding.ContentPairingBinding
import com.velnelin.air2san.extensions.gone
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import com.velnelin.air2san.extensions.visible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PairingFragment : Hilt_PairingFragment<ContentPairingBinding, PairingViewModel>() {
    override fun layoutId(): Int = R.layout.content_pairing
    override val viewModel: PairingViewModel by viewModels()

    private val args by navArgs<PairingFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Called before the observers are attached, so the view model already holds the target
        // name when the first status is handled here.
        viewModel.setTargetDevice(args.targetDeviceName)

        observe(viewLifecycleOwner, viewModel.shouldGoBack) {
            goBack()
        }

        observe(viewLifecycleOwner, viewModel.activityStatus) {
            onStatusChanged(it)
        }
        // The PIN shown is the last six characters of the device name. A name shorter than six
        // characters is shown whole, because takeLast returns the entire string.
        binding.tvPin.text = args.targetDeviceName.takeLast(6)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.buttonText = context?.getString(R.string.button_pairing_continue)
        binding.buttonVisibility = View.VISIBLE
        // Tied to this fragment's lifecycle, so back presses are intercepted only while it is
        // started. They never pop the stack directly; only shouldGoBack does.
        requireActivity().onBackPressedDispatcher.addCallback(this, object:
            OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
    }

    private fun goBack(){
        // Passing false keeps deviceSelectionActivity itself and removes only the destinations
        // above it.
        findNavController().popBackStack(R.id.deviceSelectionActivity, false)
    }

    /**
     * A null status is ignored entirely.
     */
    fun onStatusChanged(status: PairingProcess?){
        status?.let {
            when(it.status){
                PairingActivityStatus.PairingSearchingDevice -> {
                    binding.progressBar.visible()
                    binding.buttonVisibility = View.INVISIBLE
                }
                PairingActivityStatus.PairingConnecting -> {
                    binding.progressBar.visible()
                    binding.buttonVisibility = View.INVISIBLE
                }
                // The button switches to the retry label, and an error dialog appears each time a
                // failed status arrives.
                PairingActivityStatus.PairingFailed -> {
                    binding.progressBar.gone()
                    binding.buttonVisibility = View.VISIBLE
                    binding.buttonText = context?.getString(R.string.button_pairing_retry)
                    showPairingFailedError()
                }
                // Forwards the same device name to the workshop info screen.
                PairingActivityStatus.PairingCompleted -> {
                    binding.progressBar.gone()
                    navigateSafe(
                        PairingFragmentDirections.actionPairingActivityToWorkshopInfoActivity(
                            targetDeviceName = args.targetDeviceName
                        )
                    )
                }
                // These three states restore the continue label, undoing the retry label set after
                // a failure.
                PairingActivityStatus.BluetoothOff, PairingActivityStatus.Idle, PairingActivityStatus.GPSOff -> {
                    binding.progressBar.gone()
                    binding.buttonText = context?.getString(R.string.button_pairing_continue)
                    binding.buttonVisibility = View.VISIBLE
                }
            }

            // Dialogs open after the reset above, so the button already shows the continue label
            // behind them.
            if (it.status == PairingActivityStatus.BluetoothOff) {
                showBluetoothDialog()
            } else if (it.status == PairingActivityStatus.GPSOff) {
                showGPSDialog()
            }
        }
    }

    private fun showBluetoothDialog() {
        showInfoDialog(title = R.string.error, message = R.string.onboard_bluetooth_off, confirmText = R.string.ok, negativeText = R.string.cancel, dialogAcceptedCallback = {
            viewModel.enableBluetooth()
        })
    }

    private fun showGPSDialog() {
        showInfoDialog(title = R.string.error, message = R.string.gps_off_error, confirmText = R.string.ok, negativeText = R.string.cancel, dialogAcceptedCallback = {
            viewModel.enableGPS()
        })
    }

    private fun showPairingFailedError(){
        showErrorDialog(
            title = R.string.error,
            message = R.string.pairing_failed,
            confirmText = R.string.ok
        )
    }
}
