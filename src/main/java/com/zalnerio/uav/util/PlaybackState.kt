/*
 * Three playback states, with nothing here restricting moves between them.
 */
package com.zalnerio.uav.util

enum class PlaybackState {
    STOPPED,
    PLAYING,
    PAUSED
}
