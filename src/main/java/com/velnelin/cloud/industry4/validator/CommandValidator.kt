/*
 * Turns an incoming DeviceCommand into a ValidationResult carrying a CommandResponseStatus. The
 * checks run in a fixed order and the first match wins: an undefined type gives Unknown. Only
 * BaseCommandRequest or H2BlasterCleaningServiceCommandRequest instances then face the expiry and
 * transaction ID checks, and any other class gives Unknown. Each outcome is logged.
 */
package com.velnelin.cloud.industry4.validator

import android.text.TextUtils
import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.industry4.models.commands.BaseCommandRequest
import com.velnelin.cloud.industry4.models.commands.DeviceCommand
import com.velnelin.cloud.industry4.models.commands.H2BlasterCleaningServiceCommandRequest
import com.velnelin.cloud.industry4.models.enums.CommandResponseStatus
import com.velnelin.cloud.industry4.models.enums.CommandType
import java.util.Date

internal class CommandValidator : IValidator<DeviceCommand, CommandResponseStatus> {

    companion object {
        private const val TAG = "CommandValidator"
    }

    override fun validate(argument: DeviceCommand): ValidationResult<CommandResponseStatus> {
        val validationResult: ValidationResult<CommandResponseStatus> = when {
            argument.commandType == null || argument.commandType == CommandType.Undefined -> {
                TexaCloudLog.w(TAG, "Command type Unknown has unknown type!")
                ValidationResult.Error(
                    CommandResponseStatus.Unknown,
                    "Command type Unknown has unknown type!"
                )
            }
            argument is BaseCommandRequest || argument is H2BlasterCleaningServiceCommandRequest -> {
                when {
                    // Expiry deadline is the timestamp in milliseconds plus the TTL in seconds
                    // times 1000. For example, timestamp 1,000,000 with TTL 30 gives 1,030,000, so
                    // a current time of 1,030,001 yields Expired. A null TTL counts as 0, so any
                    // timestamp in the past is expired.
                    argument.commandTimestamp + (argument.timeToLiveInSeconds ?: 0L).let { expiration ->
                        expiration * 1000L
                    } < Date().time -> {
                        TexaCloudLog.w(TAG, "Message is expired!")
                        ValidationResult.Error(CommandResponseStatus.Expired, "Message is expired!")
                    }
                    // The transaction check runs only after expiry, so an expired command with an
                    // empty ID reports Expired, and a null ID counts as empty.
                    TextUtils.isEmpty(argument.transactionID) -> {
                        TexaCloudLog.w(TAG, "Command has invalid Transaction ID!")
                        ValidationResult.Error(
                            CommandResponseStatus.NotExecuted,
                            "Command has invalid Transaction ID!"
                        )
                    }
                    else -> {
                        TexaCloudLog.i(TAG, "Message is valid, saving in queue.")
                        // Accepted is returned only when the command is unexpired and has a
                        // non-empty transaction ID.
                        ValidationResult.Success(
                            CommandResponseStatus.Accepted)
                    }
                }
            }
            else -> {
                // Reached for commands with a defined type whose class is neither of the two
                // checked request types.
                val errorMsg = "Command type is not an expected class."
                TexaCloudLog.w(TAG, errorMsg)
                ValidationResult.Error(
                    CommandResponseStatus.Unknown,
                    errorMsg
                )
            }
        }
        return validationResult
    }
}
