/*
 * Callback pair reporting a download's success or failure, tagged by type.
 */
package com.zalnerio.uav.util

interface DownLoadFileListener {
    fun onScessce(type: String)

    fun onError(type: String)
}
