/*
 * Makes an Activity draw edge to edge under a transparent status bar and, when the device is
 * judged to have a display cutout, lets the window extend into it. setupSmartStatusBar is the
 * entry point. It sets the window flags for the running API level, then sets the status bar icon
 * tint, then runs the cutout check and applies either the P+ cutout mode or a per-manufacturer
 * flag routine, and last turns off fitsSystemWindows on the content root. The cutout check tries
 * the platform API, then manufacturer probes, then an aspect-ratio guess, and caches its first
 * answer in the object. getStatusBarHeight and getSafeArea are standalone helpers built from
 * system dimension resources and the real display size.
 */
package com.zalnerio.uav.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import kotlin.math.max
import kotlin.math.min

/**
 * As a singleton, the cached cutout answer in isNotchScreen is shared by every Activity that calls
 * in, so a result computed for one window is reused for all later ones.
 */
object AutoNotchStatusBarUtil {

    /**
     * Bit ORed into the window's extraFlags field, or passed to addExtraFlags by the fallback
     * path, in the extraFlags routine below; nothing else uses it.
     */
    private const val MIUI_FLAG_NOTCH = 0x00000100
    private const val TAG = "AutoNotchStatusBar"

    // 缓存挖孔屏检测结果
    private var isNotchScreen: Boolean? = null

    /**
     * 一键适配：自动检测是否为挖孔屏，并进行相应优化
     * @param activity 要适配的 Activity
     * @param lightText 状态栏文字是否设表黑色（true=黑色，false=白色）
     */
    fun setupSmartStatusBar(activity: Activity, lightText: Boolean = false) {
        // 1. 设置沉浸式状态栏
        setImmersiveStatusBar(activity)

        // 2. 设置状态栏文字颜色
        setStatusBarTextColor(activity, lightText)

        // 3. 智能处理挖孔屏
        if (hasNotchScreen(activity)) {
            Log.d(TAG, "检测到挖孔屏，自动适配")
            handleNotchScreen(activity)
        } else {
            Log.d(TAG, "未检测到挖孔屏")
        }

        // 4. 取消WindowInsets限制
        setFitsSystemWindows(activity, false)
    }

    /**
     * 设置沉浸式状态栏
     */
    private fun setImmersiveStatusBar(activity: Activity) {
        val window = activity.window

        // Only one branch runs. On R and above WindowCompat switches off decor fitting, below R
        // the layout flags are set by hand, KitKat only gets a translucent bar, and older levels
        // are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android 5.0 - 10
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, and the
            // translucent flag is cleared first because it would draw a system scrim over the
            // color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT

            // 设置布局全屏
            val decorView = window.decorView
            // LAYOUT_FULLSCREEN lets content lay out under the status bar and LAYOUT_STABLE keeps
            // the insets steady as bars show or hide. This plain assignment replaces every earlier
            // visibility bit, which is why the tint step must run after it.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Android 4.4
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * 设置状态栏文字颜色
     */
    private fun setStatusBarTextColor(activity: Activity, isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            // Read-modify-write keeps the other bits. With LAYOUT_FULLSCREEN|LAYOUT_STABLE already
            // set, true adds the light-bar bit and false clears only that bit, leaving both layout
            // flags in place.
            val uiVisibility = window.decorView.systemUiVisibility

            val newFlag = if (isLight) {
                uiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }

            window.decorView.systemUiVisibility = newFlag
        }
    }

    /**
     * 处理挖孔屏：扩展到刘海区域
     */
    private fun handleNotchScreen(activity: Activity) {
        val window = activity.window

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android 9.0+ 官方支持
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Reassigning attributes is what pushes the edited LayoutParams to the window manager;
            // changing lp alone has no effect on the window.
            window.attributes = lp
        } else {
            // Android 9.0以下 厂商适配
            val manufacturer = Build.MANUFACTURER.lowercase()
            // Matching is by substring of the lowercased manufacturer and the first match wins. A
            // manufacturer that matches none of the entries gets no cutout handling below P.
            when {
                manufacturer.contains("huawei") || manufacturer.contains("honor") -> {
                    handleHuaweiNotch(window)
                }
                manufacturer.contains("xiaomi") || manufacturer.contains("redmi") -> {
                    handleXiaomiNotch(window)
                }
                manufacturer.contains("oppo") -> {
                    handleOppoNotch(window)
                }
                manufacturer.contains("vivo") -> {
                    handleVivoNotch(window)
                }
                manufacturer.contains("oneplus") -> {
                    handleOnePlusNotch(window)
                }
            }
        }
    }

    /**
     * 智能检测是否为挖孔屏
     */
    private fun hasNotchScreen(context: Context): Boolean {
        // 使用缓存
        isNotchScreen?.let { return it }

        // A cached answer, true or false, returns before this point, so after the first call the
        // probes are skipped even for a different Activity or orientation.
        var hasNotch = false

        // 方法1: 官方API检测（Android 9.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hasNotch = checkOfficialNotch(context)
        }

        // 方法2: 厂商检测
        if (!hasNotch) {
            // Each later probe runs only while the result is still false, so the first positive
            // answer decides. On P and above the manufacturer probe still runs when the platform
            // API reports no cutout.
            hasNotch = checkManufacturerNotch(context)
        }

        // 方法3: 屏幕比例检测（兜底方案）
        if (!hasNotch) {
            // The aspect-ratio guess runs last and can report a cutout on a tall screen that has
            // none.
            hasNotch = checkScreenRatio(context)
        }

        // 缓存结果
        isNotchScreen = hasNotch

        Log.d(TAG, "挖孔屏检测结果: $hasNotch")
        return hasNotch
    }

    /**
     * 官方API检测
     */
    private fun checkOfficialNotch(context: Context): Boolean {
        // The guard keeps displayCutout, a P API, from being touched on older levels when this
        // method is reached directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false

        try {
            if (context is Activity) {
                val decorView = context.window.decorView
                val insets = decorView.rootWindowInsets
                // rootWindowInsets is null until the decor view is attached, so a call made before
                // attachment returns false here rather than throwing.
                return insets?.displayCutout?.boundingRects?.isNotEmpty() == true
            } else {
                // For a context that is not an Activity, only R and above has currentWindowMetrics
                // to read insets from; on lower levels this path ends in false.
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = windowManager.currentWindowMetrics
                    return windowMetrics.windowInsets.displayCutout?.boundingRects?.isNotEmpty() == true
                } else {
                    // 通过 WindowInsets 监听检测
                    if (context is Activity) {
                        val decorView = context.window.decorView
                        var hasCutout = false

                        decorView.setOnApplyWindowInsetsListener { _, insets ->
                            hasCutout = insets?.displayCutout?.boundingRects?.isNotEmpty() == true
                            insets
                        }

                        decorView.requestApplyInsets()
                        return hasCutout
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are logged and execution falls through to the false return.
            Log.e(TAG, "检查官方挖孔屏API时出错", e)
        }
        return false
    }

    /**
     * 厂商特定检测
     */
    private fun checkManufacturerNotch(context: Context): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase()

        return try {
            // Uses the same substring matching as handleNotchScreen, but the last entry has a
            // probe only, with no matching handler there.
            when {
                manufacturer.contains("huawei") || manufacturer.contains("honor") -> {
                    checkHuaweiNotch()
                }
                manufacturer.contains("xiaomi") || manufacturer.contains("redmi") -> {
                    checkXiaomiNotch(context)
                }
                manufacturer.contains("oppo") -> {
                    checkOppoNotch(context)
                }
                manufacturer.contains("vivo") -> {
                    checkVivoNotch()
                }
                manufacturer.contains("oneplus") -> {
                    checkOnePlusNotch(context)
                }
                manufacturer.contains("samsung") -> {
                    checkSamsungNotch(context)
                }
                else -> false
            }
        } catch (e: Exception) {
            // Any exception from a probe counts as no cutout, so a failed probe lets the
            // aspect-ratio fallback decide.
            false
        }
    }

    /**
     * 屏幕比例检测（兜底方案）
     */
    private fun checkScreenRatio(context: Context): Boolean {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // max over min makes orientation irrelevant. 1080x2340 gives about 2.17 and returns true,
        // 1080x1920 gives about 1.78 and returns false, and 1080x2160 gives exactly 2.0 and
        // returns false because the test is strict.
        val ratio = max(width, height).toFloat() / min(width, height)
        Log.d(TAG, "屏幕宽高比: $ratio")
        return ratio > 2.0f
    }

    // ========== 各厂商检测实现 ==========

    private fun checkHuaweiNotch(): Boolean {
        return try {
            // The class exists only on devices that ship it; elsewhere forName throws and the
            // catch returns false.
            val clazz = Class.forName("com.huawei.android.util.HwNotchSizeUtil")
            val method = clazz.getMethod("hasNotchInScreen")
            // The method is called statically, so the receiver passed to invoke is ignored.
            method.invoke(clazz) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    private fun checkXiaomiNotch(context: Context): Boolean {
        return try {
            val resources = context.resources
            // getIdentifier returns 0 when the resource is absent, so both a positive id and a
            // positive pixel size are needed.
            val resourceId = resources.getIdentifier("notch_height", "dimen", "android")
            resourceId > 0 && resources.getDimensionPixelSize(resourceId) > 0
        } catch (e: Exception) {
            false
        }
    }

    private fun checkOppoNotch(context: Context): Boolean {
        return try {
            // hasSystemFeature is true only when the device declares this feature name.
            context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
        } catch (e: Exception) {
            false
        }
    }

    private fun checkVivoNotch(): Boolean {
        return try {
            val clazz = Class.forName("android.util.FtFeature")
            val method = clazz.getMethod("isFeatureSupport", Int::class.java)
            // The int argument goes to the vendor feature query unchanged; a false result or any
            // reflection failure means no cutout.
            method.invoke(clazz, 0x00000020) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    private fun checkOnePlusNotch(context: Context): Boolean {
        return try {
            context.packageManager.hasSystemFeature("com.oneplus.screen.cutout")
        } catch (e: Exception) {
            false
        }
    }

    private fun checkSamsungNotch(context: Context): Boolean {
        // 三星Edge屏或挖孔屏
        return try {
            val resources = context.resources
            // The resource exists only on some builds. A cutout is reported only when its string
            // value is non-empty and contains the substring "cutout".
            val resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android")
            if (resourceId > 0) {
                val value = resources.getString(resourceId)
                value.isNotEmpty() && value.contains("cutout")
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    // ========== 厂商适配实现 ==========

    private fun handleXiaomiNotch(window: Window) {
        try {
            val lp = window.attributes
            val lpClass = Class.forName("android.view.WindowManager\$LayoutParams")
            // extraFlags is not public, so getDeclaredField plus isAccessible is needed to read
            // and write it.
            val field = lpClass.getDeclaredField("extraFlags")
            field.isAccessible = true

            val flags = field.getInt(lp)
            // ORing keeps any extra flags that were already set.
            field.setInt(lp, flags or MIUI_FLAG_NOTCH)

            window.attributes = lp

            Log.d(TAG, "小米挖孔屏适配成功")
        } catch (e: Exception) {
            Log.e(TAG, "小米挖孔屏处理失败，尝试备用方法", e)

            // 备用方案：尝试使用方法调用
            try {
                // getMethod finds only public methods on the window's runtime class; if none
                // exists, both paths fail and the window is left unchanged.
                val method = window.javaClass.getMethod("addExtraFlags", Int::class.java)
                method.invoke(window, MIUI_FLAG_NOTCH)
                Log.d(TAG, "小米挖孔屏备用方法成功")
            } catch (e2: Exception) {
                Log.e(TAG, "小米挖孔屏备用方法也失败", e2)
            }
        }
    }

    private fun handleHuaweiNotch(window: Window) {
        try {
            val clazz = Class.forName("com.huawei.android.util.HwNotchSizeUtil")
            val method = clazz.getMethod("hasNotchInScreen")
            // The vendor check is repeated here, so the visibility bit below is added only when
            // that call reports true.
            val hasNotch = method.invoke(clazz) as Boolean

            if (hasNotch) {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or 0x00010000
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, so setup carries on with the rest of its steps.
            e.printStackTrace()
        }
    }

    private fun handleOppoNotch(window: Window) {
        try {
            val lp = window.attributes
            // This writes the systemUiVisibility field of LayoutParams, which reaches the window
            // only through the attributes reassignment that follows.
            lp.systemUiVisibility = lp.systemUiVisibility or 0x00001000
            window.attributes = lp
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleVivoNotch(window: Window) {
        try {
            // ORs a bit into the decor's visibility, keeping the flags set earlier in setup.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or 0x00000008
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleOnePlusNotch(window: Window) {
        try {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or 0x00000400
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 取消 WindowInsets 限制
     */
    private fun setFitsSystemWindows(activity: Activity, fit: Boolean) {
        // android.R.id.content holds the inflated layout as its first child. If setContentView has
        // not run yet, childCount is 0 and nothing is changed, so setup must follow setContentView
        // for this step to apply.
        val contentView = activity.findViewById<View>(android.R.id.content)
        if (contentView is ViewGroup && contentView.childCount > 0) {
            val rootView = contentView.getChildAt(0)
            rootView.fitsSystemWindows = fit
            // Requests a fresh insets pass so the changed flag is applied to the root right away.
            ViewCompat.requestApplyInsets(rootView)
        }
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Without the system dimension, 24dp is converted by density, so a density of 3.0 gives 72
        // pixels.
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            // 备用方案
            (24 * context.resources.displayMetrics.density).toInt()
        }
    }

    /**
     * 获取安全区域（考虑状态栏和底部的导航栏）
     */
    fun getSafeArea(activity: Activity): Rect {
        val displayMetrics = DisplayMetrics()
        // Real metrics cover the full panel including system bars, so the rectangle starts as the
        // whole screen. For example, a 1080x2400 panel with an 80px status bar and a 126px
        // navigation bar gives Rect(0, 80, 1080, 2274).
        activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)

        val safeArea = Rect(
            0,
            getStatusBarHeight(activity),
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )

        // 如果有底部导航栏，也减去
        if (hasNavigationBar(activity)) {
            // The navigation bar is always subtracted from the bottom edge.
            safeArea.bottom -= getNavigationBarHeight(activity)
        }

        return safeArea
    }

    private fun getNavigationBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // Returns 0 when the system defines no such dimension, which leaves the bottom edge
        // untouched.
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    private fun hasNavigationBar(context: Context): Boolean {
        // On R and above this uses the navigation bar's visibility in the current window insets.
        // Below R it reads the system config flag, and if that is absent it assumes a bar whenever
        // there is no permanent menu key.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics = windowManager.currentWindowMetrics
            windowMetrics.windowInsets.isVisible(WindowInsets.Type.navigationBars())
        } else {
            val resources: Resources = context.resources
            val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
            if (id > 0) {
                resources.getBoolean(id)
            } else {
                // 检测是否有物理按键
                !ViewConfiguration.get(context).hasPermanentMenuKey()
            }
        }
    }
}
