package com.zalnerio.uav.util

import android.content.Context
import android.util.AttributeSet

/** The playback bar of the full-screen (landscape) flight track; it works as ImageDragProgressView. */
class ImageDragProgressViewFull @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageDragProgressView(context, attrs, defStyleAttr)
