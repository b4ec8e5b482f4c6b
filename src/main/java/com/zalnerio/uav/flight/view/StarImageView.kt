/*
 * Draws an image with 2 dp of padding on every side, converted to pixels for the device when the
 * view is built.
 */
package com.zalnerio.uav.flight.view

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.zalnerio.uav.util.DisplayUtil

/**
 * One star of the rating rows, with a little space around it.
 */
class StarImageView(context: Context) : AppCompatImageView(context) {
    init {
        val padding = DisplayUtil.dp2px(context, 2).toInt()
        setPadding(padding, padding, padding, padding)
    }
}
