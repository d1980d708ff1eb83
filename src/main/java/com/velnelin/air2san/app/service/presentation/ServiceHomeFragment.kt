/*
 * Shows the dealer's service contact screen and turns one-shot events from ServiceHomeViewModel
 * into system intents or activity navigation. onViewCreated binds the view model to the layout and
 * then observes its navigation and action streams with the view lifecycle. Contact actions become
 * dial, mailto or browser intents, and navigation targets go to the hosting MainActivity.
 */
package com.velnelin.air2san.app.service.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.velnelin.air2san.R
import com.velnelin.air2san.app.main.presentation.MainActivity
import com.velnelin.air2san.app.service.domain.model.ServiceAction
import com.velnelin.air2san.app.service.domain.model.ServiceFragmentAction
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.databinding.ContentServiceHomeBinding
import com.velnelin.air2san.extensions.applyUnderline
import com.velnelin.air2san.extensions.observe

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceHomeFragment : Hilt_ServiceHomeFragment<ContentServiceHomeBinding, ServiceHomeViewModel>() {
    override val viewModel: ServiceHomeViewModel by viewModels()

    private fun onNewAction(fragmentAction: ServiceFragmentAction?) {
        fragmentAction ?: return
        when (fragmentAction.action) {
            ServiceAction.OpenWebsite -> {
                var urlWithProtocol = fragmentAction.data
                if (!urlWithProtocol.startsWith("https://") && !urlWithProtocol.startsWith("http://")) urlWithProtocol = "https://" + fragmentAction.data
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlWithProtocol))
                startActivity(intent)
            }
            ServiceAction.SendEmail -> {
                // The address is percent-encoded before mailto: is prepended, so characters such
                // as spaces can't split the URI.
                val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:" + Uri.encode(fragmentAction.data)))
                startActivity(intent)
            }
            ServiceAction.Call -> {
                val intent = Intent()
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:${fragmentAction.data}")
                startActivity(intent)
            }
        }
    }

    private fun onNewNavigationTarget(target: NavigationData?) {
        val activity = activity
        // The target is dropped silently when the fragment is detached or hosted by another
        // activity.
        if (target != null && activity is MainActivity) activity.onNavigationTarget(target)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Both streams are tied to viewLifecycleOwner, so observation ends with the view rather
        // than with the fragment.
        observe(viewLifecycleOwner, viewModel.navigationTarget, ::onNewNavigationTarget)
        observe(viewLifecycleOwner, viewModel.serviceAction, ::onNewAction)
        // Underline the clickable contact fields
        binding.tvPhoneField.applyUnderline()
        binding.tvMobileField.applyUnderline()
        binding.tvEmailField.applyUnderline()
        binding.tvWebsiteField.applyUnderline()
    }

    override fun layoutId() = R.layout.content_service_home
}
