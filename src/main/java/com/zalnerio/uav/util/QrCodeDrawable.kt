/*
 * Paints a QrCodeViewModel onto the preview overlay. It draws a yellow outline at the code's
 * bounding box, then a filled band that starts at the box's bottom edge and is sized to the text,
 * with the text drawn inside. setAlpha and setColorFilter apply to all three paints alike, so the
 * box, band and text fade or tint together.
 */
package com.zalnerio.uav.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** Draws a detected code's box on the camera preview, with its text on a band below the box. */
class QrCodeDrawable(private val model: QrCodeViewModel) : Drawable() {
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.YELLOW
        strokeWidth = 5f
        alpha = 200
    }
    private val bandPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.YELLOW
        alpha = 255
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 36f
    }

    override fun draw(canvas: Canvas) {
        val box = model.boundingRect
        canvas.drawRect(box, boxPaint)
        val padding = 8f
        val textWidth = textPaint.measureText(model.qrContent)
        val bandTop = box.bottom.toFloat()
        // The band height is the text size plus padding above and below, 36 + 2·8 = 52 px; its
        // width is the measured text plus 16 and does not depend on the box width.
        val bandBottom = bandTop + textPaint.textSize + 2 * padding
        canvas.drawRect(box.left.toFloat(), bandTop, box.left + textWidth + 2 * padding, bandBottom, bandPaint)
        // The baseline sits the padding plus the font descent above the band's bottom, so letters
        // that hang below the line stay inside the band.
        canvas.drawText(model.qrContent, box.left + padding, bandBottom - padding - textPaint.descent(), textPaint)
    }

    override fun setAlpha(alpha: Int) {
        boxPaint.alpha = alpha
        bandPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        boxPaint.colorFilter = colorFilter
        bandPaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
