/*
 * Renders the first page of a PDF file into a Bitmap sized for the screen density, shrunk if
 * needed to fit the heap still free. executeOnBackground opens the file read-only and wraps it in
 * a PdfRenderer. It converts the page size from points to pixels, then asks getBitmapScaleFactor
 * for a multiplier based on a snapshot of current heap use. Each expected problem comes back as a
 * Result.Error carrying one of the feature failures. The page and the renderer are closed in
 * nested finally blocks on every path.
 */
package com.velnelin.air2san.app.report.reportPreview.domain.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import com.velnelin.air2san.app.report.reportPreview.domain.failure.InvalidPDFPageCount
import com.velnelin.air2san.app.report.reportPreview.domain.failure.InvalidPreviewFileDescriptor
import com.velnelin.air2san.app.report.reportPreview.domain.failure.InvalidScaleSize
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.utils.logs.AppLog

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

/**
 * Given a local file, load the file and return a bitmap of the PDF
 */
class LoadReportPreviewUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) : QueuedUseCase<Bitmap, File?>() {

    companion object {
        private const val TAG = "LoadReportPreviewUseCase"

        // this is an arbitrary padding value to ensure that we don't exceed the max system
        // memory when loading the image
        private const val heapPad = 3_145_728

        /**
         * Step by which the scale factor is lowered on each pass of the shrink loop; a smaller
         * step keeps the bitmap larger but takes more passes.
         */
        private const val scaleFactor = 0.05f
    }

    override suspend fun executeOnBackground(params: File?): Result<Bitmap> {
        val desiredDpi = context.resources.displayMetrics.densityDpi
        val descriptor = ParcelFileDescriptor.open(params, ParcelFileDescriptor.MODE_READ_ONLY)

        return if (descriptor != null) {
            val renderer = PdfRenderer(descriptor)
            try {
                // An empty document has no first page to render, so it is reported as
                // InvalidPDFPageCount.
                if (renderer.pageCount < 1) {
                    Result.Error(InvalidPDFPageCount())
                } else {
                    // Only page 0 is previewed; PdfRenderer allows one open page at a time, so the
                    // page is closed before the renderer.
                    val page = renderer.openPage(0)
                    try {
                        // Page sizes are in points, 72 per inch, so multiplying by the screen dpi
                        // and dividing by 72 gives pixels: a 612-point wide page at 420 dpi
                        // becomes 612 * 420 / 72 = 3570 px, truncated by integer division.
                        val bitmapWidth = (page.width * desiredDpi) / 72
                        val bitmapHeight = (page.height * desiredDpi) / 72

                        val factor = getBitmapScaleFactor(bitmapWidth, bitmapHeight)

                        // The shrink loop stops at or below zero when no step fits, and that case
                        // is turned into InvalidScaleSize here.
                        if (factor <= 0f) {
                            // at this point, the image is simply too large.
                            Result.Error(InvalidScaleSize())
                        } else {
                            // Both sides are scaled by the same factor, which keeps the aspect
                            // ratio; the pixel count falls by factor squared, so the bitmap is
                            // never larger than the linear estimate the memory check allowed.
                            val bitmap = Bitmap.createBitmap(
                                (bitmapWidth * factor).toInt(),  // width in pixels
                                (bitmapHeight * factor).toInt(), // height in pixels
                                Bitmap.Config.ARGB_8888
                            )

                            // With no clip and no transform, the whole page is stretched to fill
                            // the bitmap's dimensions.
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            Result.Success(bitmap)
                        }
                    } finally {
                        page.close()
                    }
                }
            } finally {
                // Closing the renderer also closes the descriptor it was given.
                renderer.close()
            }
        } else {
            Result.Error(InvalidPreviewFileDescriptor())
        }
    }

    /**
     * Returns 1 when the full-size bitmap plus heapPad fits in the free heap. Otherwise it returns
     * the first value, stepping down from 1 by scaleFactor, that fits, or a value at or below zero
     * if none does.
     */
    private fun getBitmapScaleFactor(desiredWidth: Int, desiredHeight: Int): Float {
        val runtime = Runtime.getRuntime()
        // The heap in use is what the runtime has reserved minus its free part; maxMemory is the
        // most the heap may grow to, so the difference is the room left right now.
        val heapAllocated = runtime.totalMemory() - runtime.freeMemory()
        val maxNativeHeap = runtime.maxMemory()
        val remainingNativeHeap = maxNativeHeap - heapAllocated

        var attemptScaleFactor = 1f
        // Four bytes per pixel, matching the ARGB_8888 bitmap the caller creates.
        val estimatedDimension = desiredWidth * desiredHeight * 4
        AppLog.i(TAG, "estimatedDimension: %1\$s", estimatedDimension)
        AppLog.i(TAG, "native heap: %1\$s allocated heap: %2\$s free: %3\$s", maxNativeHeap,
            heapAllocated, remainingNativeHeap)
        if (estimatedDimension + heapPad >= remainingNativeHeap) {
            AppLog.e(TAG, "Image may produce OOM")
            // Example: with an estimate of 8,000,000 bytes and 6,000,000 bytes of room after
            // heapPad, the factor drops 0.95, 0.9 and onwards until 0.7 gives 5,600,000 and the
            // loop stops. The result is about 0.7, since float steps are not exact.
            while (estimatedDimension * attemptScaleFactor + heapPad >= remainingNativeHeap && attemptScaleFactor > 0) {
                attemptScaleFactor -= scaleFactor
                AppLog.i(TAG, "Attempting scale factor of: %1\$s", attemptScaleFactor)
            }
        } else {
            AppLog.i(TAG, "image is safe to load")
        }
        AppLog.i(TAG, "Retuning scale factor: %1\$s", attemptScaleFactor)

        return attemptScaleFactor
    }
}
