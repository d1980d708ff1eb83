/*
 * Shows the settings screen. The workshop fields and device count reach the layout through data
 * binding to SettingsViewModel, and the stored device list is observed and submitted to the list
 * adapter. Tapping a device opens its dashboard detail screen, keyed by the device's MAC address.
 * Every resume asks the view model to reload its content.
 */
package com.velnelin.air2san.app.setting.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velnelin.air2san.R
import com.velnelin.air2san.app.setting.presentation.adapter.StoredAir2SanDeviceAdapter
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.presentation.BaseActivity
import com.velnelin.air2san.databinding.ContentSettingsBinding
import com.velnelin.air2san.extensions.applyUnderline
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity :
    Hilt_SettingsActivity<ContentSettingsBinding, SettingsViewModel>() {

    override val viewModel: SettingsViewModel by viewModels()

    private val adapter = StoredAir2SanDeviceAdapter()

    override fun layoutId(): Int = R.layout.content_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel

        // The adapter is filled only from this observer, so the list shown always follows the view
        // model's latest posted value.
        observe(viewModel.storedDeviceList) { devices ->
            adapter.submitList(devices)
        }

        binding.configureNewDevice.applyUnderline()
        binding.pairedDeviceList.isNestedScrollingEnabled = false;
        binding.pairedDeviceList.layoutManager = LinearLayoutManager(this)
        binding.pairedDeviceList.adapter = adapter
        // The cast relies on the RecyclerView's default item animator being a SimpleItemAnimator.
        // Turning change animations off stops rows from cross-fading when a resubmitted list
        // changes an item in place.
        val animator = binding.pairedDeviceList.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false

        // The selected device is handed over only by its MAC address, under the EXTRA_DEVICE_MAC
        // string extra.
        adapter.selectionListener = { item ->
            navigateTo(NavigationData(NavigationTarget.DashboardDetailActivity, false, Bundle().apply {
                putString("EXTRA_DEVICE_MAC", item.deviceMacAddress)
            }))
        }

    }

    /**
     * The view model already loads once in init, so the first resume triggers a second load. Later
     * resumes pick up devices or workshop data changed on other screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateContent()
    }
}
