/*
 * Shows the licence, read as HTML from a raw resource, in a WebView inside a nested scroll view,
 * and wires it to LicenseActivationViewModel. Reaching the bottom of the scroll view, whether by
 * the user scrolling or by a check run after the page loads, is forwarded to the view model, which
 * then allows acceptance. Status events from the view model either show an error toast or navigate
 * to the permission step.
 */
package com.velnelin.air2san.app.ootb.license.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.domain.model.InfoStatus
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.presentation.views.SanitizerNestedScroll
import com.velnelin.air2san.databinding.ContentLicenseBinding
import com.velnelin.air2san.extensions.observe
import com.velnelin.air2san.utils.HtmlLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LicenseActivity : Hilt_LicenseActivity<ContentLicenseBinding, LicenseActivationViewModel>() {

    override val viewModel by viewModels<LicenseActivationViewModel>()

    override fun layoutId(): Int = R.layout.content_license

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        observe(viewModel.status, ::manageStatus)
        observe(viewModel.scrollLicenseToTheEnd, ::onScrollRequest)
        // The WebView's own scroll bar is turned off; scrolling is tracked on the surrounding
        // nested scroll view instead.
        binding.licenseView.isVerticalScrollBarEnabled = false
        binding.licenseView.loadDataWithBaseURL(
            "file:///android_res/",
            HtmlLoader.read(resources.openRawResource(R.raw.license)),
            "text/html",
            "UTF8",
            ""
        )
        // A licence that fits the screen is read once shown, as the disclaimer's is: nothing is left to scroll.
        binding.licenseView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // checkBottomReached runs 100 ms after the page finishes, posted on the main
                // thread, so the check happens after loading rather than during it.
                Handler(Looper.getMainLooper()).postDelayed({ binding.nestedScroll.checkBottomReached() }, 100)
            }
        }

        binding.nestedScroll.setOnBottomReachedListener(object : SanitizerNestedScroll.OnBottomReachedListener {
            // isReached is ignored: any callback counts as reaching the bottom, and the view
            // model's flag never goes back to false.
            override fun onBottomReached(isReached: Boolean, v: View) {
                viewModel.onBottomLicenseReached()
            }
        })
    }

    /**
     * Only a true value scrolls the nested view down; null or false does nothing.
     */
    private fun onScrollRequest(scroll: Boolean?) {
        if (scroll == true) {
            binding.nestedScroll.scrollDown()
        }
    }

    /**
     * Null and any other status do nothing. SaveCompleted, from the startup check or from
     * accepting, navigates to the permission step with shouldFinishParent set.
     */
    private fun manageStatus(licenseStatus: InfoStatus?) {
        when (licenseStatus) {
            InfoStatus.SaveFailed -> {
                showErrorToast(R.string.saving_error)
            }
            InfoStatus.SaveCompleted -> {
                navigateTo(
                    NavigationData(
                        target = NavigationTarget.OutOfTheBoxPermission,
                        shouldFinishParent = true
                    )
                )
            }
            else -> {
                // Nothing to do here...
            }
        }
    }
}
