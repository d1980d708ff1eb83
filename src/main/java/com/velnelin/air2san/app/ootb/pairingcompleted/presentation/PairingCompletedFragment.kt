/*
 * Shows the final pairing screen by binding the view model to the layout, watching its back and
 * status streams, and starting the load with the device name from the navigation arguments. Back
 * presses go to the view model rather than popping at once. The view model disconnects and then
 * signals shouldGoBack, which returns to device selection, while an Exit status hands over to the
 * hosting activity.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationActivity
import com.velnelin.air2san.app.ootb.pairingcompleted.domain.model.PairingCompletedStatus
import com.velnelin.air2san.core.presentation.BaseFragment
import com.velnelin.air2san.databinding.ContentPairingCompletedBinding
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PairingCompletedFragment :
    Hilt_PairingCompletedFragment<ContentPairingCompletedBinding, PairingCompletedViewModel>() {

    override fun layoutId() = R.layout.content_pairing_completed
    override val viewModel: PairingCompletedViewModel by viewModels()

    private val args: PairingCompletedFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel

        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and re-added on the next onViewCreated.
        observe(viewLifecycleOwner, viewModel.shouldGoBack) {
            onGoBack()
        }

        observe(viewLifecycleOwner, viewModel.status) {
            onNewStatus(it)
        }

        // Runs on every view creation, and the view model ignores a status equal to its current
        // one.
        viewModel.loadData(args.targetDeviceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner and enabled from the start, so every
        // back press reaches the view model while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            })
    }

    @VisibleForTesting
    internal fun onNewStatus(status: PairingCompletedStatus?) {
        // A null status is ignored, and only Exit needs action here; other statuses only change
        // the bound texts.
        status?.let {
            when (it) {
                PairingCompletedStatus.Exit -> {
                    OOTBCompleted()
                }
                else -> Unit
            }
        }
    }

    private fun onGoBack() {
        // Inclusive false keeps the device selection destination and removes every destination
        // above it.
        findNavController().popBackStack(R.id.deviceSelectionActivity, false)
    }

    /**
     * The safe cast means nothing happens when the host is another activity.
     */
    private fun OOTBCompleted() {
        (activity as? PairingNavigationActivity)?.completeOOTB()
    }


}
