/*
 * Holds the state of the report preview screen. setTargetFile records the report file and asks
 * LoadReportPreviewUseCase for a bitmap. The bitmap reaches observers through imageSource, or a
 * failure sends a localized message through errorString. shareReport republishes the same file
 * through shareFile so the view can share it. resetAndExit releases the bitmap, deletes the file
 * and resets the last session, then signals canExit, so setTargetFile must come first for sharing
 * or cleanup to have a file to act on.
 */
package com.velnelin.air2san.app.report.reportPreview.presentation

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.report.reportPreview.domain.usecase.LoadReportPreviewUseCase
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class ReportPreviewViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resetLastSessionUseCase: ResetLastSessionUseCase,
    private val loadReportPreviewUseCase: LoadReportPreviewUseCase
) : BaseViewModel() {

    companion object {
        private const val TAG = "ReportPreviewViewModel"
    }

    private var targetFile: File? = null

    private val _shareFile = MutableLiveData<File>()

    // Subscribe to this to share report file
    val shareFile: LiveData<File>
        get() = _shareFile

    fun shareReport() {
        _shareFile.value = targetFile
    }

    private val _canExit = MutableLiveData<Boolean>()
    val canExit: LiveData<Boolean>
        get() = _canExit

    /**
     * Set by the first resetAndExit call and never cleared, so any later call does nothing.
     */
    private var performingExit: Boolean = false

    private val _imageSource = MutableLiveData<Bitmap>()

    fun setTargetFile(reportFile: String) {
        targetFile = File(reportFile)
        loadPDFFile()
    }

    /**
     * Kept beside _imageSource so that resetAndExit can recycle the last bitmap that was loaded.
     */
    private var imgBitmap: Bitmap? = null

    private fun loadPDFFile() {
        targetFile?.let {
            loadReportPreviewUseCase(it) { result ->
                when (result) {
                    is Result.Success -> {
                        imgBitmap = result.result
                        _imageSource.value = result.result
                    }

                    is Result.Error -> {
                        AppLog.e(TAG, "Error while generating PDF Preview: %1\$s", result.error)
                        _errorString.value = context.getString(R.string.report_preview_not_available)
                    }
                }
            }
        }
    }

    val imageSource: LiveData<Bitmap>
        get() = _imageSource

    private val _errorString = MutableLiveData<String>()
    val errorString: LiveData<String>
        get() = _errorString

    fun resetAndExit() {
        if (performingExit.not()) {
            performingExit = true

            // The isRecycled check keeps the same bitmap from being recycled twice.
            imgBitmap?.let { if (!it.isRecycled) imgBitmap?.recycle() }
            targetFile?.delete()

            // canExit is set only inside the reset callback, so the view leaves after the last
            // session has been cleared, not before.
            resetLastSessionUseCase(None()) {
                _canExit.value = true
            }
        }
    }
}
