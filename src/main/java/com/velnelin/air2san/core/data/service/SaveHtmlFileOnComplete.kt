/*
 * Bridges PdfConverter's write callbacks to a suspended coroutine: the waiting continuation
 * resumes with targetFile when writing succeeds, or with null after logging when it fails, so the
 * caller receives a nullable File.
 */
package com.velnelin.air2san.core.data.service

import android.print.PdfConverter
import com.velnelin.air2san.extensions.safeResume
import com.velnelin.air2san.utils.logs.AppLog
import java.io.File
import kotlinx.coroutines.CancellableContinuation

class SaveHtmlFileOnComplete(
    private val continuation: CancellableContinuation<File?>,
    private val targetFile: File
) : PdfConverter.Companion.OnComplete {
    override fun onWriteComplete() {
        continuation.safeResume(targetFile)
    }

    override fun onWriteFailed() {
        AppLog.e(ReportServiceImpl.TAG, "onWriteFailed for pdf file")
        continuation.safeResume(null)
    }
}
