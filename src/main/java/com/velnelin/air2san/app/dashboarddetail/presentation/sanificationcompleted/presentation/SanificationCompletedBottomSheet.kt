/*
 * A BottomSheetDialogFragment that binds its layout to its own ViewModel and turns three ViewModel
 * flags into actions. A true export flag calls the callback, a true dismiss flag closes the sheet,
 * and the dismissAllowed flag sets whether the user can cancel it. onCreateDialog builds the
 * dialog and expands it when shown. The gesture-navigation colour is fixed in onCreateDialog below
 * Android R and in onViewCreated from R on, so exactly one of the two runs for each dialog.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation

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
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.domain.model.SanificationCompletedSheetCallback
import com.velnelin.air2san.databinding.ContentSheetSanificationCompletedBinding
import com.velnelin.air2san.extensions.fixGestureNavigationColor
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sheet shown on the device detail once a sanification has ended: it offers the report, or closes
 * after the last session is reset.
 */
@AndroidEntryPoint
class SanificationCompletedBottomSheet(
    private val givenCallback: SanificationCompletedSheetCallback? = null
) : Hilt_SanificationCompletedBottomSheet() {

    // A sheet that the system rebuilt, after a rotation or a restore, has no callback given, so it
    // reports to the activity that showed it.
    private val callback: SanificationCompletedSheetCallback?
        get() = givenCallback ?: activity as? SanificationCompletedSheetCallback

    private val viewModel by viewModels<SanificationCompletedBottomSheetViewModel>()
    /**
     * Assigned in onCreateDialog and read in onViewCreated, which runs afterwards.
     */
    private lateinit var dialog: BottomSheetDialog
    lateinit var binding: ContentSheetSanificationCompletedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, which runs before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // On versions below Android R the fix is applied as soon as the dialog exists; later
        // versions apply it in onViewCreated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            fixGestureNavigationColor(dialog)
        }
        // Opened fully expanded rather than at its peek height.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.content_sheet_sanification_completed, container, false)
        // Tied to the view's lifecycle, so bound LiveData stops updating once the sheet's view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On Android R and above the fix waits until the view has been created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fixGestureNavigationColor(dialog)
        }
        binding.viewModel = viewModel

        // Only a true value reaches the callback; false is ignored, as it is for the dismiss flag.
        observe(viewModel.shouldExportReport) { if (it) callback?.onGenerateReport() }
        // dismissAllowingStateLoss still closes the sheet when the state has already been saved.
        observe(viewModel.shouldDismiss) { if (it) dismissAllowingStateLoss() }
        // While the ViewModel reports false, back presses and taps outside the sheet do not close
        // it.
        observe(viewModel.dismissAllowed) { isCancelable = it }
    }
}
