/*
 * STAND-IN for the PDF engine behind Android's PdfRenderer (PdfProcessor over the native PDFium library),
 * which cannot load on the JVM: a Robolectric shadow of android.graphics.pdf.PdfProcessor that opens the
 * document with Apache PDFBox, reports its pages and their sizes in points, and renders a page into the
 * app's Bitmap with PDFBox's renderer, scaled to the bitmap, white behind the page. Tests and runs take it
 * with @Config(shadows = [RenderingPdfProcessor::class]).
 */
package com.velnelin.hosts

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.ImageType
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(PdfProcessor::class, isInAndroidSdk = false)
class RenderingPdfProcessor {

    private var document: PDDocument? = null

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // The descriptor stays the caller's to close.
        val bytes = FileInputStream(input.fileDescriptor).readBytes()
        document = try {
            Loader.loadPDF(bytes)
        } catch (error: IOException) {
            throw IOException("not a PDF document", error)
        }
    }

    @Implementation
    fun getNumPages(): Int = document!!.numberOfPages

    @Implementation
    fun getPageWidth(index: Int): Int = document!!.getPage(index).mediaBox.width.toInt()

    @Implementation
    fun getPageHeight(index: Int): Int = document!!.getPage(index).mediaBox.height.toInt()

    @Implementation
    fun retainPage(index: Int) = Unit

    @Implementation
    fun releasePage(index: Int) = Unit

    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormContent: Boolean) {
        val scale = bitmap.width / document!!.getPage(index).mediaBox.width
        val image = PDFRenderer(document).renderImage(index, scale, ImageType.RGB)
        val width = minOf(image.width, bitmap.width)
        val height = minOf(image.height, bitmap.height)
        val pixels = image.getRGB(0, 0, width, height, null, 0, width)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    @Implementation
    fun ensurePdfDestroyed() {
        document?.close()
        document = null
    }
}
