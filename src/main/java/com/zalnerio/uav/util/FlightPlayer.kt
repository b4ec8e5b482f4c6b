/*
 * Replays a recorded list of flight events in real time and fires listener callbacks for each one
 * from a coroutine that startPlayback launches. Each event's due moment comes from a wall-clock
 * anchor, an event-time anchor, the speed divisor and the total paused time. Pause, speed changes
 * and seeks work by moving these anchors rather than by restarting the loop. The loop checks the
 * pause and stop flags in steps of at most 100 ms. It notices a seek when the event at
 * currentIndex changes.
 */
package com.zalnerio.uav.util

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 飞行记录回放器
 * 负责播放飞行记录事件，支持播放控制、倍速调整、进度跳转
 */
class FlightPlayer {
    
    companion object {
        private const val TAG = "FlightPlayer"
        /**
         * SPEED_MIN and SPEED_MAX bound what setSpeed accepts, and increaseSpeed and decreaseSpeed
         * move in 0.25 steps clamped to them.
         */
        const val SPEED_MIN = 0.25f
        const val SPEED_MAX = 8.0f
        const val SPEED_NORMAL = 1.0f
    }
    
    /**
     * 播放状态改变回调接口
     */
    interface PlayerListener {
        fun onPlayStart()
        /**
         * progress is the percentage of events fired so far, computed in triggerEvent, and totalMs
         * is the last event's relativeMs.
         */
        fun onPlayProgress(currentMs: Long, totalMs: Long, progress: Int)
        fun onEvent(event: FlightEvent)
        fun onPlayPause()
        fun onPlayResume()
        fun onPlayStop()
        /**
         * onPlayFinish is sent only when the loop runs out of events while still playing, while
         * onPlayStop comes from stopPlayback.
         */
        fun onPlayFinish()
        fun onPlayError(error: String)
        fun onSpeedChanged(newSpeed: Float)
    }
    
    // 成员变量
    private var events: MutableList<FlightEvent> = mutableListOf()
    /**
     * Index of the next event to fire; seekTo rewrites it, and playEvents detects that by
     * comparing event identity.
     */
    private var currentIndex = 0
    private var isPlaying = false
    private var isPaused = false
    
    // 播放控制变量 - 基于系统时间戳的时间管理
    private var playbackStartRealTime: Long = 0L      // 播放开始的系统时间
    private var playbackStartEventTime: Long = 0L     // 播放开始的事件时间
    private var accumulatedPauseTime: Long = 0L       // 累计暂停时间
    private var pauseStartTime: Long = 0L             // 当前暂停开始时间

    private var playSpeed: Float = SPEED_NORMAL
    /**
     * Coroutine running playEvents, cancelled by stopPlayback.
     */
    private var playJob: Job? = null
    
    private var listener: PlayerListener? = null
    
    /**
     * 设置播放监听器
     */
    fun setListener(listener: PlayerListener) {
        this.listener = listener
    }
    
    /**
     * 开始播放
     * @param events 飞行事件列表
     * @param speed 播放速度
     * @param scope 协程作用域
     */
    fun startPlayback(
        events: List<FlightEvent>,
        speed: Float = SPEED_NORMAL,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    ) {
        // A second start while playing, or an empty list, is ignored with no callback.
        if (isPlaying || events.isEmpty()) return
        
        Log.d(TAG, "开始播放，事件数量: ${events.size}, 速度: ${speed}x")
        
        // 初始化播放状态
        isPlaying = true
        isPaused = false
        playSpeed = speed
        this.events.clear()
        // The events are copied into the player's own list, so later changes to the caller's list
        // do not affect playback.
        this.events.addAll(events)
        currentIndex = 0
        
        // 初始化时间跟踪
        playbackStartRealTime = System.currentTimeMillis()
        // Anchoring on the first event's time makes that event due immediately, with later ones
        // offset from it.
        playbackStartEventTime = events.firstOrNull()?.relativeMs ?: 0L
        accumulatedPauseTime = 0L
        pauseStartTime = 0L
        
        listener?.onPlayStart()
        listener?.onSpeedChanged(playSpeed)
        
        // 启动播放协程
        playJob = scope.launch {
            // The default scope runs on Dispatchers.Main, so the loop's listener callbacks arrive
            // on the main thread.
            try {
                playEvents()
            } catch (e: Exception) {
                // Cancellation caused by stopPlayback is not reported; any other failure is
                // reported to the listener and stops playback.
                if (e !is CancellationException) {
                    Log.e(TAG, "播放出错", e)
                    listener?.onPlayError(e.message ?: "播放出错")
                    stopPlayback()
                }
            }
        }
    }
    
    /**
     * 播放事件循环
     * 使用系统时间戳计算每个事件的触发时间，分步等待
     */
    private suspend fun playEvents() {
        // Pause, stop, speed changes and seeks are noticed within at most this many milliseconds.
        val updateInterval = 100L  // 等待步长
        
        while (currentIndex < events.size && isPlaying) {
            if (isPaused) {
                // While paused the loop only polls, and resumePlayback later adds the paused span
                // to the anchor.
                delay(updateInterval)
                continue
            }
            
            val event = events[currentIndex]
            val eventTime = event.relativeMs
            
            // 计算该事件应该被触发的系统时间
            val expectedTriggerTime = calculateTriggerTime(eventTime)
            val currentTime = System.currentTimeMillis()
            
            // 计算需要等待的时长
            var waitTime = expectedTriggerTime - currentTime
            
            if (waitTime > 0) {
                // 需要等待，分步进行以便及时响应暂停和停止
                while (waitTime > 0 && isPlaying && !isPaused && event === events[currentIndex]) {
                    // Waiting in short slices and recomputing the deadline after each one lets
                    // pause, stop, speed changes and seeks take effect within one slice.
                    val stepTime = minOf(updateInterval, waitTime)
                    delay(stepTime)
                    // calculateTriggerTime example: anchor 1000, anchor event 500, event 2500,
                    // speed 2, paused 300 gives 1000 + (2000 / 2) + 300 = 2300.
                    waitTime = calculateTriggerTime(eventTime) - System.currentTimeMillis()
                }
                
                // 如果在等待过程中暂停或跳转了，继续循环
                if (isPaused || event !== events[currentIndex]) continue
            }
            
            // 触发事件回调
            triggerEvent(event, eventTime)
            currentIndex++
        }
        
        // 播放完成
        if (isPlaying) {
            // Reached only when the events run out, because stopPlayback has already cleared
            // isPlaying, so no finish is sent after a stop.
            isPlaying = false
            isPaused = false
            listener?.onPlayFinish()
            Log.d(TAG, "播放完成")
        }
    }
    
    /**
     * 触发事件回调
     */
    private fun triggerEvent(event: FlightEvent, eventTime: Long) {
        listener?.onEvent(event)
        // Progress counts the event being fired: with 10 events, firing index 4 reports (4 + 1) /
        // 10 * 100 = 50.
        listener?.onPlayProgress(
            eventTime,
            events.last().relativeMs,
            ((currentIndex + 1).toFloat() / events.size * 100).toInt()
        )
    }
    
    /**
     * 计算事件应该被触发的系统时间
     * @param eventTime 事件的相对时间
     * @return 系统时间戳
     */
    private fun calculateTriggerTime(eventTime: Long): Long {
        // 计算事件时间与播放起始事件时间的差值
        val eventTimeDiff = eventTime - playbackStartEventTime
        
        // 根据播放速度调整
        val adjustedTimeDiff = (eventTimeDiff / playSpeed).toLong()
        
        // 计算实际触发时间（需要加上累计暂停时间）
        return playbackStartRealTime + adjustedTimeDiff + accumulatedPauseTime
    }
    
    /**
     * 暂停播放
     */
    fun pausePlayback() {
        if (isPlaying && !isPaused) {
            isPaused = true
            // The pause start lets resumePlayback measure the pause, and setSpeed and seekTo use
            // it as the current time while paused.
            pauseStartTime = System.currentTimeMillis()
            listener?.onPlayPause()
            Log.d(TAG, "播放暂停")
        }
    }
    
    /**
     * 恢复播放
     */
    fun resumePlayback() {
        if (isPlaying && isPaused) {
            val pauseDuration = System.currentTimeMillis() - pauseStartTime
            // Adding the pause to the total pushes every remaining trigger time later by the same
            // amount, so playback continues from where it stopped.
            accumulatedPauseTime += pauseDuration
            isPaused = false
            pauseStartTime = 0L
            listener?.onPlayResume()
            Log.d(TAG, "播放恢复，本次暂停: ${pauseDuration}ms, 累计暂停: ${accumulatedPauseTime}ms")
        }
    }
    
    /**
     * 停止播放
     */
    fun stopPlayback() {
        isPlaying = false
        isPaused = false
        // Cancelling ends the loop at its next delay, and the events list is kept, so
        // getCurrentTime then reports the first event's time.
        playJob?.cancel()
        playJob = null
        currentIndex = 0
        
        // 重置时间变量
        accumulatedPauseTime = 0L
        pauseStartTime = 0L
        
        // Sent on every call, even when nothing was playing, including calls from reset and the
        // error path.
        listener?.onPlayStop()
        Log.d(TAG, "播放停止")
    }
    
    /**
     * 设置播放速度
     * @param speed 新速度
     */
    private fun setSpeed(speed: Float) {
        // Out-of-range values are dropped with only a log line and no callback.
        if (speed < SPEED_MIN || speed > SPEED_MAX) {
            Log.w(TAG, "速度超出范围: $speed，有效范围: $SPEED_MIN - $SPEED_MAX")
            return
        }
        
        // An unchanged speed sends no callback.
        if (playSpeed == speed) return
        
        val oldSpeed = playSpeed
        playSpeed = speed
        
        // 如果正在播放，需要重新计算时间基准
        if (isPlaying) {
            Log.d(TAG, "播放速度从 ${oldSpeed}x 改为 ${playSpeed}x")
            
            // 重新计算时间基准，保持当前播放位置
            val currentTime = if (isPaused) pauseStartTime else System.currentTimeMillis()
            // With the index past the end only the speed changes; while paused, currentTime is the
            // pause start, so the event becomes due at resume.
            if (currentIndex < events.size) {
                val currentEventTime = events[currentIndex].relativeMs
                val eventTimeDiff = currentEventTime - playbackStartEventTime
                val newAdjustedTimeDiff = (eventTimeDiff / playSpeed).toLong()
                // The new anchor makes the current event due at currentTime: going from 1x to 2x
                // with the event 4000 ms past the anchor event gives 2000, so the anchor becomes
                // now - 2000 - paused and the trigger time is now.
                playbackStartRealTime = currentTime - newAdjustedTimeDiff - accumulatedPauseTime
            }
        }
        
        listener?.onSpeedChanged(playSpeed)
    }
    
    /**
     * 加速播放
     */
    fun increaseSpeed() {
        val newSpeed = playSpeed + 0.25f
        // At 8.0 the step gives 8.25, which is clamped back to 8.0 and then ignored by setSpeed as
        // unchanged.
        setSpeed(if (newSpeed <= SPEED_MAX) newSpeed else SPEED_MAX)
    }
    
    /**
     * 减速播放
     */
    fun decreaseSpeed() {
        val newSpeed = playSpeed - 0.25f
        // At 0.25 the step gives 0.0, which is clamped to 0.25 and likewise ignored.
        setSpeed(if (newSpeed >= SPEED_MIN) newSpeed else SPEED_MIN)
    }
    
    /**
     * 跳转到指定时间点
     * @param timeMs 目标时间（毫秒）
     */
    private fun seekTo(timeMs: Long) {
        // A seek only takes effect during playback.
        if (!isPlaying || events.isEmpty()) return
        
        val wasPaused = isPaused
        if (!wasPaused) {
            // Pausing first fixes pauseStartTime as the reference; it also sends onPlayPause and,
            // further down, onPlayResume to the listener.
            pausePlayback()
        }
        
        // 找到目标时间点对应的事件索引
        var targetIndex = -1
        for (i in events.indices) {
            // Picks the first event in list order at or after the target; if none qualifies, the
            // position is left unchanged.
            if (events[i].relativeMs >= timeMs) {
                targetIndex = i
                break
            }
        }
        
        if (targetIndex >= 0) {
            currentIndex = targetIndex
            
            // 重新设置播放起始时间，保持当前累计暂停时间
            if (currentIndex < events.size) {
                playbackStartEventTime = events[currentIndex].relativeMs
                // The new event becomes due exactly at resume, because resume adds the pause
                // length back: (pauseStartTime - paused) + 0 + (paused + pause length).
                playbackStartRealTime = pauseStartTime - accumulatedPauseTime
            }
            
            Log.d(TAG, "跳到时间点: ${timeMs}ms, 索引: ${currentIndex}")
        }
        
        if (!wasPaused) {
            resumePlayback()
        }
    }
    
    /**
     * 跳转到指定百分比
     * @param percentage 百分比（0-100）
     */
    fun seekToPercentage(percentage: Int) {
        // Values outside 0 to 100 are ignored.
        if (percentage < 0 || percentage > 100 || events.isEmpty()) return
        
        val totalDuration = events.last().relativeMs
        // Integer math: with the last event at 60000 ms, 25 gives 15000 ms.
        val targetTime = (totalDuration * percentage / 100)
        seekTo(targetTime)
    }
    
    /**
     * 获取当前播放状态
     */
    fun isPlaying(): Boolean = isPlaying
    fun isPaused(): Boolean = isPaused
    
    /**
     * 获取当前播放速度
     */
    fun getSpeed(): Float = playSpeed
    
    /**
     * 获取当前播放时间
     */
    fun getCurrentTime(): Long {
        return if (currentIndex < events.size) {
            // Reports the time of the next event to fire, not elapsed wall-clock time; past the
            // end it is the last event's time, and with no events it is 0.
            events[currentIndex].relativeMs
        } else {
            events.lastOrNull()?.relativeMs ?: 0L
        }
    }
    
    /**
     * 获取总时长
     */
    fun getTotalTime(): Long {
        return events.lastOrNull()?.relativeMs ?: 0L
    }
    
    /**
     * 获取当前进度百分比
     */
    fun getCurrentProgress(): Int {
        val total = getTotalTime()
        // Avoids dividing by zero when there are no events or the last event is at 0 ms.
        if (total <= 0) return 0
        val current = getCurrentTime()
        // For example, 15000 of 60000 gives 25.
        return (current.toFloat() / total * 100).toInt()
    }
    
    /**
     * 重置播放器
     */
    fun reset() {
        // Stopping first cancels the job and sends onPlayStop before the list and anchors are
        // cleared.
        stopPlayback()
        events.clear()
        currentIndex = 0
        
        // 重置时间变量
        playbackStartRealTime = 0L
        playbackStartEventTime = 0L
        accumulatedPauseTime = 0L
        pauseStartTime = 0L
        playSpeed = SPEED_NORMAL
    }
}
