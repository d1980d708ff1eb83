/*
 * Shows the GDPR web page whose URL arrives in the launching intent, and closes itself one second
 * after the confirmation page finishes loading. The WebViewClient shows the progress bar when each
 * page starts and hides it when the page finishes. When a page finishes, its URL without the query
 * is compared to the configured GDPR base plus the confirmation path. If the intent has no URL,
 * the screen finishes at once.
 */
package com.velnelin.air2san.app.gdprView.presentation

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.velnelin.air2san.R
import com.velnelin.air2san.dagger.module.ApiComponent
import com.velnelin.air2san.databinding.ContentGdprViewBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class GdprViewActivity : Hilt_GdprViewActivity() {

    private val viewModel: GDPRActivityViewModel by viewModels()
    /**
     * Null until the confirmation page first finishes loading, and never cancelled or reset after
     * that.
     */
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ContentGdprViewBinding = DataBindingUtil.setContentView(this, R.layout.content_gdpr_view)
        binding.viewModel = viewModel
        val gdprUrl = intent.extras?.getString("EXTRA_GDPR_URL")
        // With no URL there is nothing to show, so the web view is never set up.
        if (gdprUrl == null){
            finish()
        }else {
            // show progress while loading and close shortly after the confirmation page
            binding.webview.webViewClient = object: WebViewClient(){
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                    // The null check means repeated loads of the confirmation page schedule only
                    // one close.
                    // The confirmation page is on the GDPR service the app is set to (its form's query aside).
                    if (url?.substringBefore('?') == (System.getProperty(ApiComponent.GDPR_URL) ?: "https://gdpr.example/") + "GDPR/Confirmation.aspx" && timer == null){
                        timer = Timer()
                        // The task runs on the Timer's own background thread, and finish() is
                        // called there after 1000 ms.
                        timer?.schedule(object: TimerTask(){
                            override fun run() {
                                finish()
                            }
                        }, 1000)
                    }
                }
            }
            // The client is installed before loading, so the first page already drives the
            // progress bar.
            binding.webview.loadUrl(gdprUrl)
        }
    }

}
