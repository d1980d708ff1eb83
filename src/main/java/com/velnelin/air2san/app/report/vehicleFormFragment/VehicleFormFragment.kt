/*
 * Shows the vehicle form, binds it to VehicleFormViewModel and reacts to the ViewModel's report
 * status. The IME done action on the client field starts report creation. Status updates come back
 * through the observer and are routed through onNewStatus. A completed report opens the preview
 * screen with the output file's absolute path. An error shows a dialog with the ViewModel's
 * message, and every other status is ignored.
 */
package com.velnelin.air2san.app.report.vehicleFormFragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.app.report.domain.model.ReportGenStatus
import com.velnelin.air2san.app.report.domain.model.ReportStatus
import com.velnelin.air2san.core.presentation.BaseFragment
import com.velnelin.air2san.databinding.FragmentVehicleInfoBinding
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleFormFragment : Hilt_VehicleFormFragment<FragmentVehicleInfoBinding, VehicleFormViewModel>() {
    private val vm: VehicleFormViewModel by viewModels()

    override val viewModel: VehicleFormViewModel get() = vm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The local copy lets the observer and the editor listener capture one ViewModel instance.
        val viewModel = viewModel
        // Gives the layout binding the same ViewModel whose form fields createReport later reads.
        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner ties the observer to the view, not the whole fragment
        // lifetime.
        observe(viewLifecycleOwner, viewModel.status) {
            onNewStatus(it)
        }

        // Only IME_ACTION_DONE submits the form and is consumed by returning true; any other
        // action returns false and is left unhandled here.
        binding.clientText.setOnEditorActionListener{ _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE){
                viewModel.createReport()
                return@setOnEditorActionListener true
            }else{
                return@setOnEditorActionListener false
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_vehicle_info
    }

    private fun onNewStatus(status: ReportGenStatus?) {
        // A null status is skipped; Idle and InProgress fall to the empty else branch below.
        if (status == null) return

        when (status.status) {
            ReportStatus.Completed -> {
                // A Completed status without an outputFile causes no navigation.
                status.outputFile?.let {
                    navigateSafe(
                        VehicleFormFragmentDirections.actionVehicleFormFragmentToReportPreviewFragment(
                            it.absolutePath
                        )
                    )
                }
            }

            ReportStatus.Error -> {
                // An Error status without a message shows no dialog.
                status.errorMessage?.let {
                    showErrorDialog(
                        getString(R.string.error),
                        it,
                        getString(R.string.ok)
                    )
                }
            }

            else -> {}
        }
    }
}
