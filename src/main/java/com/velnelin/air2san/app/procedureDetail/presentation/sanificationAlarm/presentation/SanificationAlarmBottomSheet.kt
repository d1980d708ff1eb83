/*
 * Shows a bottom-sheet dialog holding a data-bound layout, with its ViewModel taken from the Hilt
 * factory of the generated base. onCreate sets the style before the dialog exists, onCreateDialog
 * stores the dialog and expands the sheet on each show, onCreateView inflates the binding, and
 * onViewCreated attaches the ViewModel. fixGestureNavigationColor is called in onCreateDialog
 * below API R and in onViewCreated from R on.
 */
package com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velnelin.air2san.R
import com.velnelin.air2san.databinding.ContentSheetSanificationAlarmBinding
import com.velnelin.air2san.extensions.fixGestureNavigationColor
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sheet shown over a running procedure when the device raises an alarm. The procedure screen
 * dismisses it when the alarm is over.
 */
@AndroidEntryPoint
class SanificationAlarmBottomSheet : Hilt_SanificationAlarmBottomSheet() {

    private val viewModel by viewModels<SanificationAlarmBottomSheetViewModel>()
    /**
     * Assigned in onCreateDialog, which DialogFragment runs before onCreateView, so onViewCreated
     * can use it.
     */
    private lateinit var dialog: BottomSheetDialog
    lateinit var binding: ContentSheetSanificationAlarmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before onCreateDialog, because the style and theme apply when the dialog is
        // created.
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            fixGestureNavigationColor(dialog)
        }
        // On every show, finds the sheet by the Material id and opens it fully expanded; if that
        // view is absent, nothing changes.
        dialog.setOnShowListener {
            (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.content_sheet_sanification_alarm, container, false)
        // Bound LiveData updates the views only while this view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fixGestureNavigationColor(dialog)
        }
        binding.viewModel = viewModel
    }
}
