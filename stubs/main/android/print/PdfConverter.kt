/*
 * STAND-IN for the outside PdfConverter library, which no registry serves: the app imports its one class
 * as android.print.PdfConverter (an HTML page printed to a PDF file through a WebView, without a print
 * dialog). Only the members the app calls: instance, convert(...) and the OnComplete callbacks, written
 * on Android's own print adapter.
 */
package android.print

import android.content.Context
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.File

/**
 * Prints an HTML page to a PDF file through the WebView's print adapter, without a print dialog. It
 * lives in android.print because the adapter's layout and write callbacks are built here directly.
 * One conversion at a time: a new one replaces the WebView of the one before.
 */
class PdfConverter private constructor() {

    companion object {
        interface OnComplete {
            fun onWriteComplete()
            fun onWriteFailed()
        }

        val instance: PdfConverter by lazy { PdfConverter() }
    }

    /** Keeps the off-screen page alive until it has been printed. */
    private var webView: WebView? = null

    /**
     * Loads [html] off screen on the main thread and, once the page has loaded, writes it as an A4 PDF
     * to [file]; [onComplete] is told the outcome on the main thread.
     */
    fun convert(context: Context, html: String, file: File, onComplete: OnComplete) {
        Handler(Looper.getMainLooper()).post {
            webView = WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        print(view.createPrintDocumentAdapter(file.name), file, onComplete)
                    }
                }
                loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }
    }

    private fun print(adapter: PrintDocumentAdapter, file: File, onComplete: OnComplete) {
        val attributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        adapter.onLayout(null, attributes, null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) {
                val output = ParcelFileDescriptor.open(
                    file,
                    ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE or ParcelFileDescriptor.MODE_READ_WRITE
                )
                adapter.onWrite(arrayOf(PageRange.ALL_PAGES), output, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(pages: Array<PageRange>) {
                        output.close()
                        finish { onComplete.onWriteComplete() }
                    }

                    override fun onWriteFailed(error: CharSequence?) {
                        output.close()
                        finish { onComplete.onWriteFailed() }
                    }
                })
            }

            override fun onLayoutFailed(error: CharSequence?) {
                finish { onComplete.onWriteFailed() }
            }
        }, null)
    }

    private fun finish(report: () -> Unit) {
        webView = null
        report()
    }
}
