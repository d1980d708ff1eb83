package com.velnelin.air2san.core.presentation.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a value in large type with a short caption under it, such as "12" over "minutes
 * remaining". Either part may be set alone.
 */
class BaselineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var valueText: String? = null
    private var bottomText: String? = null

    fun setValueText(value: String?) {
        valueText = value
        refreshText()
    }

    fun setBottomText(@StringRes resId: Int?) {
        bottomText = resId?.let { context.getString(it) }
        refreshText()
    }

    private fun refreshText() {
        val value = valueText.orEmpty()
        text = SpannableStringBuilder(value).apply {
            setSpan(RelativeSizeSpan(2f), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            bottomText?.let { append('\n').append(it) }
        }
    }
}
