/*
 * Turns a session's status flags into UI decisions: whether a report may be generated, whether
 * error bits are set, and a styled multi-line error message. The shared notErrorStates set marks
 * statuses that count as normal outcomes. The message builder skips those statuses and errorMask
 * clears their bits. The builder walks every SessionStatus, adds a localized line for each set
 * error it knows and marks leftover or unmapped flags as unknown. It then adds closing guidance
 * and, when needed, dealer contact details.
 */
package com.velnelin.air2san.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import com.velnelin.air2san.R
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.domain.model.SessionStatus
import java.util.EnumSet

/**
 * Invalid is listed here, but both bit-clearing loops skip it, so its bits are never removed from
 * the raw value.
 */
private val notErrorStates: EnumSet<SessionStatus> =
    EnumSet.of(
        SessionStatus.Invalid,
        SessionStatus.Running,
        SessionStatus.Completed,
        SessionStatus.Aborted,
        SessionStatus.Interrupted
    )

/**
 * True only when Running is set, Aborted and Interrupted are not, and the preset is not MaxPower;
 * Completed and error flags are not checked.
 */
fun LastSession.canGenerateReport(): Boolean =
    status.contains(SessionStatus.Running)
        .and(status.contains(SessionStatus.Aborted).not())
        .and(status.contains(SessionStatus.Interrupted).not())
        .and(programPreset != SanificationPresetType.MaxPower)

fun LastSession.getErrorSpannableMessage(
    context: Context,
    dealerData: DealerData?
): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    var showDealerInfo = false
    var unknown = false
    // Set errors listed here turn on the dealer contact block. PowerOffError has a message but is
    // not listed. SessionNotStarted and DurationEstimationTooHigh are listed without a message, so
    // they also mark the result unknown.
    val contactDealerErrorStatus =
        EnumSet.of(
            SessionStatus.FanError,
            SessionStatus.PendingReplacement,
            SessionStatus.OzoneGenerationError,
            SessionStatus.OzoneSensorError,
            SessionStatus.DoorOpenedError,
            SessionStatus.OzoneLevelTooHighError,
            SessionStatus.AmbientTooSmallError,
            SessionStatus.DurationEstimationTooHigh,
            SessionStatus.SessionNotStarted
        )
    val errorMessages = HashMap<SessionStatus, SpannableString>().apply {
        put(SessionStatus.FanError, SpannableString(context.getString(R.string.session_interrupted_error_fan)))
        put(SessionStatus.PendingReplacement, SpannableString(context.getString(R.string.session_interrupted_error_replacement)))
        put(SessionStatus.PowerOffError, SpannableString(context.getString(R.string.session_interrupted_error_power_off)))
        put(SessionStatus.OzoneGenerationError, SpannableString(context.getString(R.string.session_interrupted_error_ozone_gen)))
        put(SessionStatus.OzoneSensorError, SpannableString(context.getString(R.string.session_interrupted_error_ozone_sensor)))
        put(SessionStatus.DoorOpenedError, SpannableString(context.getString(R.string.session_interrupted_error_door_opened)))
        put(SessionStatus.OzoneLevelTooHighError, SpannableString(context.getString(R.string.session_interrupted_error_ozone_level)))
        put(SessionStatus.AmbientTooSmallError, SpannableString(context.getString(R.string.session_interrupted_error_ambient_too_small)))
    }
    val boldErrors = EnumSet.of(SessionStatus.OzoneLevelTooHighError)
    var statValue = statusRawData
    // A raw value of 0 skips the scan, so no error lines appear and nothing is marked unknown.
    if (statValue != 0L) {
        SessionStatus.values().forEach { status ->
            if (status != SessionStatus.Invalid) {
                // Bits of every known status except Invalid are cleared whether or not the flag is
                // set, so after the loop statValue holds only bits no status defines.
                statValue = statValue and status.value.inv()
                if (this.status.contains(status) && notErrorStates.contains(status).not()) {
                    if (status in errorMessages) {
                        if (builder.isNotEmpty()) {
                            builder.append("\n")
                        }
                        if (status in boldErrors) {
                            // Arguments run left to right: the start is the length before
                            // appending and the end is the length after, so only this message is
                            // bold. With 10 characters present and a 20-character message, the
                            // span is 10 to 30.
                            builder.setSpan(
                                StyleSpan(Typeface.BOLD),
                                builder.length,
                                builder.append(errorMessages[status]).length,
                                SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            builder.append(errorMessages[status])
                        }
                    } else {
                        unknown = true
                    }
                    showDealerInfo = showDealerInfo or contactDealerErrorStatus.contains(status)
                }
            }
        }
        // Leftover bits that match no status also make the result unknown.
        unknown = unknown or (statValue != 0L)
    }
    if (unknown) {
        if (builder.isNotEmpty()) {
            builder.append("\n")
        }
        // Unknown flags give a generic interrupted text when Running is not set and an
        // unknown-alarm text when it is. Both embed the raw value as a decimal string and turn on
        // dealer info.
        if (this.status.contains(SessionStatus.Running).not()) {
            builder.append(context.getString(R.string.session_interrupted_error_generic).formatLocalizeString(statusRawData.toString()))
            showDealerInfo = true
        } else {
            val value = context.getString(R.string.sanitation_has_unknown_alarm).formatLocalizeString(statusRawData.toString())
            builder.append(value)

            showDealerInfo = true
        }
    }
    // The completion guidance lines are added only when none of OzoneLevelTooHighError, Invalid or
    // Running is set.
    if (status.contains(SessionStatus.OzoneLevelTooHighError)
            .or(status.contains(SessionStatus.Invalid))
            .or(status.contains(SessionStatus.Running))
            .not()
    ) {
        builder.append("\n")
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            builder.length,
            builder.append(context.getString(R.string.service_completed_description)).length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append("\n")
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            builder.length,
            builder.append(context.getString(R.string.service_completed_fan_on_message)).length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append("\n")
    } else if (status.contains(SessionStatus.Running) &&
        !status.contains(SessionStatus.Interrupted)
        && !status.contains(SessionStatus.Aborted)
        && !status.contains(SessionStatus.Completed)
    ) {
        // Reached when Running is set with no Interrupted, Aborted or Completed flag; it warns in
        // bold that the session will end with an error.
        builder.append("\n")
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            builder.length,
            builder.append(context.getString(R.string.sanitation_will_terminate_with_error))
                .length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append("\n")
    }

    if (showDealerInfo) {
        builder
            .append("\n")
            .append(context.getString(R.string.contact_dealer_action_label))
            .append("\n")
        dealerData?.let { builder.appendDealerData(it) }
    }
    return builder
}

// Raw status with the bits of the non-error states cleared
val LastSession.errorMask: Long
    get() = statusRawData.let {
        // Clears the bits of every non-error status except Invalid. For example, a raw value with
        // only Running and Completed set becomes 0, while any error bit survives.
        var statValue = it
        if (it != 0L) {
            notErrorStates.forEach { status ->
                if (status != SessionStatus.Invalid) {
                    statValue = statValue and status.value.inv()
                }
            }
        }
        statValue
    }

/**
 * Any bit left in errorMask counts, including bits no status defines.
 */
fun LastSession.containsError(): Boolean = errorMask != 0L
