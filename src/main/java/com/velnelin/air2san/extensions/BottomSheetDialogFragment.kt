/*
 * Gives a bottom sheet dialog's window a two-layer background and a light navigation bar. The
 * coloured layer is pushed down by the display height, so only the part of the window past that
 * height shows R.color.modal_background, and everything above stays transparent.
 */
package com.velnelin.air2san.extensions

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsetsController

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnelin.air2san.R

@Suppress("DEPRECATION")
fun BottomSheetDialogFragment.fixGestureNavigationColor(bottomSheetDialog: BottomSheetDialog) {
    // Below API 27 the function changes nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        // Returns silently if the dialog has no window yet.
        val window = bottomSheetDialog.window ?: return
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If the fragment has no activity, the metrics stay zero. heightPixels is then 0, the
            // inset is 0, and the coloured layer covers the whole window.
            activity?.display?.getRealMetrics(displayMetrics)
        } else {
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }
        val transparentDrawable = GradientDrawable()
        val windowBackgroundDrawable = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this must run while it is attached.
            setColor(ContextCompat.getColor(requireContext(), R.color.modal_background))
        }
        val layers = arrayOf<Drawable>(transparentDrawable, windowBackgroundDrawable)
        val windowBackground = LayerDrawable(layers)
        // Layer 1 is the coloured drawable. For example, with heightPixels 2340 the colour starts
        // 2340 px below the window top.
        windowBackground.setLayerInsetTop(1, displayMetrics.heightPixels)
        window.setBackgroundDrawable(windowBackground)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Setting the value under the mask turns on the light navigation bar appearance.
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            // Adds the light-navigation flag with a bitwise OR, keeping any flags already set on
            // the decor view.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }
}
