/*
 * Shows the room form and sends the keyboard Done action on the room number field to
 * RoomFormViewModel.createReport. It also reacts to the view model's status. An error status that
 * carries a message opens an error dialog. A completed status that carries an output file
 * navigates to the report preview, passing that file's absolute path.
 */
package com.velnelin.air2san.app.report.roomFormFragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.app.report.domain.model.ReportGenStatus
import com.velnelin.air2san.app.report.domain.model.ReportStatus
import com.velnelin.air2san.databinding.FragmentRoomInfoBinding
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomFormFragment : Hilt_RoomFormFragment<FragmentRoomInfoBinding, RoomFormViewModel>() {
    override fun layoutId(): Int = R.layout.fragment_room_info

    override val viewModel: RoomFormViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        observe(viewLifecycleOwner, viewModel.status) { onNewStatus(it) }
        // Returning true consumes Done after the report is started. Any other action returns
        // false, so the default editor handling still runs.
        binding.roomNumberText.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    viewModel.createReport()
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    private fun onNewStatus(reportGenStatus: ReportGenStatus?) {
        // A null status is ignored. Statuses other than Error and Completed, such as Idle or
        // InProgress, change nothing.
        reportGenStatus ?: return
        when (reportGenStatus.status) {
            ReportStatus.Error -> {
                reportGenStatus.errorMessage?.let {
                    showErrorDialog(getString(R.string.error), it, getString(R.string.ok))
                }
            }

            ReportStatus.Completed -> {
                reportGenStatus.outputFile?.let {
                    navigateSafe(RoomFormFragmentDirections.actionRoomFormFragmentToReportPreviewFragment(it.absolutePath))
                }
            }

            else -> {
                // Do nothing;
            }
        }
    }
}
