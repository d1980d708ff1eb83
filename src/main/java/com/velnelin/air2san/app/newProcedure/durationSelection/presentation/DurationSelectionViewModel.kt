/*
 * Supplies the list of duration choices and turns user actions into status events for the
 * fragment. At construction it fills the picker list with 24 entries, from 5 to 120 minutes in
 * steps of 5, each labelled with the localized minutes string. dimensionSelected holds a picker
 * index, which getSelection maps back to minutes. durationSelected and onBackPressed post a
 * DurationSelectionAction on the status stream.
 */
package com.velnelin.air2san.app.newProcedure.durationSelection.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.durationSelection.domain.model.DurationData
import com.velnelin.air2san.app.newProcedure.durationSelection.domain.model.DurationSelectionAction
import com.velnelin.air2san.app.newProcedure.durationSelection.domain.model.DurationSelectionStatus
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.extensions.forceRefresh
import com.velnelin.air2san.extensions.minutesToSeconds
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DurationSelectionViewModel @Inject constructor(
    @ApplicationContext context: Context
) : BaseViewModel() {


    private val _pickerValue = MediatorLiveData<List<DurationData>>()

    val pickerValue: LiveData<List<DurationData>>
        get() = _pickerValue

    val dimensionSelected = MutableLiveData(0)
    private val _status = LiveEvent<DurationSelectionAction>()

    val status: LiveData<DurationSelectionAction>
        get() = _status

    // Durations from 5 to 120 minutes in steps of 5
    private fun populateSelection() {
        // The range 5..120 filtered to multiples of 5 gives 5, 10, ... 120, which is 24 values.
        _pickerValue.value = (5..120).filter { it%5 == 0 }.map {
            DurationData(it,"$it $minutesString")
        }
    }

    /**
     * Property initializers and init blocks run in source order. This line therefore runs before
     * the init block calls populateSelection; placed after it, the labels would be built from a
     * null string.
     */
    private val minutesString = context.getString(R.string.minutes)

    init {
        populateSelection()
    }

    fun onBackPressed() {
        _status.value = DurationSelectionAction(DurationSelectionStatus.Back)
    }


    /**
     * Maps the picker index to its minute value; index 3 gives the entry for 20 minutes. A null
     * index or a null list yields 0.
     */
    private fun getSelection(): Int = dimensionSelected.value?.let { pickerValue.value?.get(it)?.value } ?: 0


    fun durationSelected() {
        // With index 0 selected, 5 minutes is passed through minutesToSeconds before being sent
        // with the DurationSelected status.
        _status.value = DurationSelectionAction(DurationSelectionStatus.DurationSelected, getSelection().minutesToSeconds())
    }

    override fun onActivityResumed() {
        super.onActivityResumed()
        _pickerValue.forceRefresh()
        dimensionSelected.forceRefresh()
    }

}
