/*
 * Checks camera permission and scans camera frames for barcodes, as a base for camera screens.
 * verifyCameraPermission asks a use case and turns its answer into a one-way camera status for the
 * view. Frames from getAnalyzer go through one shared ML Kit barcode scanner, and each barcode
 * value found is passed to the subclass. The scanner is made with the view model and closed in
 * onCleared.
 */
package com.velnelin.air2san.core.presentation

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.velnelin.air2san.core.data.usecase.ShouldRequestCameraPermissionUseCase
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.utils.logs.AppLog

abstract class BaseCameraMLViewModel(
    private val shouldRequestCameraPermissionUseCase: ShouldRequestCameraPermissionUseCase,
    barcodeScannerOptions: BarcodeScannerOptions
) : BaseViewModel() {

    enum class CameraStatus {
        RequestPermission, OpenCamera
    }

    private val scanner: BarcodeScanner = BarcodeScanning.getClient(barcodeScannerOptions)

    private val _cameraStatus = LiveEvent<CameraStatus>()
    val cameraStatus: LiveData<CameraStatus> get() = _cameraStatus

    open fun verifyCameraPermission() {
        // A successful false emits RequestPermission and a true emits OpenCamera. An Error is only
        // logged, so no status is emitted.
        shouldRequestCameraPermissionUseCase.invoke(None()) { result ->
            if (result is Result.Success) {
                if (!result.result) {
                    _cameraStatus.value = CameraStatus.RequestPermission
                } else {
                    _cameraStatus.value = CameraStatus.OpenCamera
                }
            } else if (result is Result.Error) {
                AppLog.w(this.javaClass.simpleName, "Error while checking camera permissions: %1\$s", result.error)
            }
        }
    }

    private val analyzer: ImageAnalysis.Analyzer = object : ImageAnalysis.Analyzer {
        @SuppressLint("UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            val mediaImage = imageProxy.image
            if (mediaImage != null) {
                val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                // process runs asynchronously, so both images are closed only in the complete
                // listener, after success or failure. Closing earlier would free the frame while
                // the scanner still reads it. CameraX sends no further frames until the proxy is
                // closed.
                scanner.process(image)
                    .addOnSuccessListener { barcodes ->
                        barcodes.forEach { barcode ->
                            val rawValue = barcode.rawValue
                            // Each barcode with a raw value is passed on, so a frame holding two
                            // codes calls receivedBarCodeValue twice.
                            if (rawValue != null) {
                                AppLog.d(
                                    javaClass.simpleName,
                                    "Received scan result type: %1\$s value -> %2\$s",
                                    barcode.format,
                                    rawValue
                                )
                                receivedBarCodeValue(rawValue, true)
                            }
                        }
                    }
                    .addOnFailureListener { error ->
                        AppLog.w(javaClass.simpleName, error, "Error while analyzing image with barcode scanner")
                    }
                    .addOnCompleteListener { 
                        mediaImage.close()
                        imageProxy.close() 
                    }
            } else {
                // With no media image the proxy is closed at once, so frame delivery keeps going.
                imageProxy.close()
            }
        }
    }

    abstract fun receivedBarCodeValue(serial: String, isFromCamera: Boolean)

    fun getAnalyzer(): ImageAnalysis.Analyzer {
        return analyzer
    }

    override fun onCleared() {
        super.onCleared()
        // The scanner lives only as long as the view model. The analyzer must not run after this
        // point.
        scanner.close()
    }
}
