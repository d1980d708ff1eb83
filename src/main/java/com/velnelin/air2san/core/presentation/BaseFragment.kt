/*
 * Provides a generic fragment base that inflates a data-binding layout, tells a BaseViewModel when
 * the fragment is paused or resumed, and reacts to app-update state. Subclasses supply layoutId
 * and viewModel, and binding is only usable once onCreateView has run. When the view model extends
 * BaseViewModel, its appUpdateLiveData is observed on the view lifecycle. A running update, or an
 * available one that can be applied at once, goes to LaunchAppUpdateUseCase, while any other
 * available update shows an info dialog that opens the store address. The dialog and toast helpers
 * with Int parameters resolve string resources and then delegate to their String overloads.
 */
package com.velnelin.air2san.core.presentation

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.usecase.LaunchAppUpdateUseCase
import com.velnelin.air2san.core.domain.model.AppUpdateModel
import com.velnelin.air2san.core.domain.model.AppUpdateStatus
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.databinding.LoadingDialogBinding
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.utils.logs.AppLog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseFragment<A : ViewDataBinding, V : ViewModel> : Fragment() {

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException, and
     * the protected setter lets subclasses replace it.
     */
    lateinit var binding: A
        protected set

    abstract val viewModel: V

    abstract fun layoutId(): Int

    /**
     * It must be injected before an update state reaches onAppUpdateAvailable, or accessing it
     * throws.
     */
    @Inject
    lateinit var launchAppUpdateUseCase: LaunchAppUpdateUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing a null parent with attachToParent false ignores container, so no layout params
        // from the container are applied to the root view.
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.inflate(inflater, layoutId(), null, false)
        // Tying bindings to the view lifecycle, not the fragment's, stops LiveData-driven updates
        // once the view is destroyed, even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // View models that do not extend BaseViewModel get no update observation. Observing with
        // viewLifecycleOwner removes the observer when the view is destroyed, so a recreated view
        // registers only one observer.
        super.onViewCreated(view, savedInstanceState)
        (viewModel as? BaseViewModel)?.let { baseViewModel ->
            baseViewModel.appUpdateLiveData.observe(viewLifecycleOwner)
                { onAppUpdateAvailable(it) }
        }
    }

    private fun onAppUpdateAvailable(model: AppUpdateModel?) {
        // Branch order matters: Available with canUpdateImmediately true is taken by the first
        // branch, so the dialog branch only sees Available with it false. A null model or any
        // other status falls through to else.
        when {
            model?.status == AppUpdateStatus.Running ||

                    (model?.status == AppUpdateStatus.Available && model.canUpdateImmediately) -> {
                // The coroutine belongs to the fragment's lifecycleScope, not the view's, and runs
                // on Main. A host that is not an AppCompatActivity, or a detached fragment, makes
                // this do nothing and log nothing.
                lifecycleScope.launch(Dispatchers.Main) {
                    activity?.let { parentActivity ->
                        if (parentActivity is AppCompatActivity) {
                            launchAppUpdateUseCase.invoke(parentActivity) { result ->
                                when (result) {
                                    is Result.Error -> {
                                        // tag is null when the fragment was added without one,
                                        // hence the fallback.
                                        AppLog.e(tag ?: "BaseFragment","Error while launching app update: %1${"$"}s", result.error)
                                    }
                                    is Result.Success -> {
                                        AppLog.i(tag ?: "BaseFragment", "App update result ->  %1${"$"}s", result.result)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            model?.status == AppUpdateStatus.Available -> {
                // No cancel callback is passed, so "later" or dismissing the dialog only closes
                // it.
                showInfoDialog(
                    getString(R.string.app_update_dialog_title),
                    getString(R.string.app_update_dialog_description).formatLocalizeString(""),
                    getString(R.string.app_update_dialog_update_button),
                    getString(R.string.app_update_dialog_later_button),
                    {
                        // An ACTION_VIEW intent lets the system choose which app opens the store
                        // address.
                        val openURL = Intent(Intent.ACTION_VIEW)
                        openURL.data = Uri.parse(model.storeURL.toString())
                        startActivity(openURL)
                    },
                    null,
                    true
                )
            }
            else -> {
                // nothing to do
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (viewModel as? BaseViewModel)?.onActivityStatus(BaseViewModel.ActivityStatus.Paused)
    }

    override fun onResume() {
        super.onResume()
        (viewModel as? BaseViewModel)?.onActivityStatus(BaseViewModel.ActivityStatus.Resumed)
    }

    /**
     * Show and hide transactions do not trigger onPause or onResume, so visibility changes are
     * reported here instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        (viewModel as? BaseViewModel)?.onActivityStatus(if (hidden) BaseViewModel.ActivityStatus.Paused else BaseViewModel.ActivityStatus.Resumed)
    }

    protected fun showErrorToast(@StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    protected fun getIndeterminateDialog(@StringRes message: Int): Dialog =
        getIndeterminateDialog(getString(message))

    /**
     * The dialog is not cancelable, so the caller must show it and dismiss it itself.
     * requireContext throws if the fragment is not attached.
     */
    protected fun getIndeterminateDialog(message: String): Dialog {
        val dialogBuilder =
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
            )
        dialogBuilder.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate<LoadingDialogBinding>(
            LayoutInflater.from(context),
            R.layout.loading_dialog,
            null,
            false
        )
        dialogBinding.message.text = message
        dialogBuilder.setView(dialogBinding.root)
        return dialogBuilder.create()
    }

    protected fun showErrorDialog(
        @StringRes title: Int? = null,
        @StringRes message: Int,
        @StringRes confirmText: Int,
        dialogClosedCallback: (() -> Unit)? = null
    ) {
        // A null title yields a dialog with no title.
        val titleMsg = if (title != null) getString(title) else null
        val bodyMsg = getString(message)
        val confirmMsg = getString(confirmText)
        showErrorDialog(titleMsg, bodyMsg, confirmMsg, dialogClosedCallback)
    }


    protected fun showErrorDialog(
        title: String? = null,
        message: String,
        confirmText: String,
        dialogClosedCallback: (() -> Unit)? = null
    ) {
        // If the fragment is detached, no dialog appears and dialogClosedCallback never runs.
        context?.let {
            MaterialAlertDialogBuilder(
                it,
                R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
            )
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, null)
                .setOnDismissListener {
                    // This fires on every dismissal, from the button, back press or outside touch,
                    // not just on confirm.
                    dialogClosedCallback?.invoke()
                }
                .show()
        }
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
        // A title resource is only resolved when one was given.
        val titleMsg = title?.let { getString(it) }
        val bodyMsg = getString(message)
        val confirmMsg = getString(confirmText)
        val negativeMsg = getString(negativeText)
        return showInfoDialog(
            titleMsg,
            bodyMsg,
            confirmMsg,
            negativeMsg,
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

        // Unlike showErrorDialog, this throws when detached because of requireContext. Each button
        // dismisses the dialog after its callback. When isDismissable is true, cancelling with
        // back or an outside touch runs neither callback.
        val dialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
        ).setTitle(title)
            .setMessage(message)
            .setCancelable(isDismissable)
            .setPositiveButton(confirmText) { _, _ ->
                dialogAcceptedCallback?.invoke()
            }.setNegativeButton(negativeText) { _, _ ->
                dialogCancelledCallback?.invoke()
            }.create()
        // The dialog is already showing when returned, so callers keep it only to dismiss it or
        // query it.
        dialog.show()
        return dialog
    }
}
