/*
 * Hosts the maintenance login screen. It hands the view model to the layout binding, observes the
 * view model's error-message stream and shows each non-null message in a dialog with an OK button.
 * It then focuses the username field.
 */
package com.velnelin.air2san.app.maintenanceLogin.presentation

import android.os.Bundle

import androidx.activity.viewModels

import com.velnelin.air2san.R
import com.velnelin.air2san.core.presentation.BaseActivity
import com.velnelin.air2san.databinding.ContentMaintenanceLoginBinding
import com.velnelin.air2san.extensions.observe

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaintenanceLoginActivity : Hilt_MaintenanceLoginActivity<ContentMaintenanceLoginBinding, MaintenanceLoginViewModel>() {

    override val viewModel: MaintenanceLoginViewModel by viewModels()


    override fun layoutId(): Int = R.layout.content_maintenance_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the layout's expressions can reach the view model's
        // username, password and login actions.
        binding.viewModel = viewModel

        observe(viewModel.getErrorMessage(), ::onNewErrorMessage)

        // The username field gets focus first, so typing starts there.
        binding.usernameEditText.requestFocus()
    }

    private fun onNewErrorMessage(errorMessage: String?) {
        // A null message shows no dialog.
        errorMessage?.let {
            showErrorDialog(getString(R.string.attention_title), it, getString(R.string.ok))
        }
    }

}
