/*
 * Shows the firmware upgrade screen and turns the view model's LiveData into view changes and an
 * activity result. onCreate binds the view model and subscribes the four handlers, then copies the
 * autostart extra into startMode, which can begin the upgrade at once. Status, failure and
 * percentage events toggle the progress view, the retry button and the do-it-later link. A
 * Completed status finishes with RESULT_OK, and a dropped connection finishes with result 5 after
 * the user dismisses an error dialog.
 */
package com.velnelin.air2san.app.ootb.fwupgrade.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.core.domain.model.FWUpgradeStatus
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.databinding.ContentFwUpgradeBinding
import com.velnelin.air2san.extensions.applyUnderline
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.extensions.gone
import com.velnelin.air2san.extensions.invisible
import com.velnelin.air2san.extensions.observe
import com.velnelin.air2san.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FWUpgradeActivity : Hilt_FWUpgradeActivity<ContentFwUpgradeBinding, FirmwareUpgradeViewModel>() {
    override val viewModel: FirmwareUpgradeViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        observe(viewModel.upgradeStatus, ::onNewStatus)
        observe(viewModel.updateFailed, ::onUpdateFailed)
        observe(viewModel.currentUpgradePercentage, ::onUpgradePercent)
        observe(viewModel.connectionDropped) {
            onConnectionDropped()
        }

        // A missing extra gives false, which leaves the upgrade unstarted; true makes the
        // startMode setter call onBeginFWUpgrade.
        viewModel.startMode = intent.getBooleanExtra("EXTRA_UPDATE_AUTOSTART", false)

        // The do-it-later link starts hidden, and in this screen only onUpdateFailed shows it
        // again.
        binding.tvDoItLater.gone()
        binding.tvDoItLater.applyUnderline()



    }

    private fun onConnectionDropped() {

        val error = getString(R.string.error)
        val connDropped = getString(R.string.connection_dropped)
        val button = getString(R.string.ok)
        showErrorDialog(error, connDropped, button) {
            // The caller receives result code 5 when the connection drops, which differs from the
            // RESULT_OK sent on completion.
            completed(5)
        }

    }

    override fun onBackPressed() {
        // Back press is disabled
    }

    internal fun onUpgradePercent(progress: Int?) {
        progress ?: return

        // Values 1 to 99 hide the progress view and 100 or more show it, so 50 hides it and 100
        // shows it; 0, negatives and null leave it unchanged.
        if ((1..99).contains(progress)) {
            binding.progressUpdate.gone()
        }
        else if (progress >= 100) {
            binding.progressUpdate.visible()
        }

    }

    internal fun onNewStatus(status: FWUpgradeStatus?) {
        status ?: return
        when (status) {
            FWUpgradeStatus.Upgrading -> {
                binding.progressUpdate.visible()
                binding.tvDoItLater.gone()
                binding.fwBtnText.text = getString(R.string.fw_upgrade_inprogress)
                binding.btnImg.invisible()
                binding.tvUpdateDescription.text = getString(R.string.fw_upgrade_inprogress_description)
                binding.tvUpdateDescription2.visible()
            }

            FWUpgradeStatus.Completed -> {
                binding.progressUpdate.gone()
                binding.tvUpdateDescription2.gone()

                // Finishing here returns RESULT_OK to the caller with an empty Intent.
                completed(Activity.RESULT_OK)
            }

            else -> {
                // Nothing to do.
            }
        }
    }

    internal fun onUpdateFailed(failureCode: UpdateErrorCode?) {
        failureCode ?: return

        binding.tvDoItLater.visible()
        binding.tvUpdateDescription2.gone()
        binding.fwBtnText.text = getString(R.string.button_fw_upgrade_retry)
        binding.btnImg.visible()
        binding.progressUpdate.gone()
        // The failure description is wrapped in parentheses before it is placed into the localized
        // failure text, so a description X appears as (X).
        binding.tvUpdateDescription.text = getString(R.string.fw_upgrade_failed).formatLocalizeString("(${failureCode.description})")
    }

    private fun completed(result: Int) {
        setResult(result, Intent())
        finish()
    }

    override fun layoutId(): Int {
        return R.layout.content_fw_upgrade
    }

    companion object {
        private val TAG = javaClass.simpleName
    }
}
