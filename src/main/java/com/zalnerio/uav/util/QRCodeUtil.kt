/*
 * Renders text as a square QR code bitmap with ZXing, optionally with a logo drawn in the middle.
 * Both public overloads share one path: the text is encoded to a BitMatrix, each module is copied
 * into an ARGB pixel array, and, if a logo is given, the bitmap goes to addLogoToQRCode, which
 * draws both onto a new bitmap. Exceptions during encoding or drawing are caught, printed and
 * reported as a null result.
 */
package com.zalnerio.uav.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.HashMap

object QRCodeUtil {
    fun createQRCode(content: String, size: Int): Bitmap? {
        return createQRCode(content, size, null)
    }

    fun createQRCode(content: String, size: Int, logo: Bitmap?): Bitmap? {
        // Empty content returns null without encoding.
        if (content.length == 0) return null
        try {
            val hints = HashMap<EncodeHintType?, Any?>()
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8")
            // Highest error correction level, so a logo covering the center can still leave the
            // code readable; margin 1 keeps the quiet zone narrow.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
            hints.put(EncodeHintType.MARGIN, 1)
            val matrix: BitMatrix = MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            // Dimensions are read back from the matrix rather than taken from size.
            val width: Int = matrix.getWidth()
            val height: Int = matrix.getHeight()
            val pixels = IntArray(width * height)
            for (j in 0..<height) {
                // Row-major fill: module (i, j) goes to index j * width + i, with set modules
                // opaque black and the rest opaque white.
                for (i in 0..<width) pixels[j * width + i] = if (matrix.get(i, j)) -0x1000000 else -0x1
            }
            val qrBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            // With a logo, the composed bitmap is returned, or the plain code if that step yields
            // null.
            if (logo != null) {
                return addLogoToQRCode(qrBitmap, logo) ?: qrBitmap
            }
            return qrBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }



    private fun addLogoToQRCode(qrCode: Bitmap, logo: Bitmap): Bitmap? {
        // A recycled logo cannot be drawn, so the plain code is returned instead.
        if (logo.isRecycled()) return qrCode

        // 计算Logo大小 (二维码的1/5)
        val logoSize = qrCode.getWidth() / 5
        // The logo edge is a fifth of the code width: for a 500-pixel code the logo is 100 pixels,
        // and the white rounded backing spans 190 to 310 on each axis, 10 pixels wider than the
        // logo on every side.
        val scaledLogo: Bitmap = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true)

        val result: Bitmap = Bitmap.createBitmap(qrCode.getWidth(), qrCode.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()

        // 绘制二维码
        canvas.drawBitmap(qrCode, 0f, 0f, paint)

        // 创建Logo背景
        val bgPaint = Paint()
        bgPaint.color = Color.WHITE
        bgPaint.setAntiAlias(true)

        val logoBgRect = Rect(
            (qrCode.getWidth() - logoSize) / 2 - 10,
            (qrCode.getHeight() - logoSize) / 2 - 10,
            (qrCode.getWidth() + logoSize) / 2 + 10,
            (qrCode.getHeight() + logoSize) / 2 + 10
        )

        // 绘制圆角背景
        canvas.drawRoundRect(
            logoBgRect.left.toFloat(), logoBgRect.top.toFloat(), logoBgRect.right.toFloat(), logoBgRect.bottom.toFloat(),
            20f, 20f, bgPaint
        )

        // 绘制Logo
        canvas.drawBitmap(
            scaledLogo,
            (qrCode.getWidth() - scaledLogo.getWidth()) / 2f,
            (qrCode.getHeight() - scaledLogo.getHeight()) / 2f,
            paint
        )

        // The scaled copy is needed only for drawing, so it is recycled before the composed bitmap
        // is returned.
        scaledLogo.recycle()
        return result
    }
}
