/*
 * Gives every screen one shared way to set up its layout, wire up its ViewModel, move between
 * screens and show dialogs. A subclass supplies a layout through layoutId and a viewModel, and may
 * read intent extras in retrieveBundleParameters. onCreate binds the layout, calls that hook, then
 * subscribes to the ViewModel's finish, navigation and app update streams when the ViewModel is a
 * BaseViewModel. Navigation requests are turned into intents by navigateTo, and onResume and
 * onPause report the lifecycle back to the same ViewModel.
 */
package com.velnelin.air2san.core.presentation

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailActivity
import com.velnelin.air2san.app.gdprView.presentation.GdprViewActivity
import com.velnelin.air2san.app.help.presentation.FAQActivity
import com.velnelin.air2san.app.main.presentation.MainActivity
import com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailActivity
import com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementActivity
import com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginActivity
import com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementActivity
import com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanActivity
import com.velnelin.air2san.app.newProcedure.presentation.NewVehicleActivity
import com.velnelin.air2san.app.ootb.fwupgrade.presentation.FWUpgradeActivity
import com.velnelin.air2san.app.ootb.license.presentation.LicenseActivity
import com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationActivity
import com.velnelin.air2san.app.ootb.permission.presentation.PermissionActivity
import com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBActivity
import com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedActivity
import com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailActivity
import com.velnelin.air2san.app.report.presentation.ReportGenerationActivity
import com.velnelin.air2san.app.setting.presentation.SettingsActivity
import com.velnelin.air2san.core.data.usecase.LaunchAppUpdateUseCase
import com.velnelin.air2san.core.domain.model.AppUpdateModel
import com.velnelin.air2san.core.domain.model.AppUpdateStatus
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.databinding.LoadingDialogBinding
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.extensions.observe
import com.velnelin.air2san.utils.logs.AppLog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseActivity<A: ViewDataBinding, V: ViewModel> : AppCompatActivity() {

    /**
     * Uses the runtime class name, so log lines from any subclass carry the concrete screen name
     * rather than BaseActivity.
     */
    private val tag = this::class.java.simpleName

    @Inject
    lateinit var launchAppUpdateUseCase: LaunchAppUpdateUseCase

    /**
     * Assigned in onCreate, so subclasses must not read it before super.onCreate has run.
     */
    protected lateinit var binding: A

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Connect to the view
        binding = DataBindingUtil.setContentView(this, layoutId())
        // Setting the owner lets LiveData bound in the layout XML update the views while this
        // activity is active.
        binding.lifecycleOwner = this

        // This runs before viewModel is read, so subclasses can read intent extras before their
        // ViewModel is first touched.
        retrieveBundleParameters()

        // Connect to ViewModel
        val vm = viewModel as? BaseViewModel ?: return
        // The emitted value is ignored, so any emission closes the screen, whatever its content.
        observe(vm.getShouldFinishActivity) { finish() }
        observe(vm.navigationLiveData, ::navigateTo)
        observe(vm.appUpdateLiveData, ::onAppUpdateAvailable)
    }

    /**
     * Picks one of three outcomes from the status. Running, or Available with
     * canUpdateImmediately, starts the update flow through the use case. Available without
     * immediate update shows a dialog that links to the store. Null and any other status do
     * nothing.
     */
    private fun onAppUpdateAvailable(model: AppUpdateModel?) {
        if (model?.status == AppUpdateStatus.Running || (model?.status == AppUpdateStatus.Available && model.canUpdateImmediately)) {
            // The use case receives this activity and reports back through a callback, so it runs
            // on the main dispatcher and is tied to lifecycleScope, which cancels it when the
            // activity is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                launchAppUpdateUseCase.invoke(this@BaseActivity) {
                    // Both results are only logged, and the screen carries on either way.
                    when (it) {
                        is Result.Error -> {
                            AppLog.e(tag, "Error while launching app update: %1\$s", it.error)
                        }
                        is Result.Success -> {
                            AppLog.i(tag, "App update result ->  %1\$s", it.result)
                        }
                    }
                }
            }
        } else if (model?.status == AppUpdateStatus.Available) {
            val title = getString(R.string.app_update_dialog_title)
            val description = getString(R.string.app_update_dialog_description).formatLocalizeString("")
            val acceptButtonText = getString(R.string.app_update_dialog_update_button)
            val cancelButtonText = getString(R.string.app_update_dialog_later_button)
            // Only the accept button has an action, which opens the store link in a browser.
            // Choosing later, or dismissing the dialog, does nothing, so the dialog can come back
            // when the ViewModel emits Available again.
            showInfoDialog(title, description, acceptButtonText, cancelButtonText, {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(model.storeURL.toString()))
                startActivity(browserIntent)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code used for the app update flow
        if (requestCode == 104) {
            // Only the result code is logged, and nothing else acts on it.
            AppLog.i(tag, "Received result app update: %1\$s", resultCode)
        }
    }

    override fun onPause() {
        super.onPause()

        // Communicate lifecycle
        val vm = viewModel as? BaseViewModel ?: return
        // Pause and resume are only forwarded when the ViewModel is a BaseViewModel, which matches
        // the check in onCreate.
        vm.onActivityStatus(BaseViewModel.ActivityStatus.Paused)
    }

    override fun onResume() {
        super.onResume()

        // Communicate lifecycle
        val vm = viewModel as? BaseViewModel ?: return
        vm.onActivityStatus(BaseViewModel.ActivityStatus.Resumed)
    }

    abstract fun layoutId(): Int

    protected open fun retrieveBundleParameters() {
    }

    /**
     * Should not be read during construction: onCreate reads it only after the binding is set and
     * retrieveBundleParameters has run, so a lazy ViewModel can depend on values taken from the
     * intent.
     */
    abstract val viewModel: V

    /**
     * A null value is ignored, so a LiveData that starts out empty or is cleared does not start a
     * screen.
     */
    internal fun navigateTo(navigationData: NavigationData?) {
        navigationData ?: return

        // This when is used as a value and has no else branch, so every NavigationTarget needs a
        // case here; adding a target without one stops the build.
        val clazz = when (navigationData.target) {
            // Procedure
            NavigationTarget.NewProcedureActivity -> NewVehicleActivity::class.java
            NavigationTarget.ProcedureDetailActivity -> ProcedureDetailActivity::class.java
            NavigationTarget.ProcedureCompletedActivity -> ProcedureCompletedActivity::class.java
            NavigationTarget.DashboardDetailActivity -> DashboardDetailActivity::class.java
            // Settings
            NavigationTarget.SettingsActivity -> SettingsActivity::class.java
            // Support
            NavigationTarget.FAQActivity -> FAQActivity::class.java
            // Report
            NavigationTarget.ReportGeneration -> ReportGenerationActivity::class.java
            // OOTB
            NavigationTarget.OutOfTheBoxActivity -> WelcomeOOTBActivity::class.java
            NavigationTarget.OutOfTheBoxTOC -> LicenseActivity::class.java
            NavigationTarget.OutOfTheBoxPermission -> PermissionActivity::class.java
            NavigationTarget.OutOfTheBoxFWUpgrade -> FWUpgradeActivity::class.java
            NavigationTarget.OutOfTheBoxPairNewDevice -> PairingNavigationActivity::class.java
            NavigationTarget.MainActivity -> MainActivity::class.java

            // Maintenance
            NavigationTarget.MaintenanceLogin -> MaintenanceLoginActivity::class.java
            NavigationTarget.MaintenanceScan -> MaintenanceScanActivity::class.java
            NavigationTarget.MaintenanceDetail -> MaintenanceDetailActivity::class.java
            NavigationTarget.MaintenanceReplaceFilters -> MaintenanceFilterReplacementActivity::class.java
            NavigationTarget.MaintenanceReplacementDataMatrixActivity -> MaintenanceReplacementActivity::class.java
            NavigationTarget.GDPRActivity -> GdprViewActivity::class.java
        }

        val intent = Intent(this, clazz)

        // The bundle is copied into the intent's extras, and the started activity reads it,
        // usually in its own retrieveBundleParameters.
        navigationData.bundle?.let { intent.putExtras(it) }

        if (navigationData.isClearTop)
            // CLEAR_TOP together with SINGLE_TOP brings back a copy of the target already in the
            // back stack, closing the screens above it, instead of creating a new one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // Start activity
        if (navigationData.isForResult && navigationData.requestCode != null)
            // Result mode needs both the flag and a request code. If isForResult is true but
            // requestCode is null, the code falls through to a plain startActivity and no result
            // comes back.
            startActivityForResult(intent, navigationData.requestCode)
        else
            startActivity(intent)

        // finish
        if (navigationData.shouldFinishParent)
            // This runs after the new activity has been started, so the caller is removed from the
            // back stack and Back will not return to it.
            finish()
    }

    protected fun showErrorToast(@StringRes message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Resolves the resource to text and hands it to the String version, so both build the same
     * dialog.
     */
    protected fun getIndeterminateDialog(@StringRes message: Int): Dialog {
        val text = getString(message)
        return getIndeterminateDialog(text)
    }

    protected fun getIndeterminateDialog(message: String): Dialog {
        val builder = MaterialAlertDialogBuilder(
            this,
            R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
        // The dialog cannot be closed by Back or by tapping outside, so the caller must dismiss it
        // in code when the work ends.
        builder.setCancelable(false)

        // Inflated with no parent and not attached, because the builder takes ownership of the
        // root view through setView.
        val dialogLayout = DataBindingUtil.inflate<LoadingDialogBinding>(
            LayoutInflater.from(this),
            R.layout.loading_dialog,
            null,
            false
        )
        dialogLayout.message.text = message
        builder.setView(dialogLayout.root)

        // The dialog is created but not shown; the caller decides when to call show and dismiss.
        return builder.create()
    }

    protected fun showInfoDialog(
        @StringRes title: Int? = null,
        @StringRes message: Int,
        @StringRes confirmText: Int,
        @StringRes negativeText: Int,
        dialogAcceptedCallback: (() -> Unit)? = null,
        dialogCancelledCallback: (() -> Unit)? = null,
        isDismissable: Boolean = true
    ): Dialog {
        // A null title resource leaves the title as null instead of calling getString, so no title
        // is shown.
        val titleParam = title?.let { getString(it) }
        val messageParam = getString(message)
        val confirmTextParam = getString(confirmText)
        val negativeTextParam = getString(negativeText)
        return showInfoDialog(
            titleParam,
            messageParam,
            confirmTextParam,
            negativeTextParam,
            dialogAcceptedCallback,
            dialogCancelledCallback,
            isDismissable
        )
    }

    protected fun showInfoDialog(
        title: String? = null,
        message: String,
        confirmText: String,
        negativeText: String,
        dialogAcceptedCallback: (() -> Unit)? = null,
        dialogCancelledCallback: (() -> Unit)? = null,
        isDismissable: Boolean = true
    ): Dialog {
        // The dialog is shown at once and also returned, so the caller can dismiss it later. Each
        // button closes it and then runs its callback. When isDismissable is true and the user
        // cancels with Back or by tapping outside, neither callback runs.
        return MaterialAlertDialogBuilder(
            this,
            R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isDismissable)
            .setPositiveButton(confirmText) { _, _ ->
                dialogAcceptedCallback?.invoke()
            }
            .setNegativeButton(negativeText) { _, _ ->
                dialogCancelledCallback?.invoke()
            }
            .create()
            .apply { show() }
    }

    /**
     * Unlike showInfoDialog, these return nothing, so the caller cannot dismiss the dialog in
     * code.
     */
    protected fun showErrorDialog(
        @StringRes title: Int? = null,
        @StringRes message: Int,
        @StringRes confirmText: Int,
        dialogClosedCallback: (() -> Unit)? = null
    ) {
        val titleParam = title?.let { getString(it) }
        val messageParam = getString(message)
        val confirmTextParam = getString(confirmText)
        showErrorDialog(titleParam, messageParam, confirmTextParam, dialogClosedCallback)
    }

    protected fun showErrorDialog(
        title: String? = null,
        message: String,
        confirmText: String,
        dialogClosedCallback: (() -> Unit)? = null
    ) {
        // The confirm button has no listener of its own and just closes the dialog. Because the
        // callback is attached to dismissal, it runs however the dialog closes, including Back or
        // a tap outside, since the dialog stays cancelable.
        MaterialAlertDialogBuilder(
            this,
            R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirmText, null)
            .setOnDismissListener {
                dialogClosedCallback?.invoke()
            }
            .show()
    }

}
