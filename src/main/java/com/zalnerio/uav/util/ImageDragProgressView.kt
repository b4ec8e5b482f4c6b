/*
 * Draws a two-tone track with the thumb picture at the current percent and turns touches into that
 * percent. current is the only state that drawing, dragging and the listener share.
 */
package com.zalnerio.uav.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnerio.uav.R

/**
 * The playback bar of the flight track: a track from 0 to 100 with the drone picture as the thumb,
 * which the user drags to seek. setProgress from the player is ignored while a drag is under way;
 * the listener hears (progress, true) when a drag ends and (progress, false) for set values.
 */
open class ImageDragProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var current = 0
    val progress: Int
        get() = current
    /**
     * True from a down or move until an up or cancel; while set, setProgress calls are dropped so
     * the player cannot move the thumb under the finger.
     */
    private var dragging = false
    private var listener: ((Int, Boolean) -> Unit)? = null
    private val thumb: Drawable? = ContextCompat.getDrawable(context, R.mipmap.icon_flight_progress)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#33FFFFFF")
        strokeCap = Paint.Cap.ROUND
    }
    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1890FF")
        strokeCap = Paint.Cap.ROUND
    }

    fun setOnProgressChange(listener: (progress: Int, isFromUser: Boolean) -> Unit) {
        this.listener = listener
    }

    fun setProgress(value: Int) {
        if (dragging) return
        val clamped = value.coerceIn(0, 100)
        if (clamped == current) return
        current = clamped
        invalidate()
        listener?.invoke(current, false)
    }

    /**
     * The picture's own height, capped at the view height: an icon 90 px tall in a 60 px view is
     * drawn 60 px square.
     */
    private fun thumbSize(): Int = minOf(height, thumb?.intrinsicHeight?.takeIf { it > 0 } ?: height)

    private fun trackStart(): Float = thumbSize() / 2f

    /**
     * The track is inset by half a thumb at each end, so the thumb stays fully inside the view at
     * 0 and at 100.
     */
    private fun trackEnd(): Float = width - thumbSize() / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        val stroke = height / 6f
        trackPaint.strokeWidth = stroke
        donePaint.strokeWidth = stroke
        // For a width of 400 and a 40 px thumb, the track runs from 20 to 380, so progress 25 puts
        // the thumb centre at 110.
        val x = trackStart() + (trackEnd() - trackStart()) * current / 100f
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, trackPaint)
        canvas.drawLine(trackStart(), cy, x, cy, donePaint)
        thumb?.let {
            val half = thumbSize() / 2
            it.setBounds((x - half).toInt(), (cy - half).toInt(), (x + half).toInt(), (cy + half).toInt())
            it.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                // Moves only redraw; the listener hears nothing until the finger lifts.
                current = progressAt(event.x)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                current = progressAt(event.x)
                dragging = false
                invalidate()
                listener?.invoke(current, true)
            }
            // Cancel keeps the last dragged value and tells the listener nothing.
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    private fun progressAt(x: Float): Int {
        val length = trackEnd() - trackStart()
        // A zero or negative length, as before layout, maps every touch to 0 instead of dividing
        // by it.
        if (length <= 0f) return 0
        // With the track above, x = 200 gives (180 / 360) * 100 = 50; touches past either end
        // clamp to 0 or 100.
        return (((x - trackStart()) / length) * 100).toInt().coerceIn(0, 100)
    }
}
