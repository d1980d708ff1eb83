/*
 * Hosts the splash screen: the Hilt-generated base class supplies the layout from layoutId and
 * binds the SplashViewModel, whose init block runs the start-up checks and then the navigation.
 */
package com.velnelin.air2san.app.splash.presentation

import android.os.Bundle
import androidx.activity.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.databinding.ContentSplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity: Hilt_SplashActivity<ContentSplashBinding, SplashViewModel>() {

    companion object {
        private const val TAG = "SplashActivity"
    }

    override val viewModel: SplashViewModel by viewModels()

    override fun layoutId() = R.layout.content_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // touching the lazy delegate creates the view model, which starts the splash timer
        viewModel
    }
}
