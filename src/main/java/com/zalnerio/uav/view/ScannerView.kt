/*
 * Draws a scan-frame overlay: a darkened mask with a square window cut out, a rounded border,
 * corner marks, an animated sweeping line, optional trail dots and a hint text below the window.
 * onSizeChanged computes the frame rectangle, and every draw method and getScanFrameRect read it
 * from there. A repeating ValueAnimator produces a 0 to 1 fraction that drawScannerLine turns into
 * the line's vertical position. The animation is started on attach, on size change and when the
 * view becomes visible, and stopped on detach or when it is hidden. Colours and sizes come from
 * XML attributes when they are given, and from the field defaults otherwise.
 */
package com.zalnerio.uav.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.zalnerio.uav.R
import kotlin.math.min

/**
 * 扫描框自定义View
 */
open class ScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 扫描框尺寸
    private var frameWidth = 0f
    /**
     * These frame fields stay zero until the first onSizeChanged, so anything drawn or returned
     * before layout uses an empty rectangle at the origin.
     */
    private var frameHeight = 0f
    private var frameLeft = 0f
    private var frameTop = 0f
    private var frameRight = 0f
    private var frameBottom = 0f

    // 扫描线动画数值
    private var scannerLinePosition = 0f
    /**
     * scannerLinePosition is the animator's current fraction, from 0 at the top of the frame to 1
     * at the bottom.
     */
    private var scannerLineWidth = 0f
    /**
     * drawScannerLine checks this flag, so the line is hidden whenever the animator is not
     * running.
     */
    private var isAnimating = false
    private var scannerAnimator: ValueAnimator? = null

    // 可自定义属性
    private var cornerLength = 50f // 四角标记长度
    private var cornerWidth = 8f // 四角标记宽度
    /**
     * scannerLineMaxHeight is the vertical slot the line moves in. The drawn band is only
     * scannerLineEndHeight thick and sits centred in that slot.
     */
    private var scannerLineMaxHeight = 3f // 扫描线最大厚度（中间厚）
    private var scannerLineEndHeight = 1f // 扫描线末端厚度（两端薄）
    private var maskColor = Color.parseColor("#60000000") // 遮罩颜色
    private var frameColor = Color.parseColor("#FF03DAC5") // 框颜色
    private var cornerColor = Color.parseColor("#FF03DAC5") // 四角颜色
    private var scannerLineColor = Color.parseColor("#FF07C160") // 扫描线颜色
    private var hintTextColor = Color.WHITE // 提示文本颜色

    // 画笔
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val scannerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var hintTextSize = 36f
    
    // 扫描点拖尾
    private val scannerPoints = mutableListOf<PointF>()
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Paints are set up with the defaults first; initAttributes then reads the XML values and
     * updatePaints reapplies the colours, corner width and text size from them.
     */
    init {
        // 设置背景透明，关键点
        setBackgroundColor(Color.TRANSPARENT)
        // 初始化画笔
        initPaints()
        // 初始化属性
        initAttributes(attrs)
        // 初始化动画
        setupAnimator()
    }

    // 初始化属性
    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Attributes missing from the XML keep the field's current value, because each getter
            // is given that value as its default.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ScannerView)
            
            maskColor = typedArray.getColor(R.styleable.ScannerView_maskColor, maskColor)
            frameColor = typedArray.getColor(R.styleable.ScannerView_frameColor, frameColor)
            cornerColor = typedArray.getColor(R.styleable.ScannerView_cornerColor, cornerColor)
            scannerLineColor = typedArray.getColor(R.styleable.ScannerView_scannerLineColor, scannerLineColor)
            hintTextColor = typedArray.getColor(R.styleable.ScannerView_hintTextColor, hintTextColor)
            // 获取尺寸属性
            cornerLength = typedArray.getDimension(R.styleable.ScannerView_cornerLength, cornerLength)
            cornerWidth = typedArray.getDimension(R.styleable.ScannerView_cornerWidth, cornerWidth)
            scannerLineMaxHeight = typedArray.getDimension(R.styleable.ScannerView_scannerLineHeight, scannerLineMaxHeight)
            hintTextSize = typedArray.getDimension(R.styleable.ScannerView_hintTextSize, hintTextSize)
            
            // The TypedArray is recycled only after every value has been read from it.
            typedArray.recycle()
        }
        
        // 更新画笔属性
        updatePaints()
    }

    // 初始化画笔
    private fun initPaints() {
        // 遮罩层画笔
        maskPaint.apply {
            style = Paint.Style.FILL
            color = maskColor
        }
        
        // 扫描框画笔
        framePaint.apply {
            style = Paint.Style.STROKE
            // This width of 2 is replaced by 3 in drawFrame on every draw.
            strokeWidth = 2f
            color = frameColor
        }
        
        // 四角标记画笔
        cornerPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = cornerWidth
            color = cornerColor
        }
        
        // 扫描线画笔
        scannerLinePaint.apply {
            style = Paint.Style.FILL
            color = scannerLineColor
        }
        
        // 文本画笔
        textPaint.apply {
            style = Paint.Style.FILL
            color = hintTextColor
            textSize = hintTextSize
            textAlign = Paint.Align.CENTER
        }
        
        // 扫描点画笔（使用成员变量）
        pointPaint.apply {
            style = Paint.Style.FILL
            // The trail dots are always red, because no attribute or setter changes pointPaint.
            color = Color.RED
        }
    }

    // 更新画笔
    private fun updatePaints() {
        // Only the colours, the corner stroke width and the text size are copied here. Style,
        // alignment and the frame stroke keep the values set in initPaints.
        maskPaint.color = maskColor
        framePaint.color = frameColor
        cornerPaint.color = cornerColor
        cornerPaint.strokeWidth = cornerWidth
        scannerLinePaint.color = scannerLineColor
        textPaint.color = hintTextColor
        textPaint.textSize = hintTextSize
    }

    // 设置动画
    private fun setupAnimator() {
        scannerAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // The fraction goes from 0 to 1 in 3.5 seconds. RESTART then makes the line jump back
            // to the top instead of sweeping back up.
            duration = 3500 // 扫描动画时间
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART // 循环方式：从头开始
            
            addUpdateListener { animator ->
                scannerLinePosition = animator.animatedValue as Float
                // Every animation frame stores the fraction and asks for a redraw, so onDraw
                // always reads the latest position.
                invalidate() // 触发重绘
            }
            
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }
                
                override fun onAnimationEnd(animation: Animator) {
                    // Both end and cancel clear the flag, so the line stops being drawn however
                    // the animator stops.
                    isAnimating = false
                }
                
                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                }
                
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    // 视图大小改变时调用
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Example for a 1080x1920 view: size is 648. The frame then spans left 216, top 586 (636
        // minus the 50 px shift), right 864 and bottom 1234. The scan line is 583.2 wide.
        super.onSizeChanged(w, h, oldw, oldh)
        
        // 计算扫描框尺寸（宽高相等的正方形）
        val size = (min(width, height) * 0.6f) // 框占比60%
        frameWidth = size
        frameHeight = size
        
        // 计算扫描框位置（居中）
        frameLeft = (width - frameWidth) / 2
        frameTop = (height - frameHeight) / 2 - 50 // 稍微上移
        frameRight = frameLeft + frameWidth
        frameBottom = frameTop + frameHeight
        
        // 计算扫描线宽度
        scannerLineWidth = frameWidth * 0.9f
        
        // 确保动画开始
        post { startAnimation() }
    }

    /**
     * The layers are drawn in order, and each one paints over the earlier ones. The dots therefore
     * cover the line, and the text is drawn last.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // 1. 绘制遮罩层
        drawMask(canvas)
        
        // 2. 绘制扫描框边框
        drawFrame(canvas)
        
        // 3. 绘制四角标记
        drawCorners(canvas)
        
        // 4. 绘制扫描线
        drawScannerLine(canvas)
        
        // 5. 绘制扫描点拖尾
        drawScannerPoints(canvas)
        
        // 6. 绘制提示文字
        drawHintText(canvas)
    }

    // 绘制遮罩层（扫描框外半透明黑色）
    private fun drawMask(canvas: Canvas) {
        // 使用多个矩形实现挖空效果，完全透明中间区域
        // 上方区域
        canvas.drawRect(0f, 0f, width.toFloat(), frameTop, maskPaint)
        // 下方区域
        canvas.drawRect(0f, frameBottom, width.toFloat(), height.toFloat(), maskPaint)
        // 左侧区域
        canvas.drawRect(0f, frameTop, frameLeft, frameBottom, maskPaint)
        // 右侧区域
        canvas.drawRect(frameRight, frameTop, width.toFloat(), frameBottom, maskPaint)
    }

    // 绘制扫描框边框
    private fun drawFrame(canvas: Canvas) {
        // 绘制圆角矩形边框
        framePaint.strokeWidth = 3f
        // The border is pushed 2 px outside the frame on every side and rounded with a 20 px
        // radius. The straight corner marks are drawn at the frame edges themselves.
        canvas.drawRoundRect(
            frameLeft - 2, frameTop - 2, 
            frameRight + 2, frameBottom + 2,
            20f, 20f, framePaint
        )
    }

    // 绘制四角标记
    private fun drawCorners(canvas: Canvas) {
        // Each corner is drawn as two lines of cornerLength that meet at the frame corner. The
        // stroke is centred on the frame edge, so with a cornerWidth of 8, 4 px fall outside the
        // frame.
        val length = cornerLength
        
        // 左上角
        canvas.drawLine(frameLeft, frameTop + length, frameLeft, frameTop, cornerPaint)
        canvas.drawLine(frameLeft, frameTop, frameLeft + length, frameTop, cornerPaint)
        
        // 右上角
        canvas.drawLine(frameRight - length, frameTop, frameRight, frameTop, cornerPaint)
        canvas.drawLine(frameRight, frameTop, frameRight, frameTop + length, cornerPaint)
        
        // 左下角
        canvas.drawLine(frameLeft, frameBottom - length, frameLeft, frameBottom, cornerPaint)
        canvas.drawLine(frameLeft, frameBottom, frameLeft + length, frameBottom, cornerPaint)
        
        // 右下角
        canvas.drawLine(frameRight - length, frameBottom, frameRight, frameBottom, cornerPaint)
        canvas.drawLine(frameRight, frameBottom, frameRight, frameBottom - length, cornerPaint)
    }

    // 绘制扫描线
    private fun drawScannerLine(canvas: Canvas) {
        // Even when the flag is false, onDraw still draws the mask, frame, corners, dots and text.
        if (!isAnimating) return
        
        // 计算扫描线垂直位置（完整上下扫描）
        val scannerY = (frameTop + (frameHeight - scannerLineMaxHeight) * scannerLinePosition).coerceIn(frameTop, frameBottom - scannerLineMaxHeight)
        
        // 计算扫描线水平位置
        val scannerLeft = frameLeft + (frameWidth - scannerLineWidth) / 2
        // With a 648 px frame, the line starts (648 - 583.2) / 2 = 32.4 px inside the left edge,
        // so it is centred horizontally.
        val scannerRight = scannerLeft + scannerLineWidth
        
        // 添加水平渐变，两端透明中间实色
        val gradient = LinearGradient(
            scannerLeft,
            0f,
            scannerRight,
            0f,
            intArrayOf(
                Color.TRANSPARENT,
                Color.argb(100, 7, 193, 96),
                scannerLineColor,
                scannerLineColor,
                Color.argb(100, 7, 193, 96),
                Color.TRANSPARENT
            ),
            floatArrayOf(0f, 0.1f, 0.3f, 0.7f, 0.9f, 1f),
            Shader.TileMode.CLAMP
        )
        // A new gradient is built on every draw because the line's left and right ends come from
        // the current frame size.
        scannerLinePaint.shader = gradient
        
        // 绘制扫描线（带渐变效果）
        val scanRect = RectF(
            scannerLeft,
            scannerY + (scannerLineMaxHeight - scannerLineEndHeight) / 2,
            scannerRight,
            scannerY + scannerLineMaxHeight - (scannerLineMaxHeight - scannerLineEndHeight) / 2
        )
        
        // 绘制圆角扫描线
        canvas.drawRoundRect(scanRect, scannerLineMaxHeight / 2, scannerLineMaxHeight / 2, scannerLinePaint)
         
        // 添加亮光效果
        val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            shader = LinearGradient(
                scannerLeft,
                0f,
                scannerRight,
                0f,
                intArrayOf(
                    Color.TRANSPARENT,
                    Color.argb(150, 255, 255, 255),
                    Color.argb(150, 255, 255, 255),
                    Color.TRANSPARENT
                ),
                floatArrayOf(0f, 0.3f, 0.7f, 1f),
                Shader.TileMode.CLAMP
            )
        }
        
        // Example with the defaults: the slot is 3 px and the band covers scannerY + 1 to scannerY
        // + 2. The glow is 0.9 px tall and centred on scannerY + 1.5. Both are rounded with half
        // their height as the radius.
        val glowHeight = scannerLineMaxHeight * 0.3f
        val glowRect = RectF(
            scannerLeft,
            scannerY + (scannerLineMaxHeight - glowHeight) / 2,
            scannerRight,
            scannerY + (scannerLineMaxHeight + glowHeight) / 2
        )
        // The glow is drawn over the coloured band, so it brightens the middle while its gradient
        // fades to transparent at both ends.
        canvas.drawRoundRect(glowRect, glowHeight / 2, glowHeight / 2, glowPaint)
         
        // 添加末端高亮点
        val endPointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The two end dots are scannerLineEndHeight / 2 in radius. They sit
            // scannerLineMaxHeight in from each end, at the slot's vertical centre.
            style = Paint.Style.FILL
            color = Color.argb(200, 7, 193, 96)
        }
         
        // 左端点
        canvas.drawCircle(scannerLeft + scannerLineMaxHeight, scannerY + scannerLineMaxHeight / 2, scannerLineEndHeight / 2, endPointPaint)
         
        // 右端点
        canvas.drawCircle(scannerRight - scannerLineMaxHeight, scannerY + scannerLineMaxHeight / 2, scannerLineEndHeight / 2, endPointPaint)
    }

    // 绘制扫描点拖尾
    private fun drawScannerPoints(canvas: Canvas) {
        // Points are stored relative to the frame. For example, (0.5, 0.25) in a 648 px frame is
        // drawn 324 px right of frameLeft and 162 px below frameTop, as a dot with a 10 px radius.
        scannerPoints.forEach {
            canvas.drawCircle(
                frameLeft + it.x * frameWidth,
                frameTop + it.y * frameHeight,
                10f,
                pointPaint
            )
        }
    }

    // 绘制提示文字
    private fun drawHintText(canvas: Canvas) {
        val hintText = "将二维码/条形码放入框内，即可自动扫描"
        // The size is worked out from hintTextSize each time, so repeated draws do not keep
        // shrinking it. The alpha is set here after updatePaints has set the colour, so the text
        // is always drawn with alpha 200.
        textPaint.textSize = hintTextSize * 0.8f
        textPaint.alpha = 200
        
        // 绘制文字在扫描框下方
        canvas.drawText(
            hintText,
            width / 2f,
            frameBottom + 100, // 框下方100px
            textPaint
        )
    }

    // 开始动画
    fun startAnimation() {
        // The animator is set to null on detach, so a start after reattaching builds a new one
        // here.
        if (scannerAnimator == null) {
            setupAnimator()
        }
        
        scannerAnimator?.let {
            // The animator is started only when it is not already running. The flag is also set
            // right away, so the next onDraw shows the line without waiting for the listener.
            if (!it.isStarted || !it.isRunning) {
                it.start()
                isAnimating = true
                
                // 立即触发重绘，确保动画立即更新
                invalidate()
            }
        }
    }

    // 停止动画
    fun stopAnimation() {
        // cancel also fires onAnimationCancel, which clears the flag a second time. When the
        // animator is not running, nothing is changed.
        scannerAnimator?.let {
            if (it.isRunning) {
                it.cancel()
                isAnimating = false
            }
        }
    }

    // 添加扫描点拖尾（最多保留20个点）
    fun addScannerPoint(relativeX: Float, relativeY: Float) {
        // The list keeps at most 20 points. When a 21st is added, the oldest point at index 0 is
        // dropped, so the trail follows the most recent positions.
        scannerPoints.add(PointF(relativeX, relativeY))
        if (scannerPoints.size > 20) scannerPoints.removeAt(0)
        invalidate()
    }

    // 清除拖尾
    fun clearScannerPoints() {
        scannerPoints.clear()
        invalidate()
    }

    // 获取扫描框区域
    fun getScanFrameRect(): RectF {
        // A new RectF is returned on every call, so the caller can change it without moving the
        // frame. Before the first layout it is all zeros.
        return RectF(frameLeft, frameTop, frameRight, frameBottom)
    }
    
    /**
     * The start is posted so that it runs after the current message has finished, rather than
     * during the attach callback.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 确保动画在View附加到窗口时启动
        post { startAnimation() }
    }
    
    /**
     * The animator is stopped before the reference is dropped, so it no longer calls invalidate on
     * a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
        scannerAnimator = null
    }
    
    // 监听可见性变化
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only VISIBLE starts the animation. INVISIBLE and GONE both stop it.
        if (visibility == VISIBLE) {
            post { startAnimation() }
        } else {
            stopAnimation()
        }
    }
}
