/*
 * Turns one ML Kit Barcode into what the overlay needs. A missing bounding box becomes an empty
 * Rect, which the drawable draws at the origin and the touch check can never hit.
 */
package com.zalnerio.uav.util

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * What the scanner overlay shows for one detected code: its box on the preview, its text, and a
 * touch listener that opens the code's web address when the box is tapped.
 */
class QrCodeViewModel(barcode: Barcode) {
    val boundingRect: Rect = barcode.boundingBox ?: Rect()
    val qrContent: String
    private val url: String?

    init {
        // Only a URL-type code that carries a URL gets a url; other codes show their raw value, or
        // "" when there is none, and tapping them does nothing.
        if (barcode.valueType == Barcode.TYPE_URL && barcode.url?.url != null) {
            url = barcode.url!!.url
            qrContent = url!!
        } else {
            url = null
            qrContent = barcode.rawValue ?: ""
        }
    }

    val qrCodeTouchCallback = View.OnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN
            && boundingRect.contains(event.x.toInt(), event.y.toInt())
            && url != null
        ) {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        // Returning true consumes every touch, on the box or off it, whether or not an activity
        // was started.
        true
    }
}
