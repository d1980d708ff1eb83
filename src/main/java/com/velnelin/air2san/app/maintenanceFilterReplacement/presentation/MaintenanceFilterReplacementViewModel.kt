/*
 * Holds the filter replacement state for its screen and turns user actions into status updates
 * that the activity observes. Accepting emits Processing first, then runs the replacement use case
 * and emits Failed or Validated depending on its result. Opening the manual emits OpenManual.
 * Aborting calls shouldFinishParent and emits no status. Only this class writes the status, and
 * the screen sees it read-only through validationStatus.
 */
package com.velnelin.air2san.app.maintenanceFilterReplacement.presentation

import androidx.lifecycle.LiveData
import com.velnelin.air2san.app.maintenanceFilterReplacement.domain.model.FilterReplacementStatus
import com.velnelin.air2san.app.maintenanceFilterReplacement.domain.usecase.ReplaceMechanicalFiltersUseCase
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.utils.logs.AppLog
import javax.inject.Inject

/**
 * the view model for a filter replacement started from the maintenance window.
 *
 */
class MaintenanceFilterReplacementViewModel @Inject internal constructor(
    private val resetMechanicalFiltersUseCase: ReplaceMechanicalFiltersUseCase
) : BaseViewModel() {

    /**
     * A mutable holder that only this class writes. Observers read it through validationStatus.
     */
    private val _validationStatus = LiveEvent<FilterReplacementStatus>()

    /**
     * @return        the current state of the filter replacement
     */
    val validationStatus: LiveData<FilterReplacementStatus>
        get() = _validationStatus

    companion object {

        private const val TAG = "MaintenanceFilterReplacementViewModel"
    }


    /* User actions handlers ---------------------------------------------------------------- */


    /**
     * User accepted filter replacement.
     */
    fun acceptReplacement() {
        // This is set before the use case is invoked, so the progress dialog is showing while the
        // replacement runs.
        _validationStatus.value = FilterReplacementStatus.Processing

        // A result that is neither Error nor Success leaves the status unchanged.
        resetMechanicalFiltersUseCase.invoke(None()) { result ->
            if (result is Result.Error) {
                AppLog.e(TAG, "Error while replacing mechanical filters: %1\$s", result.error)
                // Failed makes the activity dismiss the progress dialog and show the failure
                // dialog.
                _validationStatus.value = FilterReplacementStatus.Failed
            }
            else if (result is Result.Success) {
                // Validated makes the activity show the success dialog, which finishes the screen
                // when it is closed.
                _validationStatus.value = FilterReplacementStatus.Validated
                AppLog.i(TAG, "Successfully replaced filter kit")
            }
        }
    }

    /**
     * User decided to replace manually filters.
     */
    fun openManual() {
        _validationStatus.value = FilterReplacementStatus.OpenManual
    }

    /**
     * User aborted to replace filters.
     */
    fun abortReplacement() {
        shouldFinishParent()
    }
}
