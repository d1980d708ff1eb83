/*
 * Builds the sheet's message from the last session and the dealer of the current device, and
 * performs the reset that ends the sheet. In init, the dealer lookup runs first, and its callback
 * formats the last-session message into messageContent. exit blocks cancelling, resets the last
 * session, and then allows dismissal again and signals shouldDismiss, whatever the reset returned.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation

import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.getErrorSpannableMessage
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SanificationInterruptedBottomSheetViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resetLastSessionUseCase: ResetLastSessionUseCase,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val loadDealerByDeviceUseCase: LoadDealerByDeviceUseCase,
    communicatorService: CommunicatorService
) : BaseViewModel()  {

    companion object {
        private const val TAG = "SanificationInterruptedBottomSheetViewModel"
    }

    // LiveData
    private val _shouldDismiss = MutableLiveData<Boolean>()
    val shouldDismiss: LiveData<Boolean> get() = _shouldDismiss

    /**
     * Starts true, so the sheet can be cancelled until exit begins.
     */
    private val _dismissAllowed = MutableLiveData(true)
    val dismissAllowed: LiveData<Boolean> get() = _dismissAllowed

    private val _messageContent = MutableLiveData<SpannableString>()
    val messageContent: LiveData<SpannableString> get() = _messageContent

    /**
     * Guards against a second exit call while a reset is still pending.
     */
    private var isClosing = false

    init {
        val communicationDevice = communicatorService.currentDevice

        // Without a current device no lookup runs and messageContent is never set.
        communicationDevice?.let { device ->
            loadDealerByDeviceUseCase(device) {
                // Any result other than success becomes null, and the message is still built
                // without dealer data.
                val dealerData: DealerData? = when(it) {
                    is Result.Success -> it.result
                    else -> null
                }

                // With no last session, no message is produced.
                aiR2SanCommandInterface.lastSession?.let { lastSession ->
                    val spannableMessage = lastSession.getErrorSpannableMessage(context, dealerData)
                    _messageContent.value = SpannableString(spannableMessage)
                }

            }
        }
    }

    fun exit() {
        if(isClosing) return

        _dismissAllowed.value = false
        isClosing = true

        // The callback runs on both success and error, so the sheet is dismissed either way.
        resetLastSessionUseCase(None()) {
            _dismissAllowed.value = true
            _shouldDismiss.value = true

            isClosing = false

            if(it is Result.Error) {
                // A failed reset is only logged and is not shown to the user.
                AppLog.e(TAG, "Error while deleting last session: %1\$s", it.error)
            }
        }
    }

}
