/*
 * Shows the checklist of conditions to meet before a sanification run and moves the user on once
 * the view model reports an outcome. When the view is created, it binds the view model, passes it
 * the navigation argument, and observes three streams: navigation status, error message resource
 * ids, and the precondition list that fills the recycler adapter. A go-back status pops the
 * navigation stack. Any other non-null status asks the hosting NewVehicleActivity to continue the
 * procedure.
 */
package com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.domain.model.StepStatus
import com.velnelin.air2san.app.newProcedure.presentation.NewVehicleActivity
import com.velnelin.air2san.app.newProcedure.sanificationPrecondition.domain.model.PreconditionStep
import com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.adapter.PreconditionAdapter
import com.velnelin.air2san.databinding.ContentPreconditionsBinding
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SanificationPreconditionFragment : Hilt_SanificationPreconditionFragment<ContentPreconditionsBinding, SanificationPreconditionViewModel>() {

    private val viewModelDelegate by viewModels<SanificationPreconditionViewModel>()
    private val adapter = PreconditionAdapter()

    override val viewModel: SanificationPreconditionViewModel
        get() = viewModelDelegate

    override fun layoutId(): Int = R.layout.content_preconditions

    private val args: SanificationPreconditionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // The view model's setter rebuilds the checklist and the button label from this data, so
        // the screen has nothing to show until this assignment runs.
        viewModel.targetSanificationData = args.targetSanificationData

        observe(viewLifecycleOwner, viewModel.moveOn, ::checkMove)

        observe(viewLifecycleOwner, viewModel.errorMessage, ::processErrorMessage)

        observe(viewLifecycleOwner, viewModel.preconditionList, ::onNewPreconditionList)

        binding.stepRecycler.layoutManager = LinearLayoutManager(context)
        binding.stepRecycler.adapter = adapter
    }

    /**
     * A null emission is ignored, so the adapter keeps its previous collection.
     */
    private fun onNewPreconditionList(list: List<PreconditionStep>?) {
        list?.let {
            adapter.collection = it
        }
    }

    /**
     * The view model emits string resource ids, which are resolved to text here and shown with the
     * generic error title and an OK button.
     */
    private fun processErrorMessage(messageRes: Int?) {
        messageRes?.let {
            showErrorDialog(getString(R.string.error), getString(it), getString(R.string.ok))
        }
    }

    /**
     * A null status does nothing, and goBack decides between popping back and letting the activity
     * advance.
     */
    private fun checkMove(it: StepStatus?) {
        if (it != null) {
            if (it.goBack) {
                findNavController().navigateUp()
            } else {
                (activity as NewVehicleActivity?)?.procedureOkMoveOn()
            }
        }
    }
}
