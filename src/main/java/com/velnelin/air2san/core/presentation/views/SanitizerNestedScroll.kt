package com.velnelin.air2san.core.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Scroll container of the licence and disclaimer documents. It tells its listener when its content
 * is scrolled, or already fits, to the end.
 */
class SanitizerNestedScroll @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    interface OnBottomReachedListener {
        fun onBottomReached(isReached: Boolean, view: View)
    }

    private var onBottomReachedListener: OnBottomReachedListener? = null

    fun setOnBottomReachedListener(listener: OnBottomReachedListener?) {
        onBottomReachedListener = listener
    }

    fun scrollDown() {
        fullScroll(View.FOCUS_DOWN)
    }

    /**
     * The listener hears only of a bottom that is reached: nothing is left to scroll downwards.
     */
    fun checkBottomReached() {
        if (!canScrollVertically(1)) {
            onBottomReachedListener?.onBottomReached(true, this)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        checkBottomReached()
    }
}
