/*
 * Animates a field of faint circular particles on a TextureView from a background render thread.
 * When the surface becomes available a render thread starts, and each loop it trims or refills the
 * particle list, moves every particle, draws it with a radial gradient and posts the canvas. The
 * list is shared between the UI thread, where onLayout fills it, and the render thread, and both
 * touch it while synchronized on the view. In bounded mode particles bounce off the edges and the
 * list is topped up every frame; otherwise particles drift off screen and the list is cut back
 * toward remainingParticle.
 */
package com.velnelin.air2san.core.animation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import androidx.core.content.ContextCompat
import com.velnelin.air2san.R
import com.velnelin.air2san.extensions.nextFloatRange
import java.security.SecureRandom

class ParticleTextureView : TextureView, TextureView.SurfaceTextureListener {

    companion object PARTICLE {

        private const val TEXA_BLUE = R.color.blue_texa
        private const val MIN_PARTICLE_RADIUS = 15
        private const val MAX_PARTICLE_RADIUS = 30
    }

    /**
     * When true, particles bounce at the edges and the list is refilled every frame; when false,
     * particles leaving the view are flagged and later removed.
     */
    var particleBounded = false
        private set
    private var startFromCenter = false
    private var surfaceViewThread: SurfaceViewThread? = null
    private var particles: MutableList<Particle> = ArrayList()
    private val secureRandom = SecureRandom()
    private var particleCount = 50
    /**
     * Floor for unbounded trimming: removal only starts once the list holds at least this many
     * particles, and it never cuts the list below this count.
     */
    private var remainingParticle = 15
    private var minRadius = MIN_PARTICLE_RADIUS
    private var maxRadius = MAX_PARTICLE_RADIUS
    /**
     * Resolved from the context once at construction and painted over the whole canvas at the
     * start of each frame.
     */
    private var background = ContextCompat.getColor(context, TEXA_BLUE)

    constructor(context: Context) : super(context) {
        surfaceTextureListener = this
    }
    /**
     * Inflation constructor: reads both flags from the ParticleView styleable, and the finally
     * block recycles the typed array even if a read throws.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        surfaceTextureListener = this

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ParticleView,
            0, 0
        )

        try {
            particleBounded = typedArray.getBoolean(R.styleable.ParticleView_particle_bounded, false)
            startFromCenter = typedArray.getBoolean(R.styleable.ParticleView_start_from_center, false)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * A null argument leaves the current mode unchanged.
     */
    fun setParticleBounded(bounded: Boolean?) {
        if (bounded != null) {
            particleBounded = bounded
        }
    }

    fun setStartFromCenter(fromCenter: Boolean?) {
        if (fromCenter != null) {
            startFromCenter = fromCenter
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) =
            Unit

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    /**
     * Blocks until the render thread finishes its current frame, so no canvas is locked after the
     * surface is gone; returning true lets the system release the SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        surfaceViewThread?.requestExitAndWait()
        return true
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // A fresh thread is created on each availability, because the previous one was stopped and
        // joined when the surface was destroyed.
        surfaceViewThread = SurfaceViewThread()
        surfaceViewThread?.run {
            start()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The render thread mutates the same list, so the fill happens under the view's lock; by
        // this point width and height are known for random placement.
        synchronized(this) {
            createParticles()
        }
    }

    private fun deleteOutOfBoundParticles() {
        // Keeps every in-bound particle, and keeps an out-of-bound one only when the kept count
        // plus the particles still unvisited would otherwise fall short of remainingParticle.
        // Example: 20 particles all out of bounds with a floor of 15, so indices 0 to 4 fail 15 >=
        // 20-i and are dropped, and indices 5 to 19 are kept.
        if (!particleBounded && particles.size >= remainingParticle) {
            //remove excess particles out of bounds
            val temp: MutableList<Particle> = ArrayList()
            for (i in particles.indices) {
                val particle = particles[i]
                if (particle.isOutOfBound && remainingParticle - temp.size >= particles.size - i) {
                    temp.add(particle)
                } else if (!particle.isOutOfBound) {
                    temp.add(particle)
                }
            }
            particles = temp
        }
    }

    private fun createNewerParticles() {
        //add new particles if it is required
        if (particleBounded) {
            createParticles()
        }
    }

    private fun createParticles() {
        var particlesAdded = false
        // Tops the list up to particleCount. For example, 15 survivors gain 35 new particles, each
        // with a radius of 15 to 30, a speed of 0.1 to 0.5 per frame on each axis and a random
        // sign per axis.
        if (particles.size < (particleCount)) {
            var i = particles.size
            while (i < (particleCount)) {
                val paint = Paint()
                paint.isAntiAlias = true
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 4f
                paint.isDither = true
                val radius = secureRandom.nextFloatRange(minRadius.toFloat(), maxRadius.toFloat())
                particles.add(Particle(radius, radius
                        , if (startFromCenter) this.width / 2f else secureRandom.nextFloatRange(0f, this.width
                        .toFloat())
                        , if (startFromCenter) this.height / 2f else secureRandom.nextFloatRange(0f, this.height.toFloat())
                        , secureRandom.nextFloatRange(0.1f, 0.5f)
                        , secureRandom.nextFloatRange(0.1f, 0.5f)
                        , secureRandom.nextBoolean()
                        , secureRandom.nextBoolean()
                        , paint))
                particlesAdded = true
                ++i
            }
        }
        // Clears the flag on every particle, including the survivors, so that the next edge
        // crossing in unbounded mode flags it again instead of bouncing it.
        if (particlesAdded) {
            for (particle in particles) {
                particle.isOutOfBound = false
            }
        }
    }

    private inner class SurfaceViewThread : Thread() {

        /**
         * Cleared by requestExitAndWait; the loop ends after the frame in progress.
         */
        private var running = true
        private var canvas: Canvas? = null

        override fun run() {
            while (running) {
                try {
                    try {
                      // The whole update and draw runs under the view's lock, so
                      // deleteOutOfBoundParticles can replace the list without racing onLayout.
                      synchronized(this@ParticleTextureView) {
                        deleteOutOfBoundParticles()
                        createNewerParticles()

                        //noinspection ConstantConditions
                        canvas = lockCanvas()

                        // lockCanvas can return null, so the safe calls skip drawing while the
                        // particles still move.
                        canvas?.drawColor(background)

                         var particleSize = particles.size;
                         if (particleSize > 0){
                             for (i in 0 until particleSize) {
                                 // Each direction flag picks the sign of the step, for example
                                 // true means x grows by vx.
                                 if (particles[i].directionX)
                                     particles[i].x += particles[i].vx else particles[i].x -= particles[i].vx
                                 if (particles[i].directionY)
                                     particles[i].y += particles[i].vy else particles[i].y -= particles[i].vy
                                 // An edge is crossed once the whole circle plus 5 px is past it,
                                 // so radius 20 means x < -25. An unflagged particle in unbounded
                                 // mode is only flagged and keeps drifting; otherwise the step is
                                 // undone and its direction reversed, which also turns back
                                 // survivors already flagged.
                                 if (particles[i].x < -particles[i].currentSize - 5) {
                                     if (!particleBounded && !particles[i].isOutOfBound)
                                         particles[i].isOutOfBound = true else {
                                         particles[i].x += particles[i].vx
                                         particles[i].directionX = !particles[i].directionX
                                     }
                                 } else if (particles[i].x > this@ParticleTextureView.width + particles[i].currentSize + 5) {
                                     if (!particleBounded && !particles[i].isOutOfBound)
                                         particles[i].isOutOfBound = true else {
                                         particles[i].x -= particles[i].vx
                                         particles[i].directionX = !particles[i].directionX
                                     }
                                 }

                                 if (particles[i].y < -particles[i].currentSize - 5) {
                                     if (!particleBounded && !particles[i].isOutOfBound)
                                         particles[i].isOutOfBound = true else {
                                         particles[i].y += particles[i].vy
                                         particles[i].directionY = !particles[i].directionY
                                     }
                                 } else if (particles[i].y > this@ParticleTextureView.height + particles[i].currentSize + 5) {
                                     if (!particleBounded && !particles[i].isOutOfBound)
                                         particles[i].isOutOfBound = true else {
                                         particles[i].y -= particles[i].vy
                                         particles[i].directionY = !particles[i].directionY
                                     }
                                 }

                                 // Alpha 39 of 255 keeps particles faint. The gradient is rebuilt
                                 // each frame at the particle's current centre, running from fully
                                 // transparent at the centre to opaque white at the radius.
                                 particles[i].paint.alpha = 39
                                 particles[i].paint.shader = RadialGradient(
                                         particles[i].x, particles[i].y
                                         , particles[i].currentSize
                                         , 0x0, -0x1, Shader.TileMode.REPEAT)
                                 canvas?.drawCircle(particles[i].x, particles[i].y, particles[i].currentSize, particles[i].paint)
                             }
                         }


                      }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } finally {
                    // Runs even if drawing threw, so a locked canvas is always posted; it is reset
                    // so the next frame locks afresh.
                    if (canvas != null) {
                        unlockCanvasAndPost(canvas!!)
                        canvas = null
                    }
                }
            }
        }

        /**
         * Flags the loop to stop, then waits for the thread to end; an exception from join is
         * swallowed, so the caller returns either way.
         */
        fun requestExitAndWait() {
            running = false
            try {
                join()
            } catch (e: Exception) {

            }
        }
    }
}
