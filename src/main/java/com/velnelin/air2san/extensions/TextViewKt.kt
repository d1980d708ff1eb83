/*
 * Underlines a TextView's whole current text by rewrapping it in a span that covers every
 * character.
 */
package com.velnelin.air2san.extensions

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView

fun TextView.applyUnderline() {
    val underlineText = SpannableString(text)
    underlineText.setSpan(UnderlineSpan(), 0, underlineText.length, 0)
    text = underlineText
}
