/*
 * Drives the first pairing screen: a camera preview feeds frames to the ViewModel's analyzer, and
 * a dialog accepts a typed serial. User actions go to the ViewModel, and its LiveData streams
 * drive the fragment. Camera state leads to a permission request or to binding the camera. A
 * resolved serial leads to navigation toward the scan screen. The manual-entry status opens the
 * input dialog, and a back request closes the activity. Everything is observed on the view
 * lifecycle, so observers end when the view is destroyed.
 */
package com.velnelin.air2san.app.ootb.deviceSelection.presentation

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.deviceSelection.domain.model.SelectionStatus
import com.velnelin.air2san.core.presentation.BaseCameraMLViewModel
import com.velnelin.air2san.core.presentation.views.DialogInputText
import com.velnelin.air2san.databinding.ContentDeviceSelectionBinding
import com.velnelin.air2san.extensions.applyUnderline
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.AndroidEntryPoint

/**
 * First pairing step: reads the sanitizer's serial from its barcode through the camera, or as typed
 * by the user, and hands it to the scan step once the device is known not to be paired already.
 */
@AndroidEntryPoint
class DeviceSelectionFragment : Hilt_DeviceSelectionFragment<ContentDeviceSelectionBinding, DeviceSelectionViewModel>() {

    companion object {
        /**
         * Log tag for camera binding failures.
         */
        private const val TAG = "DeviceSelectionFragment"
    }

    override fun layoutId() = R.layout.content_device_selection

    /**
     * Resolved through the factory from the Hilt base class, so the ViewModel can receive
     * constructor injection.
     */
    override val viewModel: DeviceSelectionViewModel by viewModels()

    /**
     * Kept so that the confirm callback can dismiss the dialog. Each manual request replaces it
     * with a new dialog.
     */
    private var dialogInsertSN: DialogInputText? = null

    /**
     * Registered before the fragment starts, as launchers must be. Without the camera the serial
     * can still be typed.
     */
    private val permReqLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.verifyCameraPermission()
        else showErrorDialog(R.string.attention_title, R.string.camera_permission_off, R.string.ok)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it intercepts back presses only
        // while the fragment is started. The ViewModel decides what going back means, and
        // shouldGoBack carries that decision back to the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.backPressed()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-binding expressions call into the ViewModel.
        binding.viewModel = viewModel
        binding.manualCode.applyUnderline()

        // Only the manual-serial status is handled here. Every other status is ignored.
        observe(viewLifecycleOwner, viewModel.status) { if (it == SelectionStatus.ManualSerialRequested) showDialogInsertSN() }
        observe(viewLifecycleOwner, viewModel.errorMessage) { showErrorDialog(R.string.error, it, R.string.ok) }
        observe(viewLifecycleOwner, viewModel.targetDevice, ::onTargetDevice)
        // The selection is the first pairing step, so going back leaves the pairing.
        observe(viewLifecycleOwner, viewModel.shouldGoBack) { requireActivity().finish() }
        observe(viewLifecycleOwner, viewModel.cameraStatus, ::onCameraStatus)

        // Called after the observers are registered, so the camera status it produces reaches
        // onCameraStatus.
        viewModel.verifyCameraPermission()
    }

    private fun onTargetDevice(serial: String) {
        // Cleared so that the same serial read again after coming back leads to the scan again.
        viewModel.resetTarget()
        // The serial goes to the scan destination as a navigation argument.
        navigateSafe(DeviceSelectionFragmentDirections.actionDeviceSelectionActivityToDeviceScanActivity(serial))
    }

    private fun onCameraStatus(cameraStatus: BaseCameraMLViewModel.CameraStatus) {
        when (cameraStatus) {
            // The permission result arrives in permReqLauncher. There, a grant checks the
            // permission again, which should come back as OpenCamera.
            BaseCameraMLViewModel.CameraStatus.RequestPermission -> permReqLauncher.launch(Manifest.permission.CAMERA)
            // Deferred until the preview is attached to its window.
            BaseCameraMLViewModel.CameraStatus.OpenCamera -> binding.cameraSourcePreview.post { startCamera() }
        }
    }

    private fun startCamera() {
        // The posted runnable can run after the fragment has detached. In that case there is no
        // context and no camera is started.
        val context = context ?: return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // getInstance completes asynchronously. The listener runs on the main thread once the
        // provider is ready.
        cameraProviderFuture.addListener({
            val preview = Preview.Builder().build()
            val imageAnalyzer = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(context), viewModel.getAnalyzer())
            try {
                val cameraProvider = cameraProviderFuture.get()
                // Removes use cases bound by an earlier call, so opening the camera again does not
                // stack bindings.
                cameraProvider.unbindAll()
                // Bound to the view lifecycle owner, so the camera stops when the view is
                // destroyed rather than when the fragment is.
                cameraProvider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalyzer)
                preview.setSurfaceProvider(binding.cameraSourcePreview.surfaceProvider)
            } catch (e: Exception) {
                // On failure the error is only logged. No preview is shown, and the serial can
                // still be typed.
                AppLog.e(TAG, e, "Use case binding failed")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun showDialogInsertSN() {
        // Inside apply the listener reads the fragment's field, not the receiver. The field points
        // to this dialog once the assignment completes.
        dialogInsertSN = DialogInputText(requireContext()).apply {
            setTitle(R.string.serial_number)
            setActionNegativeText(R.string.cancel)
            setActionPositiveText(R.string.ok)
            setInputHint(R.string.serial_number)
            show(true)
            setActionPositiveAsOnInputTextConfirm(object : DialogInputText.OnInputTextConfirm {
                override fun onConfirm(text: String) {
                    dialogInsertSN?.dismiss()
                    dialogInsertSN = null
                    // The typed text takes the same path as a scanned barcode. The boolean is
                    // passed through to the ViewModel unchanged.
                    viewModel.receivedBarCodeValue(text, false)
                }
            })
        }
    }
}
