/*
 * The activity hosts a navigation graph in the new_device_nav_host container and picks its start
 * destination from an intent extra: the workshop info screen when editing company info, otherwise
 * device selection. retrieveBundleParameters fills both flags from the intent extras, and onResume
 * relies on isEditingCompanyInfo already holding that value. completeOOTB leaves the flow, and
 * launchFWUpgrade starts the firmware upgrade for a result. That result comes back in
 * onActivityResult, which hands it to the nav host's first child when that child is a
 * WorkshopInfoActivity.
 */
package com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoActivity
import com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoActivityArgs
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.presentation.BaseActivity
import com.velnelin.air2san.databinding.ContentPairingNewDeviceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PairingNavigationActivity :
    Hilt_PairingNavigationActivity<ContentPairingNewDeviceBinding, PairingNavigationViewModel>() {

    /** Flag read from the bundle arguments: whether the activity was started from Settings **/
    private var isFromSettings: Boolean = false
    
    /** Flag read from the bundle arguments: whether the activity was started to edit the company info, otherwise as part of the OOTB **/
    private var isEditingCompanyInfo: Boolean = false

    override fun layoutId() = R.layout.content_pairing_new_device
    override val viewModel: PairingNavigationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handing the view model to the binding lets the layout's data binding expressions reach
        // it.
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()

        val navController: NavController =
            Navigation.findNavController(this, R.id.new_device_nav_host)
        
        navController?.let {
            val navGraph =
                try {
                    // A graph that cannot be read is treated as not set yet
                    navController.graph
                } catch (e: Exception) {
                    null
                }

            if (navGraph == null) {
                // With isEditingCompanyInfo true the graph starts at workshopInfoActivity, and
                // with false it starts at deviceSelectionActivity.
                val startDestination = if (isEditingCompanyInfo) R.id.workshopInfoActivity else R.id.deviceSelectionActivity
                navController.navInflater.inflate(R.navigation.new_device_navigation)
                    .apply {
                        setStartDestination(startDestination)
                    }.run {
                        // The WorkshopInfoActivityArgs bundle becomes the start destination's
                        // arguments, whichever of the two screens that is.
                        navController.setGraph(
                            this,
                            WorkshopInfoActivityArgs(isEditingCompanyInfo).toBundle()
                        )
                    }
            } else {
                // On later resumes the existing graph is kept, so the back stack is untouched
                // unless the start destination no longer matches the flag.
                val currentStartDest = navGraph.startDestinationId

                when {
                    this.isEditingCompanyInfo && currentStartDest != R.id.workshopInfoActivity -> {
                        navGraph.setStartDestination(R.id.workshopInfoActivity)
                        // Reassigning the graph makes the controller apply the changed start
                        // destination; if neither branch matches, nothing is reset.
                        navController.graph = navGraph
                    }

                    !this.isEditingCompanyInfo && currentStartDest != R.id.deviceSelectionActivity -> {
                        navGraph.setStartDestination(R.id.deviceSelectionActivity)
                        navController.graph = navGraph
                    }
                }
            }
        }
    }

    override fun retrieveBundleParameters() {
        // When the intent has no extras, both flags stay false and the flow runs from device
        // selection as a fresh setup.
        isFromSettings = intent.extras?.getBoolean("EXTRA_IS_FROM_SETTINGS", false) ?: false
        isEditingCompanyInfo = intent.extras?.getBoolean(WorkshopInfoActivity.WORKHOP_INFO_EXTRA_EDITING, false) ?: false
    }

    fun completeOOTB() {
        // Started from Settings, the activity only finishes and returns to its caller. Otherwise
        // it opens MainActivity and finishAffinity closes this flow's activities, so Back does not
        // lead into the flow again.
        if (isFromSettings) {
            finish()
        } else {
            navigateTo(NavigationData(NavigationTarget.MainActivity))
            finishAffinity()
        }
    }

    fun launchFWUpgrade() {
        // Request code 101 must match the check in onActivityResult, or the upgrade result is
        // never forwarded.
        navigateTo(NavigationData(target = NavigationTarget.OutOfTheBoxFWUpgrade, isForResult = true, requestCode = 101))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101) {

            val navHost: NavHostFragment =
                supportFragmentManager.findFragmentById(R.id.new_device_nav_host) as NavHostFragment

            val childFragments = navHost.childFragmentManager.fragments

            // Only the first child fragment is checked, and resultCode and data are not read, so
            // any result for request 101 is treated as a completed upgrade.
            if (childFragments.isNotEmpty() && navHost.childFragmentManager.fragments[0] is WorkshopInfoActivity){
                ((navHost.childFragmentManager.fragments[0]) as WorkshopInfoActivity).onFwUpgradeCompleted()
            }
        }
    }
}
