/*
 * Picks the CameraX aspect ratio closest to the screen's long-side-to-short-side ratio, and ties
 * go to 4:3.
 */
package com.velnelin.air2san.extensions

import android.util.DisplayMetrics
import androidx.camera.core.AspectRatio

private const val RATIO_16_9_VALUE: Double = 16 / 9.toDouble()
private const val RATIO_4_3_VALUE: Double = 4 / 3.toDouble()

fun DisplayMetrics.getRatio(): Int {
    // For example, 1080x2340 gives 2.17, which is nearer 1.78 than 1.33, so the result is 16:9.
    val previewRatio = Math.max(widthPixels, heightPixels).toDouble() / Math.min(widthPixels, heightPixels).toDouble()

    return if (Math.abs(previewRatio - RATIO_4_3_VALUE) <= Math.abs(previewRatio - RATIO_16_9_VALUE)) {
        AspectRatio.RATIO_4_3
    } else {
        AspectRatio.RATIO_16_9
    }
}
