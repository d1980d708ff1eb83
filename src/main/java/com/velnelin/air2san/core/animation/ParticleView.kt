/*
 * Animates a field of faint, drifting radial-gradient circles on a custom View. A background
 * thread ticks roughly every 16 ms. Each tick it prunes particles that have left the view, tops
 * the list back up through init, then moves each particle, grows it toward its target size, and
 * either bounces it or flags it at the edges. onDraw paints the shared list under its lock and
 * invalidates itself, so drawing never stops. The thread starts on attach and is stopped and
 * joined on detach.
 */
package com.velnelin.air2san.core.animation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.velnelin.air2san.R
import com.velnelin.air2san.extensions.invert
import com.velnelin.air2san.extensions.nextFloatRange
import com.velnelin.air2san.extensions.nextIntRange
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import kotlin.math.min

class ParticleView : View {
    private var thread: SurfaceViewThread? = null
    /**
     * Shared between the UI thread and the animation thread; onDraw and the tick's
     * prune-and-refill step both lock on this object.
     */
    private var particles: MutableList<Particle> = Collections.synchronizedList(ArrayList())
    private val secureRandom = SecureRandom()
    /**
     * Target count used by init when particleBounded is true; minParticlesCount is the target when
     * it is false.
     */
    private var maxParticlesCount = 75
    private var minParticlesCount = 20
    private var minRadius = 15
    private var maxRadius = 30
    /**
     * When true, particles bounce off the edges and are never pruned; when false, a particle
     * crossing an edge is flagged and later removed, keeping at least minParticlesCount.
     */
    private var particleBounded = false
    /**
     * Applies only to the first batch, created while the list is empty; newEmissionFromCenter
     * applies to later refills.
     */
    private var startFromCenter = false
    private var newEmissionFromCenter = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ParticleView, 0, 0
        )
        try {
            particleBounded = ta.getBoolean(R.styleable.ParticleView_particleBounded, false)
            startFromCenter = ta.getBoolean(R.styleable.ParticleView_startFromCenter, false)
            newEmissionFromCenter =
                ta.getBoolean(R.styleable.ParticleView_newEmissionFromCenter, false)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            ta.recycle()
        }
    }

    /**
     * A null argument leaves the current setting unchanged.
     */
    fun setParticleBounded(bounded: Boolean?) {
        bounded?.let {
            if (particleBounded != it) {
                particleBounded = it
            }
        }
    }

    fun setNewEmissionFromCenter(newEmissionFromCenter: Boolean?) {
        newEmissionFromCenter?.let { this.newEmissionFromCenter = it }
    }

    fun getParticleBounded(): Boolean = particleBounded

    fun setStartFromCenter(fromCenter: Boolean?) {
        fromCenter?.let {
            startFromCenter = it
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs on every layout, when width and height are known; fromLayout = true is what lets an
        // empty list be seeded.
        this.init(true)
    }

    private fun init(fromLayout: Boolean) {
        // In unbounded mode nothing happens once the count reaches the minimum; bounded mode goes
        // on and fills up to maxParticlesCount.
        if (!particleBounded && particles.size >= minParticlesCount) {
            return
        }
        // A call from the thread (fromLayout false) never seeds an empty list; only a layout pass
        // can.
        if (particles.isNotEmpty() || fromLayout) {
            synchronized(particles) {
                val aloneParticle = particles.isEmpty()
                // Example: with startFromCenter true and an empty list, the first batch spawns
                // near the center; with newEmissionFromCenter true, only refills do.
                val condition = startFromCenter && aloneParticle || !aloneParticle && newEmissionFromCenter

                var counter = particles.size
                val asyncCounter = if (particleBounded) maxParticlesCount else minParticlesCount
                var asyncCounterReady = false
                while (counter < asyncCounter) {
                    ++counter
                    val p = Paint()
                    p.isAntiAlias = true
                    p.style = Paint.Style.FILL_AND_STROKE
                    p.strokeWidth = 4f
                    p.isDither = true
                    p.alpha = 39
                    val maxSizeFloat = secureRandom.nextFloatRange(minRadius.toFloat(), maxRadius.toFloat()
                    )
                    // A center spawn starts at size 0.1, is placed within about 100 px of the
                    // centre, and grows to maxSizeFloat. Otherwise the particle is placed anywhere
                    // in the view at full size. Each particle gets a speed between 0.1 and 0.5 px
                    // per tick on each axis and random directions.
                    val particle = Particle(
                        maxSizeFloat,
                        if (condition) 0.1F else maxSizeFloat,
                        if (condition) (width / 2f + secureRandom.nextIntRange(-100, 100
                        )) else secureRandom.nextFloatRange(0f, width.toFloat()
                        ),
                        if (condition) (height / 2f + secureRandom.nextIntRange(-100, 100
                        )) else secureRandom.nextFloatRange(0f, height.toFloat()
                        ),
                        secureRandom.nextFloatRange(0.1F, 0.5F),
                        secureRandom.nextFloatRange(0.1F, 0.5F
                        ),
                        secureRandom.nextBoolean(),
                        secureRandom.nextBoolean(),
                        p,
                    )
                    // The shader is tied to the particle's current position and size, so it is
                    // rebuilt after every move.
                    applyGradient(particle)
                    particles.add(particle)
                    asyncCounterReady = true
                }
                // Clears the out-of-bound flag on every particle after any addition, so particles
                // kept past an edge count as in bounds until they next cross one.
                if (asyncCounterReady) {
                    for (particle in particles) {
                        particle.isOutOfBound = false
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        thread = SurfaceViewThread()
        // A fresh Thread is made on each attach, because a finished Java thread cannot be started
        // again.
        thread!!.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (thread != null) {
            // Stops the loop and blocks until the thread has finished.
            thread!!.requestExitAndWait()
        }
    }

    private fun applyGradient(particle: Particle) {
        // The gradient is centred on the particle and runs from transparent at the centre to
        // opaque white at radius currentSize; the paint's low alpha keeps it faint.
        particle.paint.shader = RadialGradient(
            particle.x,
            particle.y,
            particle.currentSize,
            0x00000000,
            -0x1,
            Shader.TileMode.REPEAT
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(particles) {
            for (particle in particles) {
                particle.draw(canvas)
            }
        }
        // Invalidating from inside onDraw schedules the next frame, which keeps the redraw loop
        // going.
        invalidate()
    }

    // Drops out-of-bound particles, keeping just enough of them to stay at minParticlesCount
    private fun deleteOutOfBoundParticles() {
        // Bounded mode never prunes, and pruning is skipped while the list is already below the
        // minimum.
        if (particleBounded || particles.size < minParticlesCount) {
            return
        }
        val newParticlesList: MutableList<Particle> = ArrayList()
        var currentIndex = 0
        for (particle in particles) {
            // An out-of-bound particle is kept only if the slots still needed are at least the
            // particles left. Example with min 20 and 22 particles, the last 3 flagged: at index
            // 19 one slot is needed and 3 remain, so it is dropped; index 20 is dropped too; index
            // 21 is kept, for a total of 20.
            if (particle.isOutOfBound && minParticlesCount - newParticlesList.size >= particles.size - currentIndex) {
                newParticlesList.add(particle)
            } else if (!particle.isOutOfBound) {
                newParticlesList.add(particle)
            }
            currentIndex++
        }
        // The list is replaced as a whole rather than edited in place.
        particles = newParticlesList
    }

    private fun createNewerParticles() {
        // Refill from the animation thread; fromLayout false means an empty list stays empty.
        this.init(false)
    }

    private inner class SurfaceViewThread : Thread() {
        private var running = true

        override fun run() {
            while (running) {
                try {
                    // A 16 ms sleep gives at most about 60 ticks per second.
                    sleep(16L)
                    // Prune and refill run together under the list lock so onDraw never sees a
                    // half-updated list.
                    synchronized(particles) {
                        deleteOutOfBoundParticles()
                        createNewerParticles()
                    }
                    var currentIndex = 0
                    // The loop walks indexes 0 to size-1 and exits via the break below; an empty
                    // list skips it.
                    val size = particles.size
                    while (size > 0) {
                        //increase size
                        if (particles[currentIndex].currentSize < particles[currentIndex].targetSize) {
                            // Grows by 0.5 per tick, so a center spawn going from 0.1 to 20 takes
                            // about 40 ticks.
                            particles[currentIndex].currentSize = min(
                                particles[currentIndex].currentSize + 0.5F,
                                particles[currentIndex].targetSize
                            )
                        }
                        // set next position
                        if (particles[currentIndex].directionX) {
                            particles[currentIndex].x += particles[currentIndex].vx
                        } else {
                            particles[currentIndex].x -= particles[currentIndex].vx
                        }
                        if (particles[currentIndex].directionY) {
                            particles[currentIndex].y += particles[currentIndex].vy

                        } else {

                            particles[currentIndex].y -= particles[currentIndex].vy

                        }
                        // check width
                        if (particles[currentIndex].x < -particles[currentIndex].currentSize - 5) {
                            if (particleBounded || particles[currentIndex].isOutOfBound) {
                                particles[currentIndex].x += particles[currentIndex].vx
                                particles[currentIndex].directionX =
                                    particles[currentIndex].directionX.invert()
                            } else {
                                particles[currentIndex].isOutOfBound = true
                            }
                        } else if (particles[currentIndex].x > width + particles[currentIndex].currentSize + 5) {

                            if (particleBounded || particles[currentIndex].isOutOfBound) {
                                particles[currentIndex].x -= particles[currentIndex].vx

                                particles[currentIndex].directionX =
                                    particles[currentIndex].directionX.invert()
                            } else {
                                particles[currentIndex].isOutOfBound = true

                            }

                        }

                        // check height
                        if (particles[currentIndex].y < -particles[currentIndex].currentSize - 5) {
                            if (particleBounded || particles[currentIndex].isOutOfBound) {
                                particles[currentIndex].y += particles[currentIndex].vy

                                particles[currentIndex].directionY =
                                    particles[currentIndex].directionY.invert()
                            } else {
                                particles[currentIndex].isOutOfBound = true

                            }

                        } else if (particles[currentIndex].y > height + particles[currentIndex].currentSize + 5) {
                            if (particleBounded || particles[currentIndex].isOutOfBound) {
                                particles[currentIndex].y -= particles[currentIndex].vy

                                particles[currentIndex].directionY =
                                    particles[currentIndex].directionY.invert()
                            } else {
                                particles[currentIndex].isOutOfBound = true

                            }
                        }
                        // Rebuilt after the move so the gradient follows the new position and
                        // size.
                        applyGradient(particles[currentIndex])
                        if (++currentIndex >= size) {
                            break
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in a tick is printed and the loop goes on to the next tick.
                    e.printStackTrace()
                }
            }
        }

        fun requestExitAndWait() {
            running = false
            try {
                // Blocks the caller until run() returns; any exception from join is swallowed.
                join()
            } catch (ignored: Exception) {
            }
        }
    }
}
