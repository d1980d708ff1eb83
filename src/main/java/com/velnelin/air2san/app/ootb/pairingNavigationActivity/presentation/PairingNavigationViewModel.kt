/*
 * View model with no state of its own, bound to the pairing layout.
 */
package com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation

import com.velnelin.air2san.core.presentation.BaseViewModel
import javax.inject.Inject

class PairingNavigationViewModel @Inject constructor() : BaseViewModel()
