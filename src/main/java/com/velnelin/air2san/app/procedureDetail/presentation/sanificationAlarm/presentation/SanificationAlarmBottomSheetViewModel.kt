/*
 * Builds the sheet's alarm message once, at construction. With a current device, it loads that
 * device's dealer. The callback then formats the last session's error message with the app context
 * and that dealer and posts it to messageContent. With no device or no last session,
 * messageContent gets no value.
 */
package com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation

import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.getErrorSpannableMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Describes the alarm of the running session, with the dealer to call when one is stored.
 */
class SanificationAlarmBottomSheetViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val loadDealerByDeviceUseCase: LoadDealerByDeviceUseCase,
    communicatorService: CommunicatorService
) : BaseViewModel() {

    /**
     * Backing field that only this class sets; observers see the read-only messageContent.
     */
    private val _messageContent = MutableLiveData<SpannableString>()
    val messageContent: LiveData<SpannableString> get() = _messageContent

    init {
        communicatorService.currentDevice?.let { device ->
            loadDealerByDeviceUseCase(device) {
                // Any result other than Success gives a null dealer, so a failed lookup still
                // yields a message, only without dealer data.
                val dealerData: DealerData? = (it as? Result.Success)?.result
                aiR2SanCommandInterface.lastSession?.let { lastSession ->
                    _messageContent.value = SpannableString(lastSession.getErrorSpannableMessage(context, dealerData))
                }
            }
        }
    }
}
