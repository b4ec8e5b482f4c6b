package com.zalnerio.uav.view

import android.content.Context
import android.util.AttributeSet

/**
 * The scan-frame overlay of the custom scanner screen; the frame and line are ScannerView's.
 */
class ScannerViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScannerView(context, attrs, defStyleAttr)
