/*
 * Empty view model that the GDPR web screen binds to its layout.
 */
package com.velnelin.air2san.app.gdprView.presentation

import com.velnelin.air2san.core.presentation.BaseViewModel

import javax.inject.Inject

class GDPRActivityViewModel @Inject constructor(
) : BaseViewModel()
