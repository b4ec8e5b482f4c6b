/*
 * Shows a camera preview, reads barcodes in it with ML Kit through CameraX, and returns the raw
 * value of the first code found to the caller as the "SCAN_RESULT" extra with RESULT_OK, after a
 * short vibration and a 200 ms delay. initView starts the camera at once if camera permission is
 * held; otherwise startCamera runs from onRequestPermissionsResult. The analyzer callback and a
 * repeating main-thread Runnable share lastDetectionTime. While no code is seen for
 * detectionTimeout, the preview zooms in by zoomStep, at most maxZoomCount times and never past
 * maxZoomLevel.
 */
package com.zalnerio.uav.home.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.databinding.ActivityCustomScannerViewBinding
import com.zalnerio.uav.util.QrCodeDrawable
import com.zalnerio.uav.util.QrCodeViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.min

class CustomScannerActivity : BaseActivity<ActivityCustomScannerViewBinding>() {

    private lateinit var cameraController: LifecycleCameraController
    private lateinit var barcodeScanner: BarcodeScanner
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var vibrator: Vibrator

    // 相机和放大相关变量
    private val handler = Handler(Looper.getMainLooper())
    private var zoomRunnable: Runnable? = null
    /**
     * Zoom ratio last passed to setZoomRatio. It starts at 1.0 and is only changed here, never
     * read back from the camera.
     */
    private var zoomLevel = 1.0f
    /**
     * Cap for each zoom step. From 1.0 with a 0.5 step, three zooms give 1.5, 2.0 and 2.5, so
     * maxZoomCount stops zooming before this cap of 4.0 is reached.
     */
    private var maxZoomLevel = 4.0f // 初始默认值
    private var zoomStep = 0.5f
    private var zoomCount = 0 // 放大次数计数器
    private val maxZoomCount = 3 // 最大放大次数
    private val detectionTimeout = 2500L // 2500ms
    /**
     * Set when the camera starts, on every detection and after every zoom. The time elapsed since
     * this value decides whether to zoom.
     */
    private var lastDetectionTime = 0L // 上次识别时间
    /**
     * Set by the first accepted code and never cleared, so later frames only refresh the overlay
     * and never post a second result.
     */
    private var isProcessing = false
    
    /**
     * Stays false until initializeCameraZoomInfo runs 500 ms after binding. Until then, empty
     * frames do not trigger zoom checks.
     */
    private var hasCameraInitialized = false // 标记相机是否已初始化

    companion object {
        private const val TAG = "CameraX-MLKit"
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = mutableListOf(Manifest.permission.CAMERA).toTypedArray()
    }

    override fun initView() {
        initVibrator()

        if (allPermissionsGranted()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        }
        cameraExecutor = Executors.newSingleThreadExecutor()
        
        // 设置返回按钮点击事件
        viewBinding.backButton.setOnClickListener {
            finish()
        }
    }
    
    private fun initVibrator() {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     *  Initialize CameraX, and prepare to bind the camera use cases
     */
    private fun startCamera() {

        // Runs from initView or after permission is granted, so it may run after initView has
        // returned.
        cameraController = LifecycleCameraController(baseContext)

        val viewFinder: PreviewView = viewBinding.viewFinder

        val options =
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_QR_CODE,
                    Barcode.FORMAT_AZTEC,
                    Barcode.FORMAT_DATA_MATRIX,
                    Barcode.FORMAT_PDF417,
                    Barcode.FORMAT_CODE_128,
                    Barcode.FORMAT_CODE_39,
                    Barcode.FORMAT_CODE_93,
                    Barcode.FORMAT_CODABAR,
                    Barcode.FORMAT_EAN_13,
                    Barcode.FORMAT_EAN_8,
                    Barcode.FORMAT_ITF,
                    Barcode.FORMAT_UPC_A,
                    Barcode.FORMAT_UPC_E
                ).build()

        barcodeScanner = BarcodeScanning.getClient(options)

        // Values returned by our analyzer are passed to the attached listener.
        // The callback updates the overlay, so it runs on the main thread.
        val mainThreadExecutor = ContextCompat.getMainExecutor(this)

        // The analyzer and its result callback both use the main executor. The lambda therefore
        // runs on the main thread and shares the handler and these fields without locking.
        cameraController.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(this),
            MlKitAnalyzer(
                listOf(barcodeScanner),
                COORDINATE_SYSTEM_VIEW_REFERENCED,
                mainThreadExecutor
            ) { result: MlKitAnalyzer.Result? ->
                val barcodeResults = result?.getValue(barcodeScanner)
                // A frame with no usable barcode removes the overlay and the touch callback from
                // the previous code.
                if ((barcodeResults == null) ||
                    (barcodeResults.isEmpty()) ||
                    (barcodeResults.first() == null)
                ) {
                    viewFinder.overlay.clear()
                    viewFinder.setOnTouchListener { _: View, _: MotionEvent -> false } // no-op
                    
                    // Empty frames also call the zoom check, besides the one-second Runnable, so a
                    // zoom can come as soon as the 2500 ms gap has passed.
                    if (hasCameraInitialized) {
                        // 检查是否需要放大
                        checkAndZoomIfNeeded()
                    }
                    return@MlKitAnalyzer
                }

                val qrCodeViewModel = QrCodeViewModel(barcodeResults[0])
                val qrCodeDrawable = QrCodeDrawable(qrCodeViewModel)

                viewFinder.setOnTouchListener(qrCodeViewModel.qrCodeTouchCallback)
                viewFinder.overlay.clear()
                viewFinder.overlay.add(qrCodeDrawable)
                
                // 更新上次识别时间（重置放大计时器）
                lastDetectionTime = System.currentTimeMillis()
                // Removing the pending Runnable ends the self-reposting check loop. After the
                // first detection, only empty frames can still trigger zoom checks.
                val runnable = zoomRunnable
                if (runnable != null) {
                    handler.removeCallbacks(runnable)
                }
                
                // Only the first detected code is returned. Frames that arrive during the 200 ms
                // delay stop here.
                if(isProcessing){
                    return@MlKitAnalyzer
                }
                isProcessing = true
                // 获取第一个二维码的原始内容并输出到日志
                val rawValue = barcodeResults[0].rawValue
                Log.d(TAG, "原始内容: $rawValue")
                vibrateOnSuccess()
                // 延迟200ms后返回扫描结果并结束页面
                handler.postDelayed({
                    val resultIntent = Intent()
                    resultIntent.putExtra("SCAN_RESULT", rawValue)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }, 200)
            }
        )

        cameraController.bindToLifecycle(this)
        viewFinder.controller = cameraController
        
        // Initialize the zoom info after camera binding with a delay
        handler.postDelayed({
            initializeCameraZoomInfo()
        }, 500)
        
        // 初始化上次识别时间为当前时间
        lastDetectionTime = System.currentTimeMillis()
    }
    
    /**
     * Uses a fixed maximum of 4.0 rather than a value queried from the camera. The catch branch
     * applies the same values and still starts the loop.
     */
    private fun initializeCameraZoomInfo() {
        try {
            maxZoomLevel = 4.0f
            
            // 标记相机已初始化
            hasCameraInitialized = true
            
            Log.d(TAG, "相机初始化完成，开始放大检查")
            startZoomCheck()
        } catch (e: Exception) {
            Log.e(TAG, "初始化相机缩放信息失败: ${e.message}")
            // 仍然设置默认值
            maxZoomLevel = 4.0f
            hasCameraInitialized = true
            startZoomCheck()
        }
    }
    
    /**
     * The Runnable reposts itself every 1000 ms: with no detection, the checks run at about 500,
     * 1500, 2500 and 3500 ms after start.
     */
    private fun startZoomCheck() {
        zoomRunnable = Runnable {
            // 只有相机初始化完成后才检查
            if (hasCameraInitialized) {
                checkAndZoomIfNeeded()
            }
            handler.postDelayed(zoomRunnable!!, 1000)
        }
        handler.post(zoomRunnable!!)
    }
    
    private fun checkAndZoomIfNeeded() {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastDetection = currentTime - lastDetectionTime
        
        Log.d(TAG, "距离上次识别时间: ${timeSinceLastDetection}ms, 当前放大次数: $zoomCount")
        
        // 如果距离上次识别超过超时时间，且放大次数未达到最大次数，则执行放大
        if (timeSinceLastDetection >= detectionTimeout && zoomCount < maxZoomCount) {
            performZoom()
        }
    }
    
    /**
     * Each step resets lastDetectionTime, so the next zoom needs another full timeout. With
     * nothing detected, the steps come about 2.5 s apart: 1.0 to 1.5, then 2.0, then 2.5.
     */
    private fun performZoom() {
        try {
            // 检查是否可以继续放大
            val newZoomLevel = min(zoomLevel + zoomStep, maxZoomLevel)
            
            if (newZoomLevel > zoomLevel) {
                // 执行放大
                cameraController.setZoomRatio(newZoomLevel)
                
                zoomLevel = newZoomLevel
                zoomCount++
                lastDetectionTime = System.currentTimeMillis() // 重置检测时间
                
                // 如果达到最大放大次数，停止自动放大
                if (zoomCount >= maxZoomCount) {
                    // Stops the periodic loop. Empty frames still call checkAndZoomIfNeeded, but
                    // the zoomCount guard then blocks them.
                    handler.removeCallbacks(zoomRunnable!!)
                    Log.d(TAG, "已达到最大放大次数，停止自动放大")
                }
            } else {
                // Reached only when zoomLevel already equals maxZoomLevel, so min() gives no
                // increase.
                Log.d(TAG, "已达到最大缩放级别: $maxZoomLevel")
                handler.removeCallbacks(zoomRunnable!!)
            }
        } catch (e: Exception) {
            Log.e(TAG, "放大失败: ${e.message}")
        }
    }
    
    private fun vibrateOnSuccess() {
        try {
            // Devices below API 26 use the deprecated duration-only call. Any exception is only
            // logged, so a vibration failure does not stop the result from being returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26+ 使用 VibrationEffect
                val vibrationEffect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrator.vibrate(vibrationEffect)
            } else {
                // API < 26 使用旧的震动方法
                @Suppress("DEPRECATION")
                vibrator.vibrate(100)
            }
        } catch (e: Exception) {
            Log.e(TAG, "震动失败: ${e.message}")
        }
    }

    private fun allPermissionsGranted(): Boolean {
        // Returns false on the first permission that is not granted.
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    baseContext,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理资源
        handler.removeCallbacksAndMessages(null)
        zoomRunnable?.let { handler.removeCallbacks(it) }
        cameraExecutor.shutdown()
        // 未授权时相机未启动，扫描器可能未创建
        if (::barcodeScanner.isInitialized) {
            barcodeScanner.close()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When permission is denied, the activity finishes without setting a result.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                Toast.makeText(this,
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
