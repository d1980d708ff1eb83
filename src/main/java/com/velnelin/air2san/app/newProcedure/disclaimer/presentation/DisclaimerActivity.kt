/*
 * Shows a disclaimer loaded from a raw HTML resource in a WebView inside a scroll container, and
 * moves on from it through DisclaimerViewModel. Reaching the bottom of the scroll view tells the
 * view model, which unlocks acceptance. The view model's moveOn event then drives checkMove to go
 * forward or back, and its scrollDown value drives onScrollDown.
 */
package com.velnelin.air2san.app.newProcedure.disclaimer.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.domain.model.StepStatus
import com.velnelin.air2san.core.presentation.views.SanitizerNestedScroll
import com.velnelin.air2san.databinding.ContentDisclaimerBinding
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import com.velnelin.air2san.utils.HtmlLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisclaimerActivity : Hilt_DisclaimerActivity<ContentDisclaimerBinding, DisclaimerViewModel>() {

    override val viewModel: DisclaimerViewModel by viewModels()

    /**
     * Null and false are ignored; only true scrolls the container down.
     */
    internal fun onScrollDown(it: Boolean?) {
        it?.let { scroll ->
            if (scroll) {
                binding.nestedScroll.scrollDown()
            }
        }
    }

    override fun layoutId() = R.layout.content_disclaimer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            binding.viewModel = this
            observe(viewLifecycleOwner, moveOn, ::checkMove)
            observe(viewLifecycleOwner, scrollDown, ::onScrollDown)

            binding.disclaimerView.isVerticalScrollBarEnabled = false
            // The android_res base URL lets relative references in the HTML resolve against the
            // app's resources.
            binding.disclaimerView.loadDataWithBaseURL(
                "file:///android_res/",
                HtmlLoader.read(resources.openRawResource(R.raw.cautelativa)),
                "text/html",
                "UTF8",
                ""
            )
            binding.disclaimerView.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs the bottom check on the main thread 100 ms after the load callback, so
                    // the check also runs once without any user scroll.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.nestedScroll.checkBottomReached()
                    }, 100)
                }
            })
            binding.nestedScroll.setOnBottomReachedListener(object : SanitizerNestedScroll.OnBottomReachedListener {
                // isReached is not consulted: every callback marks the license as read.
                override fun onBottomReached(isReached: Boolean, view: View) {
                    viewModel.onBottomLicenseReached()
                }
            })
        }
    }

    /**
     * When moveOn is true, navigates forward with the same targetSanificationData this screen
     * received, so the precondition step works on the same target. When it is false, navigates up.
     * A null status does nothing.
     */
    internal fun checkMove(it: StepStatus?) {
        it?.let {
            if (it.moveOn) {
                val data = navArgs<DisclaimerActivityArgs>().value

                navigateSafe(DisclaimerActivityDirections.actionDisclaimerActivityToPreconditionFragment(data.targetSanificationData))
            } else {
                findNavController().navigateUp()
            }
        }
    }
}
