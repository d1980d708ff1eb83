/*
 * A bottom sheet that lets the user pick a time of day on a 24-hour picker for a sanification
 * target and reacts to status values from its view model. The target is read from the arguments,
 * given to the view model in onViewCreated, and then updateWithTarget is called. The view model's
 * instant moves the picker, and picker changes go back through onDateTimeChanged. Each status can
 * close the sheet, notify the callback, show a toast or open a dialog. The dialog field is set in
 * onCreateDialog before onViewCreated reads it.
 */
package com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.domain.model.ScheduleSelectionSheetStatus
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.domain.model.ScheduleTimeSelectionCallback
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.databinding.ContentScheduleTimeSelectionBinding
import com.velnelin.air2san.extensions.fixGestureNavigationColor
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.ZoneId

@AndroidEntryPoint
class ScheduleTimeSelectionBottomSheet(
    targetSanificationData: TargetSanificationData? = null,
    private val givenCallback: ScheduleTimeSelectionCallback? = null
) : Hilt_ScheduleTimeSelectionBottomSheet() {

    // The target is kept in the arguments, which the system hands back to a sheet that it rebuilds
    // after a rotation or a restore. A rebuilt sheet has no callback given, so it reports to the
    // fragment or activity that showed it.
    init {
        arguments = Bundle().apply { putParcelable("targetSanificationData", targetSanificationData) }
    }

    /**
     * Read from the arguments on each access. It is null when the sheet was built without a
     * target.
     */
    @Suppress("DEPRECATION")
    private val targetSanificationData: TargetSanificationData?
        get() = requireArguments().getParcelable("targetSanificationData")

    /**
     * Looked up again on each access, so the holder is found when a status arrives. If no holder
     * implements the interface, Completed and CancellationConfirmed only dismiss the sheet.
     */
    private val callback: ScheduleTimeSelectionCallback?
        get() = givenCallback ?: parentFragment as? ScheduleTimeSelectionCallback ?: activity as? ScheduleTimeSelectionCallback

    /**
     * Set in onCreateView and used by the status and instant handlers.
     */
    lateinit var binding: ContentScheduleTimeSelectionBinding
    /**
     * Assigned only once the sheet is shown and its container view is found. Reading it before
     * then throws.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var dialog: BottomSheetDialog

    /**
     * Scoped to this fragment, so it outlives a view rebuilt after rotation.
     */
    private val viewModel by viewModels<ScheduleTimeSelectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * The navigation-colour fix runs here below Android R and in onViewCreated from R on, so each
     * dialog gets it exactly once.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            fixGestureNavigationColor(dialog)
        }
        dialog.setOnShowListener {
            // If the container view is missing, behavior stays uninitialized.
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                behavior = BottomSheetBehavior.from(it)
                // open the sheet fully expanded
                behavior.isHideable = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.content_schedule_time_selection, container, false)
        // Lets the layout's bound data follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.timePicker.setIs24HourView(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fixGestureNavigationColor(dialog)
        }
        binding.viewModel = viewModel

        observe(this, viewModel.status, ::onNewStatus)
        observe(this, viewModel.timeInstant, ::onNewInstant)

        // updateWithTarget takes no argument, so the target must be assigned before it is called.
        viewModel.targetSanificationData = targetSanificationData
        viewModel.updateWithTarget()

        // Attached after the initial update. Hour and minute set later by onNewInstant can also
        // reach this listener.
        binding.timePicker.setOnTimeChangedListener { _, hh, mm -> viewModel.onDateTimeChanged(hh, mm) }
    }

    /**
     * Shows the instant in the device's zone. For example, 07:30 UTC in a UTC+2 zone sets the
     * picker to 9:30. A null instant leaves the picker unchanged.
     */
    private fun onNewInstant(time: Instant?) {
        time?.atZone(ZoneId.systemDefault())?.let {
            binding.timePicker.hour = it.hour
            binding.timePicker.minute = it.minute
        }
    }

    /**
     * A null status is ignored. Each dismissal allows state loss, so it still goes through after
     * the host has saved its state.
     */
    private fun onNewStatus(status: ScheduleSelectionSheetStatus?) {
        status?.let {
            when (it) {
                ScheduleSelectionSheetStatus.Completed -> {
                    // The callback gets the view model's current target. The sheet closes even
                    // when there is no target.
                    viewModel.targetSanificationData?.let { target ->
                        callback?.onScheduleCompleted(target)
                    }
                    dismissAllowingStateLoss()
                }

                ScheduleSelectionSheetStatus.CloseModal -> dismissAllowingStateLoss()

                ScheduleSelectionSheetStatus.CancellationConfirmed -> {
                    // Uses requireContext, which throws if the sheet is detached, unlike the other
                    // branches, which skip on a null context.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.schedule_cancelled_successfully),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    callback?.onScheduleCancelled()
                    dismissAllowingStateLoss()
                }

                // Only the proceed button confirms the cancellation. The negative button passes no
                // callback and simply closes the dialog.
                ScheduleSelectionSheetStatus.CancellationRequest -> {
                    context?.let { ctx ->
                        showInfoDialog(
                            title = ctx.getString(R.string.attention_title),
                            message = ctx.getString(R.string.schedule_detail_reset_alert_description),
                            confirmText = ctx.getString(R.string.proceed),
                            negativeText = ctx.getString(R.string.cancel),
                            dialogAcceptedCallback = {
                                viewModel.confirmCancelOperation()
                            }
                        )
                    }
                }

                // The error dialogs leave the sheet open so the user can try again.
                ScheduleSelectionSheetStatus.CancellationFailed -> {
                    context?.let { ctx ->
                        showErrorDialog(
                            title = ctx.getString(R.string.error),
                            message = ctx.getString(R.string.abort_scheduled_procedure_error),
                            confirmText = ctx.getString(R.string.ok)
                        )
                    }
                }

                ScheduleSelectionSheetStatus.RescheduleFailed -> {
                    context?.let { ctx ->
                        showErrorDialog(
                            title = ctx.getString(R.string.error),
                            message = ctx.getString(R.string.schedule_error),
                            confirmText = ctx.getString(R.string.ok)
                        )
                    }
                }
            }
        }
    }

    /**
     * The OK button has no listener of its own. The dismiss listener runs the callback however the
     * dialog is closed. Callers here pass no callback.
     */
    private fun showErrorDialog(
        title: String? = null,
        message: String,
        confirmText: String,
        dialogClosedCallback: (() -> Unit)? = null
    ) {
        context?.let {
            MaterialAlertDialogBuilder(it, R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, null)
                .setOnDismissListener { dialogClosedCallback?.invoke() }
                .show()
        }
    }

    /**
     * Each button runs its own callback. Closing by back press or an outside tap runs neither
     * callback.
     */
    private fun showInfoDialog(
        title: String? = null,
        message: String,
        confirmText: String,
        negativeText: String,
        dialogAcceptedCallback: (() -> Unit)? = null,
        dialogCancelledCallback: (() -> Unit)? = null
    ) {
        context?.let {
            MaterialAlertDialogBuilder(it, R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText) { dialog, _ -> dialogAcceptedCallback?.invoke() }
                .setNegativeButton(negativeText) { dialog, _ -> dialogCancelledCallback?.invoke() }
                .show()
        }
    }
}
