/*
 * Appends a dealer's name and one contact line as a single bold block, and adds line breaks only
 * after existing text.
 */
package com.velnelin.air2san.extensions

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import com.velnelin.air2san.core.domain.model.DealerData

fun SpannableStringBuilder.appendDealerData(dealer: DealerData) {
    val styleBold = StyleSpan(Typeface.BOLD)
    val boldStart = this.length

    append(dealer.companyName)

    // Only the first non-empty of phone, mobile and email is shown; with none of them, the bold
    // block is just the name.
    when {
        !TextUtils.isEmpty(dealer.companyPhone) -> append("\n").append(dealer.companyPhone)
        !TextUtils.isEmpty(dealer.companyMobile) -> append("\n").append(dealer.companyMobile)
        !TextUtils.isEmpty(dealer.companyEmail) -> append("\n").append(dealer.companyEmail)
        else -> {}
    }

    // Taking the start before appending keeps earlier builder text out of the bold span.
    setSpan(styleBold, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.safeAppendNewLine() {
    if (this.isNotBlank()) {
        this.append("\n")
    }
}
