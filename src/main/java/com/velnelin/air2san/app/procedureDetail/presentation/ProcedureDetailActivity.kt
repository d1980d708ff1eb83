/*
 * Drives a procedure-detail screen by observing five view-model streams and turning each into UI:
 * bottom sheets for alarm or error states, confirmation dialogs whose callback reports back to the
 * view model, error dialogs, and a redraw of the remaining-time view. The activity keeps
 * references to the bottom sheets it shows, closing both before opening a new one, and to the last
 * confirmation dialog. Blinking phase indicators run only between onResume and onPause: each
 * resume builds fresh animations and each pause stops them.
 */
package com.velnelin.air2san.app.procedureDetail.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheet
import com.velnelin.air2san.app.procedureDetail.domain.model.AlarmModals
import com.velnelin.air2san.app.procedureDetail.domain.model.ConfirmationRequested
import com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheet
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.presentation.BaseActivity
import com.velnelin.air2san.databinding.ContentProcedureDetailBinding
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProcedureDetailActivity : Hilt_ProcedureDetailActivity<ContentProcedureDetailBinding, ProcedureDetailViewModel>() {

    override val viewModel: ProcedureDetailViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.content_procedure_detail
    }

    /**
     * Kept so dismissDialogs can close the sheet later; it is null when this activity has no such
     * sheet open.
     */
    private var mSanificationInterruptedBottomSheet: SanificationInterruptedBottomSheet? = null

    private var mSanificationAlarmBottomSheet: SanificationAlarmBottomSheet? = null

    /**
     * Holds the last dialog from onNewRequest. Its callback sets it back to null, and onDestroy
     * dismisses it if it is still showing.
     */
    private var messageDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the layout's binding expressions access to the view model; this must happen before
        // the observers below start delivering values.
        binding.viewModel = viewModel

        observe(viewModel.connectionStatus, this::manageConnectionStatus)
        observe(viewModel.timeRemaining) { timeRemainingChanged() }
        observe(viewModel.requestConfirmation, this::onNewRequest)
        observe(viewModel.errorMessage, this::onNewErrorMessage)
        observe(viewModel.modalDialogs, this::onNewModalDialogs)
    }

    /**
     * Each branch that shows a sheet first calls dismissDialogs, so an alarm sheet replaces an
     * error sheet and the other way round. A null or unlisted value changes nothing.
     */
    private fun onNewModalDialogs(alarmModals: AlarmModals?) {
        when(alarmModals) {
            AlarmModals.ModalError -> {
                dismissDialogs()
                mSanificationInterruptedBottomSheet =
                    SanificationInterruptedBottomSheet(false)
                mSanificationInterruptedBottomSheet?.show(
                    supportFragmentManager,
                    mSanificationInterruptedBottomSheet?.tag
                )
            }
            AlarmModals.DismissModal -> {
                dismissDialogs()
            }
            AlarmModals.ModalAlarm -> {
                dismissDialogs()
                mSanificationAlarmBottomSheet = SanificationAlarmBottomSheet()
                mSanificationAlarmBottomSheet?.show(
                    supportFragmentManager,
                    mSanificationAlarmBottomSheet?.tag
                )
            }
            else -> {}
        }
    }

    /**
     * The null checks make this a no-op when no sheet is open. Resetting the fields means a second
     * call will not dismiss the same sheet again.
     */
    private fun dismissDialogs() {
        mSanificationInterruptedBottomSheet?.dismiss()
        mSanificationInterruptedBottomSheet = null
        mSanificationAlarmBottomSheet?.dismiss()
        mSanificationAlarmBottomSheet = null
    }

    private fun onNewErrorMessage(message: String?) {
        // A null message is ignored, so the stream can be reset to null without showing an empty
        // dialog.
        if (message != null)
            showErrorDialog(
                getString(R.string.error),
                message,
                getString(R.string.ok)
            )
    }

    /**
     * Each request type gets its own title, message and button labels. The callback clears
     * messageDialog and passes the same request back to onConfirmationReceived, so the view model
     * knows which action was confirmed.
     */
    private fun onNewRequest(confirmationRequested: ConfirmationRequested?) {
        when (confirmationRequested) {
            ConfirmationRequested.AbortProcedure ->
                messageDialog = this.showInfoDialog(
                    R.string.attention_title,
                    R.string.procedure_will_stop,
                    R.string.ok,
                    R.string.cancel,
                    {
                        messageDialog = null
                        viewModel.onConfirmationReceived(confirmationRequested)
                    }
                )
            ConfirmationRequested.ForceAbortProcedure ->
                messageDialog = this.showInfoDialog(
                    R.string.attention_title,
                    R.string.procedure_will_forcestop,
                    R.string.button_yes_conclude,
                    R.string.button_no_continue,
                    {
                        messageDialog = null
                        viewModel.onConfirmationReceived(confirmationRequested)
                    }
                )
            ConfirmationRequested.GenerateReport ->
                messageDialog = this.showInfoDialog(
                    R.string.generate_report_dialog_title,
                    R.string.procedure_will_forcestop,
                    R.string.button_yes_proceed,
                    R.string.cancel,
                    {
                        messageDialog = null
                        viewModel.onConfirmationReceived(confirmationRequested)
                    }
                )
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // The gradient fades from fully opaque to fully transparent in 700 ms, then reverses, so
        // one full blink takes 1.4 s and repeats until cleared.
        var gradientPhaseBlinking = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 700L
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        binding.gradientCurrentPhase.startAnimation(gradientPhaseBlinking)

        // The text fades only to 30% opacity, so it stays readable while blinking.
        var phaseBlinking = AlphaAnimation(1.0f, 0.3f).apply {
            duration = 700L
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        binding.tvCurrentPhase.startAnimation(phaseBlinking)
    }

    override fun onPause() {
        super.onPause()
        // This stops the infinite animations while the screen is not in the foreground. onResume
        // creates new ones instead of restarting these.
        binding.gradientCurrentPhase.clearAnimation()
        binding.tvCurrentPhase.clearAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        messageDialog?.run {
            if (isShowing) dismiss()
        }
    }

    private fun timeRemainingChanged() {
        // This only schedules a redraw of the view; the new value itself is not read here.
        binding.tvTimeRemaining.invalidate()
    }

    /**
     * Any status other than Disconnected is ignored. After the error is acknowledged, the app
     * returns to MainActivity.
     */
    private fun manageConnectionStatus(status: CommunicationStatus) {
        if (status == CommunicationStatus.Disconnected)
            showErrorDialog(R.string.error, R.string.connection_dropped, R.string.ok) {
                navigateTo(NavigationData(NavigationTarget.MainActivity, false))
            }
    }

    /**
     * super is not called, so the back key never closes the screen directly. Choosing proceed
     * calls disconnect, and the empty second callback makes cancel do nothing.
     */
    override fun onBackPressed() {
        this.showInfoDialog(
            R.string.attention_title,
            R.string.connection_will_close,
            R.string.proceed,
            R.string.cancel,
            { viewModel.disconnect() },
            {}
        )
    }
}
