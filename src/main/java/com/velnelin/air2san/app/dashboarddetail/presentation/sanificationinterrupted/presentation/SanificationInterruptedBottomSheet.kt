/*
 * Shows a bottom-sheet dialog whose layout is bound to
 * SanificationInterruptedBottomSheetViewModel, and closes it or blocks cancelling when that view
 * model says so. The fragment lifecycle sets the call order: onCreate applies the style,
 * onCreateDialog builds the dialog and expands it once it is shown, onCreateView inflates the
 * binding, and onViewCreated connects the view model and its observers. The dialog field is set in
 * onCreateDialog and read in onViewCreated, which a DialogFragment reaches later.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation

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
import com.velnelin.air2san.databinding.ContentSheetSanificationInterruptedBinding
import com.velnelin.air2san.extensions.fixGestureNavigationColor
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SanificationInterruptedBottomSheet(
    showButton: Boolean = true
) : Hilt_SanificationInterruptedBottomSheet() {

    // Kept in the arguments, which the system hands back to a sheet that it rebuilds after a
    // rotation or a restore.
    init {
        arguments = Bundle().apply { putBoolean("showButton", showButton) }
    }

    /**
     * The arguments are always set in init, so requireArguments does not throw here.
     */
    val showButton: Boolean
        get() = requireArguments().getBoolean("showButton")

    private val viewModel by viewModels<SanificationInterruptedBottomSheetViewModel>()
    /**
     * Assigned in onCreateDialog and used again in onViewCreated.
     */
    private lateinit var dialog: BottomSheetDialog

    /**
     * Only initialized if the sheet container is found when the dialog is shown.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    lateinit var binding: ContentSheetSanificationInterruptedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run in onCreate, before onCreateDialog, or the style would not apply to the dialog.
        setStyle(
            STYLE_NO_FRAME,
            R.style.AppBottomSheetDialogTheme
        )
    }

    private fun onShouldDismiss(shouldDismiss: Boolean?) {
        // A null or false value leaves the sheet open; only an explicit true dismisses it.
        if (true == shouldDismiss) {
            this.dismiss()
        }
    }

    private fun onDismissAllowed(dismissAllowed: Boolean?) {
        // Null keeps the current setting; false stops back presses and outside taps from
        // cancelling the sheet while the view model's exit is in progress.
        if (dismissAllowed != null) {
            this.isCancelable = dismissAllowed
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Below API R the colour fix runs here, when the dialog is built; from R onward it runs in
        // onViewCreated instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            fixGestureNavigationColor(dialog)
        }

        dialog.setOnShowListener {

            // The show listener runs after the dialog content is attached, so the Material sheet
            // container can be looked up by its id here.
            val sheet = (it as BottomSheetDialog)
                .findViewById(R.id.design_bottom_sheet) as View?

            if (null != sheet) {
                behavior = BottomSheetBehavior.from(sheet)

                behavior.isHideable = true
                // Opens the sheet fully instead of at its peek height.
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

        binding = DataBindingUtil.inflate(inflater, R.layout.content_sheet_sanification_interrupted, container, false)

        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        binding.buttonVisibility = if (showButton) View.VISIBLE else View.INVISIBLE
        // Lets binding expressions that read LiveData follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fixGestureNavigationColor(dialog)
        }

        binding.viewModel = viewModel

        observe(viewModel.shouldDismiss, ::onShouldDismiss)

        observe(viewModel.dismissAllowed, ::onDismissAllowed)
    }
}
