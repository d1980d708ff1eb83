/*
 * STAND-IN for the WebView's page loading and printing, which Robolectric's WebView lacks (it neither
 * lays out nor prints a page): a Robolectric shadow of WebView whose loaded page reports itself finished,
 * and whose print adapter writes a real PDF (Apache PDFBox, A4, Helvetica) of the page's text, line by
 * line as the page's paragraphs, headings and table rows give it. Tests that print take it with
 * @Config(shadows = [PrintingWebView::class]).
 */
package com.velnelin.hosts

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.webkit.WebView
import java.io.FileOutputStream
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

@Implements(WebView::class)
class PrintingWebView : ShadowWebView() {

    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        // Unlike WebView, which loads a page asynchronously and calls its client's callbacks
        // later, this stub reports a successful finish at once, before the data is even recorded.
        performSuccessfulPageLoadClientCallbacks()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    @Implementation
    fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
        override fun onLayout(old: PrintAttributes?, new: PrintAttributes, cancel: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?) =
            callback.onLayoutFinished(PrintDocumentInfo.Builder(documentName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true)

        // Unlike WebView's adapter, which prints its laid-out page, this one ignores the requested
        // ranges and cancellation and writes the page's text as plain lines, turning characters
        // outside 32..255 into '?'.
        override fun onWrite(pages: Array<PageRange>, destination: ParcelFileDescriptor, cancel: CancellationSignal?, callback: WriteResultCallback) {
            val failure = runCatching {
                FileOutputStream(destination.fileDescriptor).use { writePdf(text(lastLoadDataWithBaseURL?.data.orEmpty()), it) }
            }.exceptionOrNull()
            if (failure == null) callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES)) else callback.onWriteFailed(failure.message)
        }
    }

    private fun text(html: String): List<String> = html
        .replace(Regex("(?is)<head>.*?</head>"), "")
        .replace(Regex("(?i)<br\\s*/?>|</(p|h\\d|tr|div)>"), "\n")
        .replace(Regex("(?i)</td>"), "  ")
        .replace(Regex("<[^>]*>"), "")
        .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&")
        .lines().map { it.trim() }.filter { it.isNotEmpty() }

    private fun writePdf(lines: List<String>, output: FileOutputStream) = PDDocument().use { document ->
        val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
        lines.map { line -> line.map { if (it.code in 32..255) it else '?' }.joinToString("") }.chunked(LINES_A_PAGE).forEach { pageLines ->
            val page = PDPage(PDRectangle.A4).also(document::addPage)
            PDPageContentStream(document, page).use { content ->
                content.beginText()
                content.setFont(font, 11f)
                content.setLeading(16f)
                content.newLineAtOffset(50f, page.mediaBox.height - 60f)
                pageLines.forEach { content.showText(it); content.newLine() }
                content.endText()
            }
        }
        document.save(output)
    }

    private companion object {
        const val LINES_A_PAGE = 44
    }
}
