/*
 * Wraps Android's TextToSpeech engine in one shared manager that queues utterances, applies
 * per-item voice settings and rewrites the digits in text before speaking it. Construction starts
 * engine binding, and the init callback marks the manager ready, applies the stored language and
 * installs a progress listener whose onDone and onError restart the queue. Queued items go into
 * ttsQueue. A coroutine on the main dispatcher then takes the head, applies its overrides, formats
 * numbers through formatTextForTTS and hands the text to speakInternal, polling isSpeaking until
 * the engine finishes. speakNow bypasses the queue by clearing it and stopping playback first,
 * while stop, pause, resume and the listener all read and write isSpeaking, isProcessingQueue and
 * currentUtterance.
 */
package com.zalnerio.uav.util

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 文本转语音管理器
 * 
 * 提供TTS功能的单例管理，包括初始化、语音播放、队列管理等。
 * 
 * @property context 应用程序上下文
 * @property scope 协程作用域
 * @property tts TextToSpeech实例
 * @property isInitialized TTS是否已初始化
 * @property isSpeaking 是否正在播放语音
 * @property currentUtterance 当前播放的工具实例
 * @property ttsQueue TTS工具实例队列
 * @property queueJob 队列处理任务
 * @property isProcessingQueue 是否正在处理队列
 * @property language 当前语言设置
 * @property speechRate 语速（0.5 - 2.0）
 * @property pitch 音调（0.5 - 2.0）
 * @property volume 音量（0.0 - 1.0）
 * @property initializationListener 初始化监听器
 * @property utteranceListener 语音播放监听器
 */
class TTSManager(context: Context) {
    
    /**
     * Keeping only the application context means the instance held in the companion object
     * references no Activity.
     */
    private val context: Context = context.applicationContext
    private var tts: TextToSpeech? = null
    /**
     * First in, first out: processQueue removes index 0, and pause reinserts the interrupted item
     * at index 0 so that resume replays it.
     */
    private val ttsQueue = mutableListOf<TTSUtterance>()
    /**
     * The queue loop's coroutine; processQueue cancels any previous one before launching, and
     * clearQueue and pause cancel it to stop the loop.
     */
    private var queueJob: Job? = null
    /**
     * Main dispatcher, so the queue loop and its delays run on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    
    private var isInitialized = false
    /**
     * Set by the init callback for any status other than SUCCESS; initializeAsync uses it to
     * decide whether to shut down and rebuild the engine.
     */
    private var initFailed = false
    /**
     * Set by speakInternal before speak and again by onStart; cleared by onDone, onError, stop and
     * pause. The queue loop polls it to know when an item has finished.
     */
    private var isSpeaking = false
    /**
     * Keeps processQueue from launching a second loop; true from loop start until the queue
     * drains, or until clearQueue or pause resets it.
     */
    private var isProcessingQueue = false
    /**
     * Queued item being spoken, whose own lambdas the progress listener invokes; the queue loop
     * sets it and clears it when the loop ends normally.
     */
    private var currentUtterance: TTSUtterance? = null
    /**
     * Id reported by stop's error callbacks; set by speakNow and by the engine's onStart.
     */
    private var currentUtteranceId: String? = null
    
    /**
     * Stored even before the engine is ready so the init callback can apply it.
     */
    private var language: Locale = Locale.CHINA
    /**
     * 1.0 is the engine's normal rate; setSpeechRate and setPitch clamp later values to 0.5–2.0.
     */
    private var speechRate: Float = 1.0f
    private var pitch: Float = 1.0f
    private var volume: Float = 1.0f
    
    private var initializationListener: OnInitializationListener? = null
    private var utteranceListener: OnUtteranceListener? = null
    
    /**
     * 数字处理模式
     */
    enum class NumberMode {
        SMART,      // 智能模式：根据正则判断单位
        DIGITS,     // 逐位模式：逐个数字转换
        VALUE,      // 数值模式：完整数值转换
    }

    /**
     * Used whenever speakNow or a queued item gives no numberMode of its own.
     */
    private var numberMode: NumberMode = NumberMode.SMART
    /**
     * Global switch: when false, text is spoken unchanged, whatever the per-call formatNumbers
     * flag says.
     */
    private var enableNumberFormatting: Boolean = true
    
    /**
     * TTS初始化监听接口
     *
     * 用于监听TTS引擎初始化的成功或失败状态。
     *
     * @see onSuccess
     * @see onFailure
     */
    interface OnInitializationListener {
        /**
         * Called from the init callback on success, or at once by setOnInitializationListener when
         * the engine is already ready.
         */
        fun onSuccess()
        /**
         * Receives the raw status from the init callback: ERROR or any other non-success code.
         */
        fun onFailure(errorCode: Int)
    }
    
    /**
     * 语音播放监听接口
     *
     * 用于监听语音播放的开始、完成和错误事件。
     *
     * @see onStart
     * @see onDone
     * @see onError
     */
    interface OnUtteranceListener {
        fun onStart(utteranceId: String)
        fun onDone(utteranceId: String)
        /**
         * Fires alongside the per-utterance onError lambda, both for engine errors and when stop
         * interrupts speech.
         */
        fun onError(utteranceId: String)
    }
    
    /**
     * TTS工具实例数据类
     *
     * 封装单个TTS播放请求的所有参数和回调。
     *
     * @property text 要播放的文本内容
     * @property utteranceId 工具ID（用于追踪）
     * @property language 语言设置
     * @property speechRate 语速
     * @property pitch 音调
     * @property volume 音量
     * @property formatNumbers 是否格式化数字
     * @property numberMode 数字处理模式
     * @property onStart 开始播放回调
     * @property onDone 播放完成回调
     * @property onError 播放错误回调
     */
    data class TTSUtterance(
        val text: String,
        val utteranceId: String = System.currentTimeMillis().toString(),
        val language: Locale? = null,
        val speechRate: Float? = null,
        val pitch: Float? = null,
        val volume: Float? = null,
        val formatNumbers: Boolean = true,
        val numberMode: NumberMode? = null,
        val onStart: ((String) -> Unit)? = null,
        val onDone: ((String) -> Unit)? = null,
        val onError: ((String) -> Unit)? = null
    )
    
    /**
     * Engine binding starts here but completes asynchronously; until the callback sets
     * isInitialized, speakInternal drops requests.
     */
    init {
        initializeTTS()
    }
    
    /**
     * 初始化TTS引擎
     */
    private fun initializeTTS() {
        // Prevents a second engine; initializeAsync sets tts to null first when it needs a
        // rebuild.
        if (tts == null) {
            tts = TextToSpeech(context) { status ->
                initFailed = status != TextToSpeech.SUCCESS
                when (status) {
                    TextToSpeech.SUCCESS -> {
                        // Must be set before setLanguage runs, since setLanguage returns false
                        // without touching the engine while this flag is false.
                        isInitialized = true
                        Log.d(TAG, "")
                        setLanguage(language) // 初始化后设置语言
                        // Installed only after success, because the listener is what moves the
                        // queue forward on onDone and onError.
                        setupUtteranceListener()
                        initializationListener?.onSuccess()
                    }
                    TextToSpeech.ERROR -> {
                        Log.e(TAG, "")
                        initializationListener?.onFailure(status)
                    }
                    else -> {
                        Log.w(TAG, "$status")
                        initializationListener?.onFailure(status)
                    }
                }
            }
        }
    }
    
    /**
     * 设置初始化监听器
     *
     * 设置TTS引擎初始化成功或失败的回调监听器。
     * 如果引擎已初始化，会立即触发成功回调。
     *
     * @param listener 初始化监听器
     */
    fun setOnInitializationListener(listener: OnInitializationListener) {
        this.initializationListener = listener
        // A late listener still receives success; a failure that happened earlier is not replayed.
        if (isInitialized) {
            listener.onSuccess()
        }
    }
    
    /**
     * 设置语音播放监听器
     *
     * 设置语音播放状态变化的回调监听器。
     *
     * @param listener 播放监听器
     */
    fun setOnUtteranceListener(listener: OnUtteranceListener) {
        this.utteranceListener = listener
    }
    
    /**
     * 设置数字处理模式
     */
    fun setNumberMode(mode: NumberMode) {
        numberMode = mode
        Log.d(TAG, "数字模式设置为: $mode")
    }
    
    /**
     * 启用或禁用数字格式化
     */
    fun setNumberFormattingEnabled(enable: Boolean) {
        enableNumberFormatting = enable
        Log.d(TAG, "${if (enable) "" else ""}")
    }
    
    /**
     * 设置语言
     */
    fun setLanguage(locale: Locale): Boolean {
        // Stored before the readiness check, so a call made before init is applied later by the
        // init callback even though it returns false now.
        this.language = locale
        if (!isInitialized) {
            return false
        }
        val result = tts?.setLanguage(locale)
        // Only the two failure codes give false; availability codes such as LANG_AVAILABLE fall to
        // the else branch.
        return when (result) {
            TextToSpeech.LANG_MISSING_DATA -> {
                Log.w(TAG, "$locale")
                false
            }
            TextToSpeech.LANG_NOT_SUPPORTED -> {
                Log.w(TAG, "$locale")
                false
            }
            else -> {
                Log.d(TAG, "语言设置成功: $locale")
                true
            }
        }
    }
    
    /**
     * 设置语速
     */
    fun setSpeechRate(rate: Float) {
        // Clamped, then pushed to the engine at once, so it affects later speak calls; for
        // example, 3.0 becomes 2.0 and 0.1 becomes 0.5.
        speechRate = rate.coerceIn(0.5f, 2.0f)
        tts?.setSpeechRate(speechRate)
        Log.d(TAG, "$speechRate")
    }

    /**
     * 设置音调
     */
    fun setPitch(pitch: Float) {
        // this.pitch is needed because the parameter shadows the field; the same clamp as speech
        // rate applies.
        this.pitch = pitch.coerceIn(0.5f, 2.0f)
        tts?.setPitch(this.pitch)
        Log.d(TAG, "$pitch")
    }

    /**
     * 恢复播放：从暂停的那一项起继续处理队列
     */
    fun resume() {
        // Works because pause has put the interrupted item back at the head and cleared
        // isProcessingQueue and isSpeaking; otherwise processQueue's guard returns at once.
        processQueue()
    }

    /**
     * 设置音量（0.0 - 1.0）
     */
    fun setVolume(volume: Float) {
        // Not sent to the engine here; speakInternal copies it into the params Bundle on each
        // speak call, so it takes effect from the next utterance.
        this.volume = volume.coerceIn(0f, 1f)
        Log.d(TAG, "$volume")
    }
    
    /**
     * 立即播放语音
     */
    fun speakNow(
        text: String,
        utteranceId: String? = null,
        formatNumbers: Boolean = true,
        numberMode: NumberMode? = null
    ) {
        // The queue is cleared first so the loop is cancelled and cannot start another item; stop
        // then interrupts current speech and reports it as an error.
        clearQueue()
        stop()
        // The default id is the current millisecond, so two calls within the same millisecond
        // share an id.
        val id = utteranceId ?: System.currentTimeMillis().toString()
        currentUtteranceId = id

        // Both the per-call flag and the global switch must be true; a per-call mode overrides the
        // manager's mode.
        val formattedText = if (formatNumbers && enableNumberFormatting) {
            formatTextForTTS(text, numberMode ?: this.numberMode)
        } else {
            text
        }

        speakInternal(formattedText, id)
    }
    
    /**
     * 添加语音到队列
     */
    fun addToQueue(
        text: String,
        utteranceId: String? = null,
        formatNumbers: Boolean = true,
        numberMode: NumberMode? = null
    ): String {
        // The id is returned so the caller can match it against listener callbacks.
        val id = utteranceId ?: System.currentTimeMillis().toString()
        // Voice overrides stay null, so the loop keeps whatever language, rate, pitch and volume
        // are current.
        val utterance = TTSUtterance(
            text = text,
            utteranceId = id,
            formatNumbers = formatNumbers,
            numberMode = numberMode
        )
        ttsQueue.add(utterance)
        // Starts the loop if idle; if a loop is already running, its while condition picks up the
        // new item.
        processQueue()
        return id
    }
    
    /**
     * 添加语音项到队列
     */
    fun addUtteranceToQueue(utterance: TTSUtterance) {
        ttsQueue.add(utterance)
        processQueue()
    }
    
    /**
     * 处理队列
     */
    private fun processQueue() {
        // Returns when a loop is running, nothing is queued, or the engine is still speaking; in
        // the last case onDone or onError calls back here.
        if (isProcessingQueue || ttsQueue.isEmpty() || isSpeaking) {
            return
        }
        
        queueJob?.cancel()
        queueJob = scope.launch {
            isProcessingQueue = true
            // Also exits when something else sets isSpeaking, for example speakNow starting
            // between items.
            while (ttsQueue.isNotEmpty() && !isSpeaking) {
                // Removed before speaking; pause reinserts it if interrupted.
                val utterance = ttsQueue.removeAt(0)
                currentUtterance = utterance
                
                // 设置工具参数
                utterance.language?.let { setLanguage(it) }
                // These overrides, like the language one above, go through the public setters, so
                // they persist for later items and speakNow calls rather than being restored.
                utterance.speechRate?.let { setSpeechRate(it) }
                utterance.pitch?.let { setPitch(it) }
                utterance.volume?.let { setVolume(it) }
                
                val textToSpeak = if (utterance.formatNumbers && enableNumberFormatting) {
                    formatTextForTTS(utterance.text, utterance.numberMode ?: numberMode)
                } else {
                    utterance.text
                }
                
                // If the engine is not ready, speakInternal returns without setting isSpeaking, so
                // this item is dropped and the loop moves on.
                speakInternal(textToSpeak, utterance.utteranceId)
                
                // 等待当前语音播放完成
                while (isSpeaking) {
                    // Polls every 100 ms until onDone, onError, stop or pause clears the flag.
                    delay(100)
                }
                
                delay(50)
            }
            // Runs only when the loop ends normally; cancellation in a delay throws, so clearQueue
            // and pause reset the flag themselves.
            isProcessingQueue = false
            currentUtterance = null
        }
    }
    
    /**
     * 内部播放语音
     */
    private fun speakInternal(text: String, utteranceId: String) {
        // Requests made before init are discarded, not buffered.
        if (!isInitialized) {
            Log.e(TAG, "")
            return
        }
        
        Log.d(TAG, "$text")
        
        // KEY_PARAM_VOLUME takes 0.0–1.0, matching setVolume's clamp.
        val params = Bundle().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume)
            }
        }
        
        // Set before speak so the queue loop's wait starts at once instead of depending on when
        // onStart arrives.
        isSpeaking = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // QUEUE_FLUSH discards anything still in the engine's own queue; ordering is handled
            // by ttsQueue alone.
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, params, utteranceId)
        } else {
            // This older overload sends neither the volume nor the utteranceId.
            @Suppress("DEPRECATION")
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null)
        }
    }
    
    /**
     * 停止当前播放
     */
    fun stop() {
        // Only acts while speaking; the interrupted item is reported as an error to both
        // callbacks, with an empty id if none was recorded.
        if (isSpeaking) {
            tts?.stop()
            isSpeaking = false
            Log.d(TAG, "")
            currentUtterance?.onError?.invoke(currentUtteranceId ?: "")
            utteranceListener?.onError(currentUtteranceId ?: "")
        }
    }
    
    /**
     * 清空队列
     */
    fun clearQueue() {
        // Current speech keeps playing, because the engine itself is not stopped here.
        ttsQueue.clear()
        queueJob?.cancel()
        // Reset by hand because the cancelled loop never reaches its own reset.
        isProcessingQueue = false
        Log.d(TAG, "")
    }
    
    /**
     * 暂停播放
     */
    fun pause() {
        // TextToSpeech没有暂停功能，只能停止；正在播的队列项放回队首，resume时重播
        if (isProcessingQueue && isSpeaking) currentUtterance?.let { ttsQueue.add(0, it) }
        // Cancelled after the requeue; the loop, which may be waiting in delay, ends without
        // running its reset, hence the flag reset below.
        queueJob?.cancel()
        isProcessingQueue = false
        tts?.stop()
        isSpeaking = false
        Log.d(TAG, "")
    }
    
    /**
     * 获取播放状态
     */
    fun isSpeaking(): Boolean = isSpeaking
    
    /**
     * 获取可用语言列表
     */
    fun getAvailableLanguages(): Set<Locale> {
        // availableLanguages needs API 21 or later; older devices, or a missing engine, give an
        // empty set.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tts?.availableLanguages ?: emptySet()
        } else {
            emptySet<Locale>()
        }
    }
    
    /**
     * 获取当前语言
     */
    fun getCurrentLanguage(): Locale {
        // Prefers the locale of the engine's active voice, falling back to the stored setting when
        // there is no engine or voice.
        return tts?.voice?.locale ?: language
    }
    
    /**
     * 释放资源
     */
    fun release() {
        // Stops speech and empties the queue before shutdown; clearing instance lets the next
        // getInstance build a fresh manager.
        stop()
        clearQueue()
        tts?.shutdown()
        tts = null
        isInitialized = false
        instance = null
        Log.d(TAG, "")
    }
    
    /**
     * 设置语音监听器
     *
     * 内部方法，用于设置TTS播放进度监听器。
     */
    private fun setupUtteranceListener() {
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
                // Also set here because speech may begin after the flag was cleared elsewhere.
                isSpeaking = true
                currentUtteranceId = utteranceId
                Log.d(TAG, "$utteranceId")
                currentUtterance?.onStart?.invoke(utteranceId)
                utteranceListener?.onStart(utteranceId)
            }
            
            override fun onDone(utteranceId: String) {
                // Clearing the flag ends the queue loop's polling; the processQueue call below
                // covers the case where no loop is running, and returns early if one is.
                isSpeaking = false
                Log.d(TAG, "$utteranceId")
                currentUtterance?.onDone?.invoke(utteranceId)
                utteranceListener?.onDone(utteranceId)
                
                // 继续处理队列
                if (ttsQueue.isNotEmpty()) {
                    processQueue()
                }
            }
            
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                // utteranceId is nullable here; toString turns null into the text "null" for the
                // callbacks.
                isSpeaking = false
                Log.e(TAG, "$utteranceId")
                currentUtterance?.onError?.invoke(utteranceId.toString())
                utteranceListener?.onError(utteranceId.toString())
                
                // 继续处理队列
                if (ttsQueue.isNotEmpty()) {
                    processQueue()
                }
            }
        })
    }
    
    /**
     * 异步初始化TTS
     *
     * 以协程方式初始化TTS引擎，支持挂起等待。
     *
     * @return 初始化是否成功
     */
    suspend fun initializeAsync(): Boolean = suspendCoroutine { continuation ->
        if (isInitialized) {
            // Already initialized, so it resumes without waiting.
            continuation.resume(true)
        } else {
            // Replaces any listener set earlier, and both callbacks set the field to null, so that
            // earlier listener is no longer notified.
            setOnInitializationListener(object : OnInitializationListener {
                    override fun onSuccess() {
                        initializationListener = null
                        continuation.resume(true)
                    }
                    
                    override fun onFailure(errorCode: Int) {
                        initializationListener = null
                        continuation.resume(false)
                    }
                })
                
                // 上次初始化失败的引擎不会再回调，需释放后重建
                if (tts == null || initFailed) {
                    // A failed engine is shut down and dropped so initializeTTS, which only builds
                    // when tts is null, creates a new one whose callback resumes this coroutine; a
                    // pending engine is just awaited.
                    tts?.shutdown()
                    tts = null
                    initializeTTS()
                }
            }
        }
    
    /**
     * 格式化数字为中文
     */
    private fun formatTextForTTS(text: String, mode: NumberMode): String {
        return when (mode) {
            NumberMode.SMART -> smartFormatNumbers(text)
            NumberMode.DIGITS -> formatDigitsMode(text)
            NumberMode.VALUE -> formatValueMode(text)
        }
    }

    /**
     * 智能模式：根据上下文决定读法
     * - 电话号码：逐位读
     * - 其他数字：按长度和数值决定逐位读或数值读
     */
    private fun smartFormatNumbers(text: String): String {
        // Each pass rewrites the previous pass's output, so this order decides which rule reads a
        // given number first.
        val withPhone = formatPhoneNumbers(text)
        val withDecimal = formatDecimals(withPhone)
        val withInteger = formatIntegers(withDecimal)
        val withPercent = formatPercentages(withInteger)
        val withCurrency = formatCurrency(withPercent)
        return withCurrency
    }

    /**
     * 逐位模式：所有数字逐位读
     */
    private fun formatDigitsMode(text: String): String {
        // A digit run containing '.' is split into integer and fraction parts, each read digit by
        // digit.
        val result = Regex("").replace(text) { match ->
            val digits = match.value
            if (digits.contains('.')) {
                val parts = digits.split(*charArrayOf())
                formatChineseDigits(parts[0]) + "" + formatChineseDigits(parts[1])
            } else {
                formatChineseDigits(digits)
            }
        }
        return result
    }

    /**
     * 数值模式：所有数字完整转换
     */
    private fun formatValueMode(text: String): String {
        var result = text

        // Whole numbers up to 99999 are read by value and larger ones digit by digit; for example,
        // 12345 is read by value and 123456 by digits.
        result = Regex("").replace(result) { match ->
            val digits = match.value
            val num = digits.toLongOrNull()
            if (num != null && num <= 99999) {
                formatChineseNumberValue(num)
            } else {
                formatChineseDigits(digits)
            }
        }

        // Integer parts up to 99999 are read by value, and the fraction is always read digit by
        // digit.
        result = Regex("").replace(result) { match ->
            val parts = match.value.split(*charArrayOf())
            val intPart = parts[0].toLongOrNull()
            if (intPart != null && intPart <= 99999) {
                formatChineseNumberValue(intPart) + "" + formatChineseDigits(parts[1])
            } else {
                formatChineseDigits(parts[0]) + "" + formatChineseDigits(parts[1])
            }
        }

        return result
    }
    
    /**
     * 格式化电话号码
     */
    private fun formatPhoneNumbers(text: String): String {
        // Matches are read digit by digit.
        val regex = Regex("")
        return regex.replace(text) { match ->
            formatChineseDigits(match.value)
        }
    }
    
    /**
     * 格式化小数
     */
    private fun formatDecimals(text: String): String {
        val regex = Regex("")
        return regex.replace(text) { match ->
            val parts = match.value.split('.')
            val intPart = parts[0]
            val decPart = parts[1]
            
            // The integer part is read by value when it has one digit or is 10–99; for example,
            // 25.1 reads 25 by value, while 150.2 reads 150 digit by digit, and 05 falls through
            // to digits.
            val intPart_formatted = when {
                intPart.length == 1 ||
                    (intPart.length == 2 && intPart.startsWith("1")) ||
                    intPart.toLongOrNull()?.let { it >= 20 && it < 100 } == true ->
                    intPart.toLongOrNull()?.let { formatChineseNumberValue(it) } ?: formatChineseDigits(intPart)
                else -> formatChineseDigits(intPart)
            }

            intPart_formatted + "" + formatChineseDigits(decPart)
        }
    }
    
    /**
     * 格式化普通整数
     */
    private fun formatIntegers(text: String): String {
        val regex = Regex("")
        var result = text
        
        // 从后往前替换，保证前面匹配的区间不受替换长度变化影响
        regex.findAll(text).toList().asReversed().forEach { match ->
            val numberStr = match.value
            val length = numberStr.length

            // 11 digits starting with 1 are read digit by digit; 1 digit by value; 2 digits by
            // value only when starting with 1 (15 by value, 25 by digits); 3–4 digits by value
            // only when round (300 by value, 305 by digits); everything else digit by digit.
            val formatted = when {
                length == 11 && numberStr.startsWith("1") -> formatChineseDigits(numberStr)
                length == 1 -> formatChineseNumberValue(numberStr.toLong())
                length == 2 -> if (numberStr.startsWith("1")) formatChineseNumberValue(numberStr.toLong()) else formatChineseDigits(numberStr)
                length >= 3 && length <= 4 -> if (isRoundNumber(numberStr)) formatChineseNumberValue(numberStr.toLong()) else formatChineseDigits(numberStr)
                else -> formatChineseDigits(numberStr)
            }
            // Replacing from the last match backward keeps the earlier match ranges valid against
            // the original offsets.
            result = result.replaceRange(match.range, formatted)
        }
        return result
    }
    
    /**
     * 格式化百分比
     */
    private fun formatPercentages(text: String): String {
        val regex = Regex("")
        return regex.replace(text) { match ->
            val numStr = match.groupValues[1]
            if (numStr.contains('.')) {
                val parts = numStr.split(*charArrayOf())
                formatChineseDigits(parts[0]) + "" + formatChineseDigits(parts[1]) + ""
            } else {
                // Up to three digits are read by value, so 100 is read by value and 1000 digit by
                // digit.
                if (numStr.length <= 3) {
                    formatChineseNumberValue(numStr.toLong()) + ""
                } else {
                    formatChineseDigits(numStr) + ""
                }
            }
        }
    }
    
    /**
     * 格式化货币
     */
    private fun formatCurrency(text: String): String {
        var result = text
        listOf(
            Regex("") to "",
            Regex("") to ""
        ).forEach { (pattern, _) ->
            result = pattern.replace(result) { match ->
                val numStr = match.groupValues[1]
                // With a decimal point, integer parts up to 9999 are read by value and the
                // fraction digit by digit; without one, up to four digits are read by value.
                if (numStr.contains('.')) {
                    val parts = numStr.split(*charArrayOf())
                    (if (parts[0].toLongOrNull()?.let { it <= 9999 } == true) formatChineseNumberValue(parts[0].toLong()) else formatChineseDigits(parts[0])) + "" + formatChineseDigits(parts[1]) + ""
                } else {
                    if (numStr.length <= 4) {
                        formatChineseNumberValue(numStr.toLong()) + ""
                    } else {
                        formatChineseDigits(numStr) + ""
                    }
                }
            }
        }
        return result
    }
    
    private fun isRoundNumber(numberStr: String): Boolean {
        // Inputs of two digits or fewer count as round; otherwise the three checks together mean
        // any multiple of 100, so 1200 is round and 1250 is not.
        if (numberStr.length <= 2) return true
        val num = numberStr.toLongOrNull() ?: return false
        return num % 10000 == 0L || num % 1000 == 0L || num % 100 == 0L
    }
    
    private fun formatChineseDigits(digits: String): String {
        val digitMap = mapOf(
            '0' to "", '1' to "", '2' to "", '3' to "", '4' to "",
            '5' to "", '6' to "", '7' to "", '8' to "", '9' to ""
        )
        // Characters outside the map, such as separators, pass through unchanged.
        return digits.map { digitMap[it] ?: it.toString() }.joinToString("")
    }
    
    /**
     * Every caller passes at most five digits, well within the nine entries of units; 0 and 1–9
     * return early, with 1–9 reusing the digit mapping.
     */
    private fun formatChineseNumberValue(num: Long): String {
        if (num == 0L) return ""
        if (num < 10) return formatChineseDigits(num.toString())

        val units = listOf("", "", "", "", "", "", "", "", "")
        val dig = listOf("", "", "", "", "", "", "", "", "", "")
        val s = num.toString()
        val n = s.length
        var result = ""
        
        for (i in 0 until n) {
            val digit = s[i].toString().toInt()
            // The place unit is chosen by distance from the right end, so in 305 the 3 uses
            // units[2], the 0 units[1] and the 5 units[0].
            val place = units[n - i - 1]

            if (digit != 0) {
                // A leading 1 at this particular place writes only the place unit, without its
                // digit word.
                if (i == 0 && digit == 1 && place == "") {
                    result += place
                } else {
                    result += dig[digit] + place
                }
            } else {
                // Zeros add their marker only after something has been written, so leading
                // positions add nothing.
                if (result.isNotEmpty() && !result.endsWith("")) {
                    result += ""
                }
            }
        }
        result = result.replace(Regex(""), "")
        result = result.trimEnd(*charArrayOf())
        return result
    }
    
    companion object {
        private const val TAG = "TTSManager"
        
        /**
         * Volatile so the write inside the synchronized block is seen by the unsynchronized first
         * read in getInstance.
         */
        @Volatile
        private var instance: TTSManager? = null
        
        /**
         * 获取单例实例
         *
         * 双重检查锁定模式确保线程安全的单例创建。
         *
         * @param context 应用程序上下文
         * @return TTSManager单例实例
         */
        fun getInstance(context: Context): TTSManager {
            // Double-checked locking: only the first caller's context is used, and later contexts
            // are ignored until release clears instance.
            return instance ?: synchronized(this) {
                instance ?: TTSManager(context.applicationContext).also { instance = it }
            }
        }
    }
}
