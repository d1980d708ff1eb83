/*
 * Shows the welcome step of the out-of-the-box setup. The screen's data binding gets the view
 * model so its views can call that model's actions. The service-mode label is also given an
 * underline.
 */
package com.velnelin.air2san.app.ootb.welcome.presentation

import android.os.Bundle
import androidx.activity.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.databinding.ContentWelcomeOotbBinding
import com.velnelin.air2san.extensions.applyUnderline
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeOOTBActivity : Hilt_WelcomeOOTBActivity<ContentWelcomeOotbBinding, WelcomeOOTBViewModel>() {

    /**
     * viewModels() creates the instance through Hilt and keeps it across configuration changes.
     */
    override val viewModel: WelcomeOOTBViewModel by viewModels()

    override fun layoutId(): Int = R.layout.content_welcome_ootb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.tvServiceMode.applyUnderline()
    }
}
