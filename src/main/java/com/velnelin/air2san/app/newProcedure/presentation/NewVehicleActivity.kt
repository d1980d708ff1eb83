/*
 * Hosts the navigation flow for a new procedure and turns the view model's status into moves away
 * from that flow. On each resume it reads the intent extras to pick the graph's start destination.
 * A rescheduled procedure starts at the disclaimer activity, with the target data passed as
 * arguments, and any other launch starts at program selection. The graph is inflated on first use
 * and set again only when its start destination has to change. onCreate binds the view model and
 * observes its status, and procedureOkMoveOn calls the view model's moveOn, whose result comes
 * back through that observer.
 */
package com.velnelin.air2san.app.newProcedure.presentation

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import androidx.navigation.Navigation
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.domain.model.NewVehicleStatus
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.databinding.ContentNewProcedureBinding
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity hosting the navigation flow of a new sanification procedure.
 */
@AndroidEntryPoint
class NewVehicleActivity : Hilt_NewVehicleActivity<ContentNewProcedureBinding, NewVehicleViewModel>() {

    override val viewModel: NewVehicleViewModel by viewModels()

    override fun layoutId() = R.layout.content_new_procedure

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel: NewVehicleViewModel = viewModel
        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel
        // Every status the view model emits is handled by onStatusChanged.
        observe(viewModel.status, ::onStatusChanged)
    }

    override fun onResume() {
        super.onResume()
        // If the extras or the key are missing, the value is false, so a plain launch takes the
        // program-selection path.
        val hasRescheduledProcedure = intent.extras?.getBoolean("EXTRA_HAS_RESCHEDULED_PROCEDURE", false) ?: false
        // May be null, and is then passed on as a null argument.
        val sanificationData: TargetSanificationData? = intent.extras?.getParcelable("EXTRA_SANIFICATION_TARGET_DATA")
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        if (navController != null) {
            // Reading the graph throws when none has been set yet
            var graph = try {
                navController.graph
            } catch (ex: Exception) {
                null
            }
            // On the first resume the start destination is chosen before the graph is set, because
            // setting a graph navigates to its start destination.
            if (graph == null) {
                graph = navController.navInflater.inflate(R.navigation.new_sanification_navigation)
                if (hasRescheduledProcedure) {
                    graph.setStartDestination(R.id.disclaimerActivity)
                    val bundle = Bundle()
                    // The target data becomes the start destination's arguments under this key.
                    bundle.putParcelable("targetSanificationData", sanificationData)
                    navController.setGraph(graph, bundle)
                } else {
                    graph.setStartDestination(R.id.programSelectionFragment)
                    navController.graph = graph
                }
            } else {
                // This holds the graph's start destination, not the screen now shown. Comparing it
                // means the graph, and with it the back stack, is set again only when the start
                // must change.
                val currentDestination = graph.startDestinationId
                if (hasRescheduledProcedure && currentDestination != R.id.disclaimerActivity) {
                    graph.setStartDestination(R.id.disclaimerActivity)
                    val bundle = Bundle()
                    bundle.putParcelable("targetSanificationData", sanificationData)
                    navController.setGraph(graph, bundle)
                } else {
                    // For example, if the flag is true and the start is already the disclaimer,
                    // the first check fails and this one fails too, so nothing is reset.
                    if (!hasRescheduledProcedure && currentDestination != R.id.programSelectionFragment) {
                        graph.setStartDestination(R.id.programSelectionFragment)
                        navController.graph = graph
                    }
                }
            }
        }
    }

    /**
     * A null status is ignored, and any status other than the three below causes no action.
     */
    private fun onStatusChanged(status: NewVehicleStatus?) {
        status?.let {
            when (it) {
                // A dropped connection shows an error, and confirming it returns to the main
                // screen.
                NewVehicleStatus.Disconnected -> showErrorDialog(R.string.error, R.string.connection_dropped, R.string.ok) {
                    navigateTo(
                        NavigationData(NavigationTarget.MainActivity, shouldFinishParent = true)
                    )
                }

                // Passes shouldFinishParent as true, as the disconnect case does, while Scheduled
                // passes false.
                NewVehicleStatus.Terminated -> navigateTo(NavigationData(NavigationTarget.ProcedureDetailActivity, shouldFinishParent = true))
                // In timer mode, scheduling is confirmed with a toast before going to the main
                // screen.
                NewVehicleStatus.Scheduled -> {
                    Toast.makeText(this, getString(R.string.schedule_success), Toast.LENGTH_LONG).show()
                    navigateTo(NavigationData(NavigationTarget.MainActivity, shouldFinishParent = false))
                }
                else -> {}
            }
        }
    }

    /**
     * The status that moveOn produces reaches onStatusChanged through the observer set up in
     * onCreate.
     */
    fun procedureOkMoveOn() {
        viewModel.moveOn()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("layout_constraintGuide_begin")
        fun setLayoutConstraintGuideBegin(
            guideline: Guideline,
            percent: Float
        ) {
            // The cast requires the guideline to sit in a ConstraintLayout. The value is stored as
            // the guide percentage, and assigning layoutParams again makes the view apply it.
            val params = guideline.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = percent
            guideline.layoutParams = params
        }
    }
}
