/*
 * Draws a short burst of fading circles that fly outward from a point. like() fills the shared
 * particle list and starts an 800 ms ValueAnimator, and each tick moves and fades the particles,
 * drops expired ones and invalidates so onDraw paints what remains. After setDoubleClick, two
 * touch-downs less than 200 ms apart start a burst at the second touch.
 */
package com.zalnerio.uav.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

class ParticleLikeView : View {
    private val mParticles = ArrayList<Particle>()
    private var mParticlePaint: Paint? = null
    private val mRandom = Random()
    private var mParticleColor: Int = Color.parseColor("#1890ff")
    private var mAnimator: ValueAnimator? = null
    private val mParticleMaxRadius = 8f
    private val mParticleMinRadius = 2f
    private val mParticleCount = 20
    private val mParticleDuration = 800L
    private val mMaxSpeed = 0.4f
    private val mMinSpeed = 0.1f
    private var isDoubleClick = false
    /**
     * Zero means there has been no earlier touch, so the first tap can never count as a double
     * tap.
     */
    private var lastClickTime: Long = 0
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    fun setDoubleClick() {
        isDoubleClick = true
    }

    private fun init() {
        mParticlePaint = Paint()
        mParticlePaint!!.setColor(mParticleColor)
        mParticlePaint!!.setAntiAlias(true)
        mParticlePaint!!.setStyle(Paint.Style.FILL)
    }

    fun like(centerX: Float, centerY: Float) {
        // Cancelling first lets startAnimation build a fresh animator, instead of returning early
        // because the previous burst is still running.
        stopAnimation()
        // 创建粒子
        mParticles.clear()
        for (i in 0..<mParticleCount) {
            val particle = createParticle(centerX, centerY)
            mParticles.add(particle)
        }
        startAnimation()
    }

    private fun createParticle(x: Float, y: Float): Particle {
        // startTime is stamped at construction, so each particle's age is measured from its
        // creation in like().
        val particle = Particle()
        particle.x = x
        particle.y = y
        // 随机方向和速度
        val angle = mRandom.nextDouble() * Math.PI * 2
        // Speed lies between 0.1 and 0.4, so with the 16 multiplier in updateParticles a particle
        // moves 1.6 to 6.4 pixels per update.
        val speed = mMinSpeed + mRandom.nextFloat() * (mMaxSpeed - mMinSpeed)
        particle.velocityX = (cos(angle) * speed).toFloat()
        particle.velocityY = (sin(angle) * speed).toFloat()
        // 随机半径
        particle.radius =
            mParticleMinRadius + mRandom.nextFloat() * (mParticleMaxRadius - mParticleMinRadius)
        particle.alpha = 1f
        particle.color = mParticleColor
        return particle
    }

    private fun startAnimation() {
        if (mAnimator != null && mAnimator!!.isRunning()) {
            return
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f)
        mAnimator!!.setDuration(mParticleDuration)
        mAnimator!!.addUpdateListener(ValueAnimator.AnimatorUpdateListener { updateParticles();
            invalidate()
        })
        mAnimator!!.start()
    }

    private fun stopAnimation() {
        if (mAnimator != null) {
            mAnimator!!.cancel()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // 双击
            if (isDoubleClick) {
                //第一次点击计算时间为0
                if (lastClickTime > 0 && (System.currentTimeMillis() - lastClickTime) < 200) {
                    like(event.x, event.y)
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
        // The base class result is returned, so View's default handling decides whether the touch
        // is consumed.
        return super.onTouchEvent(event)
    }

    private fun updateParticles() {
        val iterator = mParticles.iterator()
        val currentTime = System.currentTimeMillis()
        while (iterator.hasNext()) {
            val particle = iterator.next()
            // 更新位置
            particle.x += particle.velocityX * 16
            particle.y += particle.velocityY * 16
            // 更新透明度
            val lifeTime = (currentTime - particle.startTime).toFloat()
            // Alpha falls linearly with age: at 400 ms it is 1 - 400/800 = 0.5, and at 800 ms it
            // reaches zero and the particle is removed.
            particle.alpha = 1 - lifeTime / mParticleDuration
            // 移除死亡的粒子
            if (particle.alpha <= 0 || (currentTime - particle.startTime) > mParticleDuration) {
                iterator.remove()
            }
        }
        // 如果所有粒子都已消失，停止动画
        if (mParticles.isEmpty()) {
            // Cancelling here stops further update callbacks once the list is empty.
            stopAnimation()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Every particle reuses the shared paint, whose color is reset each time with alpha scaled
        // from 0–1 to 0–255, so 0.5 gives 127 after truncation.
        for (particle in mParticles) {
            // 设置粒子颜色和透明度
            val color =
                Color.argb(
                    (255 * particle.alpha).toInt(), Color.red(
                        particle.color
                    ), Color.green(particle.color), Color.blue(particle.color)
                )
            mParticlePaint!!.setColor(color)
            // 绘制粒子
            canvas.drawCircle(particle.x, particle.y, particle.radius, mParticlePaint!!)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any running burst so the animator stops invalidating a detached view.
        stopAnimation()
    }

    /**
     * Mutable state for one circle: position, per-update velocity, radius, opacity and creation
     * time.
     */
    private class Particle {
        var x: Float = 0f
        var y: Float = 0f
        var velocityX: Float = 0f
        var velocityY: Float = 0f
        var radius: Float = 0f
        var alpha: Float = 0f
        var color: Int = 0
        var startTime: Long = System.currentTimeMillis()
    }
}
