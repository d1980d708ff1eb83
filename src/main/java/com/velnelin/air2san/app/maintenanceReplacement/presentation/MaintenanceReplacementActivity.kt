/*
 * Drives a screen that confirms a part replacement from a camera-scanned code or a typed serial
 * number. On creation it reads the replacement type from the intent, binds the view model to the
 * layout, and subscribes to three view model streams: status, errorMessage and cameraStatus.
 * cameraStatus values either launch the camera permission request or start CameraX, which sends
 * frames to the view model's analyzer. Status values open and close the progress, success and
 * manual serial dialogs. The activity finishes when the type extra is invalid or the success
 * dialog is acknowledged.
 */
package com.velnelin.air2san.app.maintenanceReplacement.presentation

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.velnelin.air2san.R
import com.velnelin.air2san.app.maintenanceReplacement.domain.model.ReplacementActivityStatus
import com.velnelin.air2san.app.maintenanceReplacement.domain.model.ReplacementType
import com.velnelin.air2san.core.presentation.BaseActivity
import com.velnelin.air2san.core.presentation.BaseCameraMLViewModel
import com.velnelin.air2san.core.presentation.views.DialogInputText
import com.velnelin.air2san.databinding.ContentMaintenanceReplacementBinding
import com.velnelin.air2san.extensions.getRatio
import com.velnelin.air2san.extensions.observe
import com.velnelin.air2san.extensions.applyUnderline
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaintenanceReplacementActivity : Hilt_MaintenanceReplacementActivity<ContentMaintenanceReplacementBinding, MaintenanceReplacementViewModel>() {

    companion object {
        private const val TAG = "MaintenanceReplacementActivity"
    }

    override val viewModel: MaintenanceReplacementViewModel by viewModels()
    private var currentMessage: Int? = null
    private var validationDialog: Dialog? = null
    private var dialogInsertSN: DialogInputText? = null

    override fun layoutId() = R.layout.content_maintenance_replacement

    /**
     * getInt returns 0 for a missing key, so extras that lack EXTRA_REPLACEMENT_TYPE reach the
     * else branch. For example, an empty bundle gives 0, which logs "Unknown replacement type" and
     * finishes. Only 1 and 2 map to a type.
     */
    override fun retrieveBundleParameters() {
        intent.extras?.let {
            it.getInt("EXTRA_REPLACEMENT_TYPE").let { t ->
                when (t) {
                    1 -> viewModel.setReplacementType(ReplacementType.OzoneSensor)
                    2 -> viewModel.setReplacementType(ReplacementType.OzoneTube)
                    else -> {
                        AppLog.e(TAG, "Unknown replacement type: %1\$s", t)
                        finish()
                    }
                }
            }
        } ?: run {
            // This branch runs only when the intent carries no extras at all.
            AppLog.e(TAG, "Missing replacement type")
            finish()
        }
    }

    /**
     * The launcher is created as a property initializer, so it is registered before the activity
     * starts. On grant, the view model checks the permission again and can move on. On denial, a
     * dialog appears whose supplied callback asks for the permission again.
     */
    private val permReqLuncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        when (isGranted) {
            true -> {
                viewModel.verifyCameraPermission()
            }

            false -> {
                showInfoDialog(getString(R.string.attention_title), getString(R.string.camera_permission_off),
                    getString(R.string.ok), getString(R.string.cancel), {
                        requestCameraPermission()
                    })
            }
        }
    }

    /**
     * super is not called, so Back never closes the screen directly; the view model decides what
     * happens.
     */
    override fun onBackPressed() {
        viewModel.backPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PERFORMANCE lets the preview use a SurfaceView where the device supports it.
        binding.cameraSourcePreview.implementationMode = PreviewView.ImplementationMode.PERFORMANCE
        val myViewModel = viewModel
        binding.viewModel = myViewModel
        observe(myViewModel.status, ::onNewStatus)
        observe(myViewModel.errorMessage, ::onNewErrorMessage)
        observe(myViewModel.cameraStatus, ::onCameraStatus)
        // This is the first permission check; its outcome arrives through the cameraStatus
        // observer.
        viewModel.verifyCameraPermission()
        binding.manualCode.applyUnderline()
    }

    fun onNewErrorMessage(errorResource: Int?) {
        if (errorResource == null) return
        // The same resource id as the dialog already showing is ignored, so repeated emissions do
        // not stack dialogs. Dismissing the dialog resets currentMessage, so the same error can be
        // shown again later.
        if (errorResource == currentMessage) return
        currentMessage = errorResource
        showErrorDialog(R.string.error, errorResource, R.string.ok) {
            currentMessage = null
            viewModel.clearStatus()
        }
    }

    fun requestCameraPermission() {
        permReqLuncher.launch(Manifest.permission.CAMERA)
    }

    fun onCameraStatus(cameraStatus: BaseCameraMLViewModel.CameraStatus?) {
        // A null camera status is ignored.
        if (cameraStatus == null) return
        when (cameraStatus) {
            BaseCameraMLViewModel.CameraStatus.RequestPermission -> {
                requestCameraPermission()
            }

            BaseCameraMLViewModel.CameraStatus.OpenCamera -> {
                // Posting waits until the preview view is attached, because its display is null
                // before that and startCamera reads it.
                binding.cameraSourcePreview.post { startCamera() }
            }
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // Camera provider is now guaranteed to be available
            val cameraProvider = cameraProviderFuture.get()
            // The same rotation and aspect ratio go to both use cases, so preview and analysis
            // frames stay aligned.
            val rotation = binding.cameraSourcePreview.display.rotation

            val metrics = DisplayMetrics()
            binding.cameraSourcePreview.display.getRealMetrics(metrics)

            val screenAspectRatio = metrics.getRatio()
            // Choose the back camera as the default (front and back are available)
            var lensFacing = CameraSelector.LENS_FACING_BACK
            cameraProvider.unbindAll()

            // Preview use case
            val preview = Preview
                .Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()

            // Image analyser use case
            val imageAnalyzer = ImageAnalysis.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            // The analyzer runs on the main thread.
            imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(this), viewModel.getAnalyzer())

            val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            try {
                //----- Binding the cameraSelector to the camera
                cameraProvider.unbindAll()
                // unbindAll clears any earlier binding, so a repeated OpenCamera does not stack
                // use cases. The two bindToLifecycle calls add to the same lifecycle, so preview
                // and analysis run together.
                cameraProvider.bindToLifecycle(this, cameraSelector, preview)
                cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalyzer)
                // Attach the viewfinder's surface provider to preview
                preview.setSurfaceProvider(binding.cameraSourcePreview.surfaceProvider)
            } catch (e: Exception) {
                // A binding failure is only logged, which leaves the screen with no preview.
                AppLog.e(TAG, e, "Use case binding failed")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    fun onNewStatus(newStatus: ReplacementActivityStatus?) {
        // A null status or any status not listed is ignored.
        when (newStatus) {
            ReplacementActivityStatus.Processing -> {
                showReplacementDialog()
            }
            ReplacementActivityStatus.Validated -> {
                hideReplacementDialog()
                showValidatedReplacement()
            }
            ReplacementActivityStatus.ManualSerialRequested -> {
                showDialogInsertSN()
            }
            ReplacementActivityStatus.Failed -> {
                hideReplacementDialog()
            }
            else -> {
            }
        }
    }

    private fun showReplacementDialog() {
        // Each Processing status replaces the stored reference, so hideReplacementDialog dismisses
        // only the most recent dialog.
        validationDialog = getIndeterminateDialog(R.string.replacement_status_label)
        validationDialog?.show()
    }

    private fun hideReplacementDialog() {
        validationDialog?.dismiss()
        validationDialog = null
    }

    private fun showValidatedReplacement() {
        showErrorDialog(
            R.string.replacement_status_success_title,
            R.string.replacement_status_success_label,
            R.string.ok
        ) {
            // Acknowledging the success dialog closes the screen.
            finish()
        }
    }

    private fun showDialogInsertSN() {
        // A fresh dialog is built for each ManualSerialRequested status.
        dialogInsertSN = DialogInputText(this)

        dialogInsertSN?.apply {
            setTitle(R.string.serial_number)
            setDescription(R.string.manual_matrix_instruction)
            setActionNegativeText(R.string.cancel)
            setActionPositiveText(R.string.ok)
            setInputHint(R.string.serial_number)
            show(true)
            setActionPositiveAsOnInputTextConfirm(object : DialogInputText.OnInputTextConfirm {
                override fun onConfirm(text: String) {
                    // The dialog is dismissed and its reference cleared before the typed text is
                    // passed to the view model.
                    dialogInsertSN?.dismiss()
                    dialogInsertSN = null
                    viewModel.receivedDataMatrix(text, false)
                }
            })
        }
    }

}
