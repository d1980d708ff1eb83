/*
 * Dashboard screen that turns view-model streams into UI: connection status drives a progress
 * dialog and failure toasts, Bluetooth and location status drive indefinite snackbars with an
 * enable action, and the device list feeds a RecyclerView adapter. Navigation targets go up to the
 * hosting MainActivity, and a received ID opens a confirm dialog that can launch an external web
 * page. All observers are bound in onViewCreated to the view lifecycle. The fragment keeps the
 * last status, the open dialog and both snackbars as fields, so later events can replace or
 * dismiss what earlier events showed.
 */
package com.velnelin.air2san.app.dashboard.presentation

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboard.domain.model.DashboardFragmentStatus
import com.velnelin.air2san.app.dashboard.presentation.adapter.SanitizerAdapter
import com.velnelin.air2san.app.main.presentation.MainActivity
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.providers.BluetoothModuleStatus
import com.velnelin.air2san.core.domain.providers.LocationModuleStatus
import com.velnelin.air2san.core.presentation.BaseFragment
import com.velnelin.air2san.databinding.ContentDashboardBinding
import com.velnelin.air2san.extensions.applyUnderline
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardFragment: Hilt_DashboardFragment<ContentDashboardBinding, DashboardViewModel>() {

    /**
     * Created once per fragment instance and attached again to each new view in onViewCreated.
     */
    private val adapter = SanitizerAdapter()
    private val viewModelInstance: DashboardViewModel by viewModels()
    /**
     * Exposes the fragment-scoped view model to the base class through its abstract property.
     */
    override val viewModel: DashboardViewModel get() {
        return viewModelInstance
    }
    /**
     * Last non-null status seen, so a Disconnected event can tell which phase failed; starting at
     * Idle means an initial Disconnected shows no toast.
     */
    private var previousState: DashboardFragmentStatus = DashboardFragmentStatus.Idle
    /**
     * Holds at most one dialog; every replacement goes through dismissConnectionDialog first, so
     * none is left on screen unreferenced.
     */
    private var connectionAlertDialog : Dialog? = null
    private var bluetoothSnackBar : Snackbar? = null
    private var gpsSnackBar : Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // Bound to viewLifecycleOwner rather than the fragment, so callbacks stop when the view is
        // destroyed and never touch a stale binding.
        observe(viewLifecycleOwner, viewModel.statusObservable, ::observeStatus)
        observe(viewLifecycleOwner, viewModel.bluetoothStatusObservable, ::observeBluetooth)
        observe(viewLifecycleOwner, viewModel.locationStatusObservable, ::observeGPS)
        observe(viewLifecycleOwner, viewModel.deviceList, adapter::submitList)
        observe(viewLifecycleOwner, viewModel.navigationTarget, ::onNewNavigationTarget)
        observe(viewLifecycleOwner, viewModel.myTexaID, ::openMyTexa)

        binding.workingDevicesList.isNestedScrollingEnabled = false
        binding.workingDevicesList.layoutManager = LinearLayoutManager(context)
        binding.workingDevicesList.adapter = adapter
        (binding.workingDevicesList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Row taps only forward the tapped item to the view model, which drives the status stream
        // handled in observeStatus.
        adapter.connectListener = {
            viewModel.connectTo(it)
        }

        binding.tvAddNewDevice.applyUnderline()
        binding.tvFAQ.applyUnderline()
    }

    /**
     * A null ID shows nothing; otherwise the ID is formatted into the dialog text, and only the
     * positive button fires an ACTION_VIEW intent for the web page.
     */
    private fun openMyTexa(texaID: String?){
        texaID?.also {
            showInfoDialog(
                getString(R.string.open_mytexa_dialog_title), /* title */
                getString(R.string.open_mytexa_dialog_description).formatLocalizeString(it), /* description */
                getString(R.string.proceed), /* positive */
                getString(R.string.cancel), /* negative */
                {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://mytexa.example/")
                startActivity(intent)
            })
        }
    }

    /**
     * Ignored when the target is null or the host is not a MainActivity, for example while
     * detached.
     */
    private fun onNewNavigationTarget(navigationTarget: NavigationData?) {
        if (navigationTarget != null && activity is MainActivity) {
            (activity as MainActivity?)?.onNavigationTarget(navigationTarget)
        }
    }

    /**
     * Example: Connecting then Disconnected shows connection_failed; Connecting, LoadingData,
     * Disconnected shows load_data_failed; Connected then Disconnected only dismisses the dialog.
     * previousState is updated after every non-null status, Idle included.
     */
    private fun observeStatus(fragmentStatus: DashboardFragmentStatus?) {
        fragmentStatus?.let {
            when (it) {
                DashboardFragmentStatus.Idle -> { }
                DashboardFragmentStatus.Connecting -> { showConnectionDialog() }
                DashboardFragmentStatus.LoadingData -> { updateConnectionDialog() }
                DashboardFragmentStatus.Connected -> { dismissConnectionDialog() }
                DashboardFragmentStatus.Disconnected -> {
                    dismissConnectionDialog()
                    when {
                        previousState == DashboardFragmentStatus.Connecting -> showErrorToast(R.string.connection_failed)
                        previousState == DashboardFragmentStatus.LoadingData -> showErrorToast(R.string.load_data_failed)
                    }
                }
                else -> { }
            }
            previousState = it
        }
    }

    /**
     * Dismissing first keeps a repeated Connecting from stacking dialogs.
     */
    private fun showConnectionDialog() {
        dismissConnectionDialog()
        connectionAlertDialog = getIndeterminateDialog(R.string.connection_ongoing)
        connectionAlertDialog?.show()
    }

    /**
     * Replaces the connecting dialog with a loading one rather than changing its text.
     */
    private fun updateConnectionDialog() {
        dismissConnectionDialog()
        connectionAlertDialog = getIndeterminateDialog(R.string.loading_data)
        connectionAlertDialog?.show()
    }

    private fun dismissConnectionDialog() {
        // Dismisses only while showing, but clears the reference in every case so the next show
        // starts fresh.
        if (connectionAlertDialog?.isShowing == true) connectionAlertDialog?.dismiss()
        connectionAlertDialog = null
    }

    /**
     * On dismisses any visible or queued snackbar; Off builds a new indefinite one whose action
     * asks the view model to enable Bluetooth and then dismisses it.
     */
    private fun observeBluetooth(status: BluetoothModuleStatus?) {
        status?.let {
            when(it) {
                BluetoothModuleStatus.On -> {
                    if (bluetoothSnackBar?.isShownOrQueued == true) {
                        bluetoothSnackBar?.dismiss()
                    }
                }
                BluetoothModuleStatus.Off -> {
                    bluetoothSnackBar = Snackbar.make(
                        binding.root,
                        R.string.bluetooth_off_snackbar_text,
                        Snackbar.LENGTH_INDEFINITE
                    )
                    bluetoothSnackBar?.setAction(R.string.module_off_button_text) {
                        viewModel.enableBluetooth()
                        bluetoothSnackBar?.dismiss()
                    }
                    bluetoothSnackBar?.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Same flow as observeBluetooth for location, using gpsSnackBar and enableGPS.
     */
    private fun observeGPS(status: LocationModuleStatus?) {
        status?.let {
            when(it) {
                LocationModuleStatus.On -> {
                    if (gpsSnackBar?.isShownOrQueued == true) {
                        gpsSnackBar?.dismiss()
                    }
                }
                LocationModuleStatus.Off -> {
                    gpsSnackBar = Snackbar.make(
                        binding.root,
                        R.string.gps_off_snackbar_text,
                        Snackbar.LENGTH_INDEFINITE
                    )
                    gpsSnackBar?.setAction(R.string.module_off_button_text) {
                        viewModel.enableGPS()
                        gpsSnackBar?.dismiss()
                    }
                    gpsSnackBar?.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Layout resource the base class inflates into the binding.
     */
    override fun layoutId(): Int = R.layout.content_dashboard
}
