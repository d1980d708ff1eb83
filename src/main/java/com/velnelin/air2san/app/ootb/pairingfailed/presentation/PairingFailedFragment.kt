/*
 * Shows the pairing-failure screen by passing the error code argument to the view model, binding
 * the view model to the layout and leaving once the view model signals it should go back. A back
 * press is not handled here directly; it calls the view model's exit step, which then sets the
 * same go-back signal. Navigation therefore waits until any disconnect has been requested.
 */
package com.velnelin.air2san.app.ootb.pairingfailed.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velnelin.air2san.R
import com.velnelin.air2san.databinding.ContentPairingFailedBinding
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PairingFailedFragment : Hilt_PairingFailedFragment<ContentPairingFailedBinding, PairingFailedViewModel>() {

    override val viewModel: PairingFailedViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The error code is set before the binding gets the view model, so the detail text already
        // has a value when the layout first reads it.
        val safeArgs: PairingFailedFragmentArgs by navArgs()
        viewModel.setErrorCode(safeArgs.errorCode)
        binding.viewModel = viewModel
        observe(viewLifecycleOwner, viewModel.shouldGoBack) {
            onGoBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press is routed through the view model, which disconnects before navigating back
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onExit()
            }
        })
    }

    private fun onGoBack() {
        // With inclusive set to false, deviceSelectionActivity stays on the stack and only the
        // destinations above it are removed.
        findNavController().popBackStack(R.id.deviceSelectionActivity, false)
    }

    override fun layoutId(): Int = R.layout.content_pairing_failed
}
