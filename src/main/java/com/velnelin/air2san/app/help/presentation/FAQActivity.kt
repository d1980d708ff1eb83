/*
 * FAQ screen that binds its view model to the layout and underlines the user manual button.
 * Whenever the view model's showManual event fires, it opens the manual link in an external app.
 */
package com.velnelin.air2san.app.help.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels

import com.velnelin.air2san.R
import com.velnelin.air2san.databinding.ContentFaqBinding
import com.velnelin.air2san.extensions.applyUnderline
import com.velnelin.air2san.extensions.observe

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQActivity : Hilt_FAQActivity<ContentFaqBinding, FAQViewModel>() {

    override fun layoutId() = R.layout.content_faq

    override val viewModel by viewModels<FAQViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = this.viewModel
        binding.viewModel = viewModel

        // The event's value is ignored, so any emission opens the manual.
        observe(this, viewModel.showManual) { onOpenManual() }

        // Apply underline style to user manual button
        binding.tvUserManual.applyUnderline()
    }


    private fun onOpenManual() {
        var url = "https://vendor.example/product-owner"
        if (!url.startsWith("https://") && !url.startsWith("http://")){
             url = "https://$url"
        }
        // ACTION_VIEW lets the system choose an app, such as a browser, and startActivity throws
        // ActivityNotFoundException if no app can handle it.
        val openTextIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(openTextIntent)
    }
}
