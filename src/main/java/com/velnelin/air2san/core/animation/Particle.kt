/*
 * Holds one animated circle's size, position, velocity and direction flags; draw renders it at its
 * current size and does nothing when the canvas is null.
 */
package com.velnelin.air2san.core.animation

import android.graphics.Canvas
import android.graphics.Paint

data class Particle(
    var targetSize: Float,
    var currentSize: Float,
    var x: Float,
    var y: Float,
    var vx: Float,
    var vy: Float,
    var directionX: Boolean,
    var directionY: Boolean,
    var paint: Paint,
    var isOutOfBound: Boolean = false) {

    internal fun draw(canvas: Canvas?) {
        canvas?.drawCircle(
            x,
            y,
            currentSize,
            paint)
    }
}
