/*
 * Hosts the report form and starts its navigation graph at the room or vehicle form, following the
 * view model's report type. Each reportType emission inflates the graph again with the matching
 * start destination. reportCompleted either returns RESULT_OK to the caller or, when the launching
 * intent asked for it, lets the view model reset the session, disconnect and go back to the main
 * screen.
 */
package com.velnelin.air2san.app.report.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.navigation.findNavController

import com.velnelin.air2san.R
import com.velnelin.air2san.app.report.domain.model.ReportType
import com.velnelin.air2san.databinding.ContentNewReportBinding
import com.velnelin.air2san.extensions.observe

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportGenerationActivity : Hilt_ReportGenerationActivity<ContentNewReportBinding, ReportGenerationViewModel>() {
    override val viewModel: ReportGenerationViewModel by viewModels()

    private var autoCloseAndExit = false

    @LayoutRes
    override fun layoutId(): Int = R.layout.content_new_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel

        observe(viewModel.reportType, ::onNewReportType)
    }

    override fun retrieveBundleParameters() {
        super.retrieveBundleParameters()

        // With no extras or no such key this stays false, so completion takes the RESULT_OK path.
        autoCloseAndExit = intent.extras?.getBoolean("EXTRA_AUTO_CLOSE_AND_DISCONNECT", false) ?: false
    }

    private fun onNewReportType(type: ReportType) {
        findNavController(R.id.nav_report_fragment)
            ?.let { controller ->
                val graph =
                    controller.navInflater.inflate(R.navigation.report_generation_navigation)
                // Room starts at the room form; Vehicle starts at the vehicle form.
                graph.setStartDestination(
                    if (type == ReportType.Room) R.id.roomFormFragment else R.id.vehicleFormFragment)
                controller.graph = graph
        }
    }

    fun reportCompleted() {
        if (autoCloseAndExit) {
            viewModel.autoCloseAndExit()
        } else {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
}
