/*
 * Shows the filter replacement screen, binds its layout to the view model and turns each status
 * the view model emits into something on screen. Processing opens an indeterminate progress
 * dialog, which is kept in one field so that a later status can dismiss it. Validated and Failed
 * both dismiss that dialog and show a result dialog. Only the success dialog finishes the activity
 * when it is closed, while the failure dialog leaves the screen open. OpenManual starts a view
 * intent for a fixed manual URL and leaves any progress dialog as it is. Statuses reach the screen
 * only through the observer registered in onCreate.
 */
package com.velnelin.air2san.app.maintenanceFilterReplacement.presentation

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.app.maintenanceFilterReplacement.domain.model.FilterReplacementStatus
import com.velnelin.air2san.core.presentation.BaseActivity
import com.velnelin.air2san.databinding.ContentFilterReplacementBinding
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

/**
 * Filter Replacement screen.
 */
@AndroidEntryPoint
class MaintenanceFilterReplacementActivity :
    Hilt_MaintenanceFilterReplacementActivity<ContentFilterReplacementBinding, MaintenanceFilterReplacementViewModel>() {

    override fun layoutId() = R.layout.content_filter_replacement

    override val viewModel: MaintenanceFilterReplacementViewModel by viewModels()

    /**
     * The progress dialog that is showing, or null when none is shown, so hiding it twice does
     * nothing.
     */
    private var validationDialog: Dialog? = null

    /* Settings ------------------------------------------------------------------------------- */

    /**
     * @see BaseActivity.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val vm = viewModel
        // The view model is attached to the binding before statuses are observed, so the layout
        // has it from the start.
        binding.setViewModel(vm)
        observe(vm.validationStatus, ::onValidationStatus)
    }

    /**
     * Called when the filter replacement state changes; [validationStatus] contains the current state.
     *
     * @param validationStatus        the current state
     */
    internal fun onValidationStatus(validationStatus: FilterReplacementStatus?) {
        // A null status is ignored. Each of the five non-null statuses has its own branch.
        if (validationStatus != null) when (validationStatus) {
            FilterReplacementStatus.Processing -> showReplacementDialog()
            FilterReplacementStatus.Undefined -> hideReplacementDialog()
            FilterReplacementStatus.Validated -> {
                hideReplacementDialog()
                showValidatedReplacement()
            }
            FilterReplacementStatus.Failed -> {
                hideReplacementDialog()
                showFailedReplacement()
            }
            FilterReplacementStatus.OpenManual -> {
                val url = "https://www.manufacturer.example/owner-manual"
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(if (url.startsWith("https://") || url.startsWith("http://")) url else "https://$url")
                )
                startActivity(intent)
            }
        }
    }

    private fun showReplacementDialog(){
        // This overwrites the field without dismissing a dialog already stored there.
        // hideReplacementDialog dismisses only the dialog held here.
        validationDialog = getIndeterminateDialog(R.string.filters_replacement_status_label)
        validationDialog?.show()
    }

    private fun hideReplacementDialog() {
        validationDialog?.dismiss()
        validationDialog = null
    }

    private fun showValidatedReplacement() {
        // Closing this dialog finishes the activity, through the callback.
        showErrorDialog(
            title = R.string.filters_replacement_status_success_title,
            message = R.string.filters_replacement_status_success_label,
            confirmText = R.string.ok,
            dialogClosedCallback = { finish() }
        )
    }

    /**
     * Shows the dialog telling that the filter replacement failed.
     *
     */
    private fun showFailedReplacement() {
        // There is no close callback, so the activity stays open after the failure is
        // acknowledged.
        showErrorDialog(
            title = R.string.attention_title,
            message = R.string.filters_replacement_status_failed_label,
            confirmText = R.string.ok
        )
    }

}
