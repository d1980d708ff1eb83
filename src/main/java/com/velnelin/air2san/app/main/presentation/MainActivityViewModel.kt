/*
 * Adds nothing to BaseViewModel; the empty injected constructor lets Hilt build it.
 */
package com.velnelin.air2san.app.main.presentation

import com.velnelin.air2san.core.presentation.BaseViewModel
import javax.inject.Inject

class MainActivityViewModel @Inject constructor() : BaseViewModel()
