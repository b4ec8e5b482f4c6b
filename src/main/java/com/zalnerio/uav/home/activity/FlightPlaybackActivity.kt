/*
 * Replays a recorded flight track. It loads a track file by `fileId` from app storage, or
 * downloads and saves it first when it is missing. The file is parsed into a `FlightInfo` and an
 * event list, and the events are replayed on two map views and two sets of readouts, one for the
 * normal layout and one for the landscape full-screen layout. `FlightPlayer` is started with the
 * parsed events and calls back the `PlayerListener` methods, which route each event by type to a
 * handler that writes both layouts. `playbackState` drives the play/pause toggle and its icons.
 * `tipBuilder` and `fullScreenTipBuilder` collect the spoken prompt lines shown in each layout.
 */
package com.zalnerio.uav.home.activity

import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityFlightPlayBackBinding
import com.zalnerio.uav.flight.bean.FlightDataBean
import com.zalnerio.uav.home.contract.FlightPlaybackContract
import com.zalnerio.uav.home.presenter.FlightPlaybackPresenter
import com.zalnerio.uav.net.Request
import com.zalnerio.uav.net.body.DownLoadFileBody
import com.zalnerio.uav.util.Circle
import com.zalnerio.uav.util.FileManager
import com.zalnerio.uav.util.FlightEvent
import com.zalnerio.uav.util.FlightInfo
import com.zalnerio.uav.util.FlightParser
import com.zalnerio.uav.util.FlightPlayer
import com.zalnerio.uav.util.FlightTimeUtils
import com.zalnerio.uav.util.LocationManager
import com.zalnerio.uav.util.MapManager
import com.zalnerio.uav.util.PlaybackState
import com.zalnerio.uav.util.Point
import com.zalnerio.uav.util.ShareEnum
import com.zalnerio.uav.util.SharePopup
import com.zalnerio.uav.util.ShareUtils
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.TTSManager
import com.zalnerio.uav.util.ToastUtil
import com.lxj.xpopup.XPopup
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Acts as the contract view for the presenter, as the save callback for `FileManager` and as the
 * listener for `FlightPlayer`, so download, save and playback results all come back into this
 * activity.
 */
class FlightPlaybackActivity : BaseActivity<ActivityFlightPlayBackBinding>(), FlightPlaybackContract.View,
    FileManager.SaveFileCallback, FlightPlayer.PlayerListener {

    companion object {
        /**
         * Intent extra keys: `fileId` names the track file to load, and `id` is put into the share
         * link.
         */
        private const val ARG_FILE_ID="fileId"
        private const val ID="id"
        private const val TAG = "FlightPlaybackActivity"
    }

    // 地图管理器
    private var mapManager: MapManager? = null

    // 位置管理器
    private var locationManager: LocationManager? = null

    // TTS 管理器
    private var ttsManager: TTSManager? = null

    // 飞行解析器
    private lateinit var flightParser: FlightParser

    // 飞行播放器
    private lateinit var flightPlayer: FlightPlayer

    // 飞行信息
    private var flightInfo: FlightInfo? = null

    // 全屏状态
    private var isFullScreen = false

    // 提示内容 普通布局
    private val tipBuilder = StringBuilder()
    // 提示内容 全屏布局
    private val fullScreenTipBuilder = StringBuilder()

    // 播放状态
    private var playbackState = PlaybackState.STOPPED

    /**
     * Filled from the intent in `setupViews`; it names the local file `<fileId>.txt` and the
     * download request, and `loadFlightData` stops with a toast when it is empty.
     */
    private var fileId = ""

    /**
     * Only used to build the share link; `handleShare` refuses to share while it is empty.
     */
    private var id = ""

    /**
     * Created in `setupViews`, which `initView` runs before `loadFlightData`, so it exists before
     * any download is requested.
     */
    private lateinit var mPresenter: FlightPlaybackPresenter

    /**
     * 创建一个可以捕获异常的上下文
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "Coroutine error", throwable)
        // Catches exceptions thrown inside the coroutine started by `loadFlightData` that its own
        // try/catch does not cover (for example from the presenter call), logs them and shows the
        // message as a toast.
        ToastUtil.showToast(this@FlightPlaybackActivity, throwable.message)
    }

    /**
     * Decodes the JSON payload of each "FlightData" event into a `FlightDataBean`.
     */
    val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Styles the status bar after `super.onCreate`, so it matches the dark title bar.
        setupStatusBar()
    }


    override fun initView() {
        super.initView()
        // Order matters: `setupViews` reads the intent ids and creates the presenter, and
        // `initManagers` creates the lateinit parser and player; `loadFlightData` needs both, so
        // it runs last.
        setupViews()
        setupWindowSettings()
        initManagers()
        loadFlightData()

        // Only drags by the user act, so progress pushed from code by `onPlayProgress` does not
        // restart playback. Each drag hands the whole event list to the player again through
        // `startPlayback`, then seeks to the dropped percentage (for example 40) and mirrors it
        // onto the normal progress bar.
        viewBinding.imgProgressFull.setOnProgressChange { progress, isFromUser ->
            if (isFromUser) {
                startPlayback()
                flightPlayer.seekToPercentage(progress)
                viewBinding.imgProgress.setProgress(progress)
            }
        }
    }

    private fun setupStatusBar() {
        window.statusBarColor=Color.parseColor("#0A1A31")
        val windowInsetsController=WindowCompat.getInsetsController(window,window.decorView)
        // With light status bar appearance off, the system draws light status bar icons over the
        // dark color.
        windowInsetsController?.isAppearanceLightStatusBars=false
    }

    /**
     * 设置控件
     */
    private fun setupViews() {
        // Restyles the shared title bar for the dark playback screen and shows its full-screen and
        // share buttons.
        val headTitle=viewBinding.headTitle

        headTitle.mTvtitleTitle.text="飞行轨迹回放"
        headTitle.mTvtitleTitle.setTextColor(Color.WHITE)
        headTitle.mline.setBackgroundColor(Color.parseColor("#050C21"))
        headTitle.layTitleBg.setBackgroundColor(Color.parseColor("#0A1A31"))
        headTitle.mIvtitleBack.setImageResource(R.mipmap.icon_video_back)
        headTitle.ivFullScreen.visibility=View.VISIBLE
        headTitle.ivForward.visibility=View.VISIBLE
        headTitle.ivForward.setImageResource(R.mipmap.icon_share_white)

        // 进度条拖动事件监听
        viewBinding.imgProgress.setOnProgressChange { progress, isFromUser ->
            if (isFromUser) {
                startPlayback()
                flightPlayer.seekToPercentage(progress)
                viewBinding.imgProgressFull.setProgress(progress)
            }
        }
        mPresenter = FlightPlaybackPresenter(this)

        // A missing extra becomes an empty string rather than null; the empty case is handled in
        // `loadFlightData` and `handleShare`.
        fileId = intent.getStringExtra(ARG_FILE_ID) ?: ""

        id = intent.getStringExtra(ID) ?: ""
    }

    /**
     * 设置窗口
     */
    private fun setupWindowSettings() {
        settingWindow(viewBinding.mLnMineTop)
    }

    /**
     * 初始化管理器
     */
    private fun initManagers() {
        // Every callback from `flightPlayer` lands on this activity through `setListener`.
        mapManager = MapManager()
        locationManager = LocationManager()
        ttsManager = TTSManager.getInstance(this)
        flightParser = FlightParser()
        flightPlayer = FlightPlayer().apply {
            setListener(this@FlightPlaybackActivity)
        }
    }

    fun onClick(view: View) {
        // Dispatches taps by view id. `img_back` and `iv_full_screen` both toggle full screen, and
        // the three play ids share the same play/pause toggle.
        when (view.id) {
            R.id.img_back -> handleFullScreen()
            R.id.img_flight_back_rewind -> decreaseSpeed()          // 减速倍速
            R.id.img_flight_back_fast_forward -> increaseSpeed()    // 加速倍速
            R.id.img_flight_back_play,
            R.id.img_stop_play_screen,
            R.id.img_stop_play_screen_full -> handlePlaybackControl() // 播放控制
            R.id.img_flight_back_restart -> restartPlaybackFromBeginning()  // 重新开始
            R.id.iv_full_screen -> handleFullScreen()              // 全屏切换
            R.id.iv_forward -> handleShare()                       // 分享
        }
    }

    /**
     * 更新地图显示
     */
    private fun updateMap() {
        // Pushes the map manager's data to both maps, so whichever layout is visible shows the
        // track.
        viewBinding.mapView.update(mapManager)
        viewBinding.mapViewFull.update(mapManager)
    }

    /**
     * 加载飞行数据
     */
    private fun loadFlightData() {
        // Runs in `lifecycleScope`, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch(exceptionHandler) {
            if(fileId.isEmpty()){
                ToastUtil.showToast(this@FlightPlaybackActivity,"文件ID不存在")
                return@launch
            }
            Log.d(TAG, "loadFlightData: $fileId")
            // 本地文件不存在则调用接口下载
            val localFile =File(filesDir, "downloaded_files/$fileId.txt")
            if (!localFile.exists()) {
                // Download path: the presenter fetches the file, `getDownLoadFileStreaming` saves
                // it, and `onSavaFileSuccess` calls this method again to check for the local file.
                mPresenter.downLoadFileStreaming(DownLoadFileBody(fileId),this@FlightPlaybackActivity)
                return@launch
            }

            try {
                val filePath = localFile.absolutePath
                // Parsing fills both `flightInfo` (which `handleFullScreen` requires to be
                // non-null) and the parser's event list, which `startPlayback` reads later. A
                // parse exception is shown as a toast; a null result is only logged.
                flightInfo = flightParser.parseFileAsync(filePath)
                flightInfo?.let{ updateUI(it) }?: Log.e(TAG, "FlightInfo is null after parsing")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to load flight data", e)
                ToastUtil.showToast(this@FlightPlaybackActivity, e.message)
            }
        }
    }

    /**
     * 更新UI显示
     */
    private fun updateUI(info: FlightInfo) {
        Log.d(
            TAG, """
            Student: ${info.studentName}
            Coach: ${info.coachName}
            Duration: ${FlightTimeUtils.formatTime(info.durationMs)}
            Events: ${info.eventCount}
            Device SN: ${info.deviceSn}
            Version: ${info.version}
        """.trimIndent()
        )


        // Fills the static header readouts; both time labels start at "00:00/" plus the formatted
        // total duration.
        viewBinding.tvStudentName.text = info.studentName
        viewBinding.tvSumTime.text = FlightTimeUtils.formatTime(info.durationMs)
        viewBinding.tvDateNow.text = FlightTimeUtils.formatTimestamp(info.startTime)
        viewBinding.tvDeviceSn.text = info.deviceSn
        viewBinding.tvTimePlayScreen.text =
            "00:00/${FlightTimeUtils.formatTime(info.durationMs)}"
        viewBinding.tvTimePlayScreenFull.text =
            "00:00/${FlightTimeUtils.formatTime(info.durationMs)}"
        val mapCoordinates = info.mapCoordinates

        // When `mapCoordinates` is null, the map gets empty coordinate strings and altitude "0.0".
        mapManager?.loadData(
            leftPoint = mapCoordinates?.getXCoordinates() ?: "",
            rightPoint = mapCoordinates?.getYCoordinates() ?: "",
            altitude = mapCoordinates?.getHeight_2() ?: "0.0"
        )

        updateMap()
    }

    /**
     * 处理分享功能
     */
    private fun handleShare() {
        //分享弹窗
        val shareDialog = SharePopup(this, 2)
        // Shows the share popup anchored at `getAtView()`. The back key dismisses it, but a touch
        // outside does not.
        XPopup.Builder(this)
            .atView(getAtView())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .asCustom(shareDialog)
            .show()
        Log.d(TAG, "handleShare: $id")
        // The item listener is attached after `show()`; each tap checks `id` before building the
        // share link.
        shareDialog.setOnItemClickListener {
            if(id.isEmpty()){
                ToastUtil.showToast(this,"轨迹文件Id不可为空!!!")
                return@setOnItemClickListener
            }
            // Friend shares with type 1 and WechatCircle with type 2. Either one shares only when
            // a package name is set and that package is installed; otherwise it asks the user to
            // install the app if an app name is known, and does nothing if not. Other share
            // targets are ignored.
            when (it.shareEnum) {
                ShareEnum.Friend -> {
                    if (StringUtil.isNotNullOrEmpty(it.pack) && isCheckApp(it.pack!!)) {
                        shareUrl("https://share.example/#/trainingTrajectoryShare?id=${id}", 1)
                    } else if (StringUtil.isNotNullOrEmpty(it.appName)) {
                        ToastUtil.showToast(this, "请先安装" + it.appName)
                    }
                }
                ShareEnum.WechatCircle -> {
                    if (StringUtil.isNotNullOrEmpty(it.pack) && isCheckApp(it.pack!!)) {
                        shareUrl("https://share.example/#/trainingTrajectoryShare?id=${id}", 2)
                    } else if (StringUtil.isNotNullOrEmpty(it.appName)) {
                        ToastUtil.showToast(this, "请先安装" + it.appName)
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * 处理全屏功能
     */
    private fun handleFullScreen() {
        // Full screen is refused until a flight has been parsed.
        if (flightInfo == null) {
            ToastUtil.showToast(this, "请先加载飞行数据")
            return
        }

        isFullScreen= !isFullScreen

        if (isFullScreen) {
            enterFullScreenMode()
        } else {
            exitFullScreenMode()
        }
    }

    /**
     * 进入全屏模式
     */
    private fun enterFullScreenMode() {
        // 设置全屏标志
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Landscape orientation plus the full-screen window flag, then the normal container is
        // hidden and the full-screen one shown.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        viewBinding.normalLayoutContainer.visibility=View.GONE
        viewBinding.fullscreenLayoutContainer.visibility=View.VISIBLE

        syncDataToFullScreen()
    }

    /**
     * 退出全屏模式
     */
    private fun exitFullScreenMode() {
        // 恢复系统UI
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Restores unspecified orientation and the status bar. This method does not clear
        // `isFullScreen`; callers such as `onBackPressed` must do that.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        viewBinding.normalLayoutContainer.visibility=View.VISIBLE
        viewBinding.fullscreenLayoutContainer.visibility=View.GONE

        syncDataToNormal()
        viewBinding.headTitle.ivFullScreen.setImageResource(R.mipmap.icon_full_screen)
    }

    /**
     * 同步数据到全屏布局
     */
    private fun syncDataToFullScreen() {
        // The full-screen play button shows the pause-style icon only while PLAYING; PAUSED and
        // STOPPED both show the play icon.
        val playIconRes = when (playbackState) {
            PlaybackState.PLAYING -> R.mipmap.icon_flight_stop_play_screen
            else -> R.mipmap.icon_flight_back_play
        }

        Glide.with(this)
            .load(playIconRes)
            .into(viewBinding.imgStopPlayScreenFull)

        // 同步进度
        viewBinding.imgProgressFull.setProgress(viewBinding.imgProgress.progress)

        // 同步播放时间文字
        viewBinding.tvTimePlayScreenFull.text = viewBinding.tvTimePlayScreen.text

        // 同步高度信息
        viewBinding.tvNowHeightFull.text = viewBinding.tvNowHeight.text

        // 同步提示内容（复制过去）
        fullScreenTipBuilder.clear()
        // Copies the plain tip text, so the highlight that `textStyle` puts on the normal view's
        // last line does not appear in full screen.
        fullScreenTipBuilder.append(tipBuilder.toString())
        updateFullScreenTipContent()

        // 同步地图状态到全屏地图
        syncMapStateToFullScreen()

        // 同步飞行速度
        viewBinding.tvFlySpeedFull.text=viewBinding.tvFlySpeed.text

        // 同步原始速度
        viewBinding.tvOriSpeedFull.text=viewBinding.tvOriSpeed.text

        // 同步考试次数
        viewBinding.tvExamNumFull.text=viewBinding.tvExamNum.text

        // 同步 RTK 误差
        viewBinding.tvRtkErrorFull.text=viewBinding.tvRtkError.text

        // 同步水平偏差
        viewBinding.tvLevelAbsFull.text=viewBinding.tvLevelAbs.text
    }

    /**
     * 同步数据到普通布局
     */
    private fun syncDataToNormal() {
        // Copies the progress and numeric readouts back from the full-screen views. Tip text and
        // time are kept in both layouts by the event handlers, and the play icons by
        // `updatePlayButtonIcons`.
        viewBinding.imgProgress.setProgress(viewBinding.imgProgressFull.progress)

        viewBinding.tvNowHeight.text=viewBinding.tvNowHeightFull.text

        viewBinding.tvFlySpeed.text=viewBinding.tvFlySpeedFull.text

        viewBinding.tvOriSpeed.text=viewBinding.tvOriSpeedFull.text

        viewBinding.tvExamNum.text=viewBinding.tvExamNumFull.text

        viewBinding.tvRtkError.text=viewBinding.tvRtkErrorFull.text

        viewBinding.tvLevelAbs.text=viewBinding.tvLevelAbsFull.text

        syncMapStateToNormal()
    }

    /**
     * 同步地图状态到全屏地图
     */
    private fun syncMapStateToFullScreen() {
        // 同步地图管理器的数据到全屏地图
        mapManager?.let {
            // Skipped once `onDestroy` has nulled the manager.
            viewBinding.mapViewFull.update(it)
        }
    }

    private fun syncMapStateToNormal() {
        mapManager?.let {
            viewBinding.mapView.update(it)
        }
    }

    /**
     * 更新全屏布局中的提示内容
     */
    private fun updateFullScreenTipContent() {
        // An empty buffer shows the "no tips" placeholder. Otherwise the scroll is posted so it
        // runs after the new text has been laid out.
        val text = fullScreenTipBuilder.toString()
        if (text.isNotEmpty()) {
            viewBinding.tvTipContentFull.text = text
            // 滚动到底部
            viewBinding.scrollViewFull.post {
                viewBinding.scrollViewFull.fullScroll(android.widget.ScrollView.FOCUS_DOWN)
            }
        } else {
            viewBinding.tvTipContentFull.text = "暂无提示!"
        }
    }

    /**
     * 处理播放/暂停逻辑
     */
    private fun handlePlaybackControl() {
        // PLAYING pauses, STOPPED starts from the parsed events, and PAUSED resumes through
        // `restartPlayback` without restarting.
        when (playbackState) {
            PlaybackState.PLAYING -> pausePlayback()
            PlaybackState.STOPPED -> startPlayback()
            PlaybackState.PAUSED -> restartPlayback()
            else -> {}
        }
    }

    /**
     * 开始播放
     */
    private fun startPlayback() {
        // Empty when nothing has been parsed yet; in that case only a toast is shown and
        // `playbackState` stays unchanged.
        val events = flightParser.getAllEvents()
        if (events.isNotEmpty()) {
            // Always starts at speed 1.0 and runs in `lifecycleScope`; the player's listener
            // callbacks, starting with `onPlayStart`, drive the UI from here.
            flightPlayer.startPlayback(events, 1.0f, lifecycleScope)

            updatePlayButtonIcons(
                R.mipmap.icon_flight_stop_play,
                R.mipmap.icon_flight_stop_play_screen
            )
            playbackState = PlaybackState.PLAYING
        } else {
            ToastUtil.showToast(this@FlightPlaybackActivity, "读取文件内容出错")
        }
    }

    /**
     * 暂停播放
     */
    private fun pausePlayback() {
        // Speech is stopped first, so a prompt being read out does not continue after the replay
        // pauses.
        ttsManager?.stop()
        flightPlayer.pausePlayback()
        updatePlayButtonIcons(
            R.mipmap.icon_flight_back_play,
            R.mipmap.icon_flight_back_play
        )
        playbackState = PlaybackState.PAUSED
    }

    /**
     * 恢复播放
     */
    private fun restartPlayback() {
        // Continues from the paused position; unlike `startPlayback`, the tips, progress and map
        // are left untouched.
        flightPlayer.resumePlayback()
        updatePlayButtonIcons(
            R.mipmap.icon_flight_stop_play,
            R.mipmap.icon_flight_stop_play_screen
        )
        playbackState = PlaybackState.PLAYING
    }

    /**
     * 从头开始播放
     */
    private fun restartPlaybackFromBeginning() {
        // After the reset, the normal-layout speed label shows the player's speed, then playback
        // starts again from the first event.
        flightPlayer.reset()
        viewBinding.tvPlaySpeed.text = "倍速:${flightPlayer.getSpeed()}X"
        startPlayback()
    }

    /**
     * 更新播放按钮图标
     */
    private fun updatePlayButtonIcons(playIcon: Int, screenIcon: Int) {
        // The first icon goes to the control-bar button and the second to both on-screen overlay
        // buttons, keeping the normal and full-screen controls in step.
        Glide.with(this@FlightPlaybackActivity)
            .load(playIcon)
            .into(viewBinding.imgFlightBackPlay)

        Glide.with(this@FlightPlaybackActivity)
            .load(screenIcon)
            .into(viewBinding.imgStopPlayScreen)

        Glide.with(this@FlightPlaybackActivity)
            .load(screenIcon)
            .into(viewBinding.imgStopPlayScreenFull)
    }

    /**
     * 加速倍速
     */
    private fun increaseSpeed() {
        // The player owns the speed steps; both labels show its new value, for example 1.5 becomes
        // "倍速:1.5X".
        flightPlayer.increaseSpeed()
        viewBinding.tvPlaySpeed.text = "倍速:${flightPlayer.getSpeed()}X"
        viewBinding.tvPlaySpeedFull.text = "倍速:${flightPlayer.getSpeed()}X"
    }

    /**
     * 减速倍速
     */
    private fun decreaseSpeed() {
        // Same as `increaseSpeed` in the other direction; `onSpeedChanged` may write the same text
        // again.
        flightPlayer.decreaseSpeed()
        viewBinding.tvPlaySpeed.text = "倍速:${flightPlayer.getSpeed()}X"
        viewBinding.tvPlaySpeedFull.text = "倍速:${flightPlayer.getSpeed()}X"
    }

    // ============== PlayerListener 回调 ==============

    override fun onEvent(event: FlightEvent) {
        // Routes by the event's type string; types other than these four are ignored.
        when (event.type) {
            "FlightData" -> handleFlightDataEvent(event)
            "Info" -> handleInfoEvent(event)
            "Error" -> handleErrorEvent(event)
            "Location" -> handleLocationEvent(event)
        }
    }

    /**
     * 处理位置事件
     * @param event 位置事件对象
     */
    private fun handleLocationEvent(event: FlightEvent) {
        // Payload is "x,y,z,angle". Fewer than four parts drops the event, and any part that does
        // not parse becomes 0.0; for example "1.5,2,abc,90" gives Point(1.5, 2.0, 0.0) with angle
        // 90.0.
        val parts = event.data.split(",")
        if (parts.size < 4) return

        val x = parts[0].toDoubleOrNull() ?: 0.0
        val y = parts[1].toDoubleOrNull() ?: 0.0
        val z = parts[2].toDoubleOrNull() ?: 0.0
        val angle = parts[3].toDoubleOrNull() ?: 0.0
        val currentPosition = Point(x, y, z)

        // Wall-clock time, not the recorded time, is handed to the angular speed calculation.
        val currentTime = System.currentTimeMillis()

        // 更新地图位置
        viewBinding.mapView.updateLocation(currentPosition,angle,1)
        // Both maps get each position, whichever layout is visible.
        viewBinding.mapViewFull.updateLocation(currentPosition, angle,1)

        // 位置改变时更新速度
        locationManager?.calculateAndUpdateSpeed(x, y, z)

        // 角度改变时更新角速度
        locationManager?.calculateAngularSpeed(angle, currentTime)

        // 更新自旋圈心
        if (locationManager?.rtkXYZ != null) {
            // `rtkXYZ` still holds the previous position at this point, so the maps receive the
            // previous point. The first location event sets nothing on the maps.
            viewBinding.mapView.setRtkXYZ(locationManager?.rtkXYZ)
            viewBinding.mapViewFull.setRtkXYZ(locationManager?.rtkXYZ)
        }
        // Stores the current position for the next event and for `addSpinCircle`.
        locationManager?.rtkXYZ = currentPosition
        Log.d(TAG, "位置更新: ${event.data}")
    }

    /**
     * 显示自旋圈
     */
    private fun addSpinCircle() {
        // Draws a circle of radius 2.0 around the last received position. This needs at least one
        // earlier location event, because `!!` throws when `rtkXYZ` is null.
        viewBinding.mapView.addSpinCircle(Circle(locationManager?.rtkXYZ!!, 2.0))
        viewBinding.mapViewFull.addSpinCircle(Circle(locationManager?.rtkXYZ!!, 2.0))
    }

    /**
     * 清理自旋圈
     */
    private fun clearSpinCircle() {
        viewBinding.mapView.clearSpinCircle()
        viewBinding.mapViewFull.clearSpinCircle()
    }

    /**
     * 处理飞行数据事件
     * @param event 飞行数据事件对象
     */
    private fun handleFlightDataEvent(event: FlightEvent) {
        // Gson throws on malformed JSON; nothing here catches it.
        val flightData: FlightDataBean = gson.fromJson(event.data, FlightDataBean::class.java)

        // 更新 UI
        // 高度
        viewBinding.tvNowHeight.text = "%.2f".format(flightData.height)
        // Each value is written to both layouts with two decimals, for example 3.14159 becomes
        // "3.14"; `format` uses the default locale, so the decimal mark follows the device.
        viewBinding.tvNowHeightFull.text = "%.2f".format(flightData.height)

        // 飞行速度
        viewBinding.tvFlySpeed.text = "%.2f".format(flightData.flySpeed)
        viewBinding.tvFlySpeedFull.text = "%.2f".format(flightData.flySpeed)

        // 原始速度
        viewBinding.tvOriSpeed.text = "%.2f".format(flightData.oriSpeed)
        viewBinding.tvOriSpeedFull.text = "%.2f".format(flightData.oriSpeed)

        // 考试次数
        viewBinding.tvExamNum.text = flightData.examNum.toString()
        viewBinding.tvExamNumFull.text = flightData.examNum.toString()

        // RTK 误差
        viewBinding.tvRtkError.text = "%.2f".format(flightData.rtkError)
        viewBinding.tvRtkErrorFull.text = "%.2f".format(flightData.rtkError)

        // 水平偏差
        viewBinding.tvLevelAbs.text = "%.2f".format(flightData.levelAbs)
        viewBinding.tvLevelAbsFull.text = "%.2f".format(flightData.levelAbs)

        // 高度偏差
        viewBinding.tvHeightAbs.text = "%.2f".format(flightData.heightAbs)
        viewBinding.tvHeightAbsFull.text = "%.2f".format(flightData.heightAbs)

        // 角度偏差
        viewBinding.tvAngAbs.text = "%.2f".format(flightData.angAbs)
        viewBinding.tvAngAbsFull.text = "%.2f".format(flightData.angAbs)
        Log.d(TAG, "handleFlightDataEvent: ${event.data}")

    }

    /**
     * 处理提示信息事件
     * @param event 提示信息事件对象
     */
    private fun handleInfoEvent(event: FlightEvent) {
        // The prompt is spoken immediately and appended to both tip buffers. `textStyle` then
        // restyles the normal view and may add or clear the spin circle, and both views scroll to
        // the bottom.
        ttsManager?.speakNow(event.data)

        tipBuilder.append(event.data).append("\n")
        textStyle()
        scrollToBottom()

        fullScreenTipBuilder.append(event.data).append("\n")
        updateFullScreenTipContent()

        Log.d(TAG, "提示信息: ${event.data}")
    }

    /**
     * 处理错误事件
     * @param event 错误事件对象
     */
    private fun handleErrorEvent(event: FlightEvent) {
        // Same as an info prompt, and the message is also added as an error on both maps;
        // `onPlayStart` clears those errors.
        ttsManager?.speakNow(event.data)

        tipBuilder.append(event.data).append("\n")
        textStyle()
        viewBinding.mapView.addError(event.data)

        fullScreenTipBuilder.append(event.data).append("\n")
        viewBinding.mapViewFull.addError(event.data)
        updateFullScreenTipContent()

        scrollToBottom()

        Log.d(TAG, "错误信息: ${event.data}")
    }

    /**
     * 对提示内容中的最后一条提示应用样式，并按提示内容显示或清除自旋圈
     */
    private fun textStyle() {
        // Rebuilds the whole normal tip text on every call, so only the newest line keeps the
        // highlight.
        val contentS=tipBuilder.toString()
        val content: CharSequence = contentS

        // 提取最后一条非空提示
        val sentences = contentS.split("\n").filter { it.isNotEmpty() }
        // With no non-empty line the view is left as it was.
        if (sentences.isEmpty()) return


        val lastSentence = sentences.last()


        val SpannableString = SpannableString(content)


        // `lastIndexOf` finds the newest copy of the line; for "A\nB\n" the last sentence is "B",
        // start is 2 and end is 3.
        val start = contentS.lastIndexOf(lastSentence)
        val end = start + lastSentence.length

        if (start >= 0) {
            // 应用样式
            // 蓝色 + 粗体 + 放大 1.2 倍
            SpannableString.setSpan(ForegroundColorSpan(Color.parseColor("#2196F3")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            SpannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            SpannableString.setSpan(RelativeSizeSpan(1.2f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            // The newest line also drives the spin circle: an exact "自旋开始!" adds it, and any
            // listed result message, or any line containing "考试结束", clears it.
            val text=contentS.subSequence(start,end)
            // 开始自旋
            if(text=="自旋开始!"){
                addSpinCircle()
            }

            // 清除自旋
            if(text in setOf(
                    "自旋用时不足，考试失败！",
                    "自旋未通过！",
                    "自旋通过！",
                    "已进入中心筒，请保持悬停！",
                    "开始八字飞行，3分钟倒计时！",
                    "自旋超时，考试结束！",
                )||text.contains("考试结束")){
                clearSpinCircle()
            }
            Log.d(TAG, "textStyle: ${contentS.subSequence(start,end)}")
        }
        viewBinding.tvTipContent.setText(SpannableString)
    }

    /**
     * 滚动到底部
     */
    private fun scrollToBottom() {
        // Posted so the heights are measured after the new text has been laid out; it scrolls only
        // when the text is taller than the scroll view.
        viewBinding.scrollView.post {
            if (viewBinding.tvTipContent.height > viewBinding.scrollView.height) {
                viewBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }

    /**
     * Resets everything a previous run left behind: the speeds in `locationManager`, both tip
     * buffers and views, both progress bars and the map errors. The trails on each map are turned
     * off and then on again.
     */
    override fun onPlayStart() {
        Log.d(TAG, "开始播放")

        // 清理状态
        locationManager?.speedGps = 0.0
        locationManager?.speedOri = 0.0
        tipBuilder.clear()
        fullScreenTipBuilder.clear()
        viewBinding.tvTipContent.text = ""
        viewBinding.tvTipContentFull.text = "暂无提示!"

        // 重置进度条
        viewBinding.imgProgress.setProgress(0)
        viewBinding.imgProgressFull.setProgress(0)

        // 清理地图上的错误，重新显示轨迹
        viewBinding.mapView.clearError()
        viewBinding.mapViewFull.clearError()
        viewBinding.mapView.showTrails(false)
        viewBinding.mapView.showTrails(true)
        viewBinding.mapViewFull.showTrails(false)
        viewBinding.mapViewFull.showTrails(true)
    }

    override fun onPlayPause() {
        Log.d(TAG, "播放暂停")
    }

    override fun onPlayResume() {
        Log.d(TAG, "播放恢复")
    }

    override fun onPlayStop() {
        Log.d(TAG, "停止播放")
    }

    /**
     * STOPPED means the next play tap goes through `startPlayback` from the first event.
     */
    override fun onPlayFinish() {
        playbackState = PlaybackState.STOPPED

        Log.d(TAG, "播放完成")
        updatePlayButtonIcons(
            R.mipmap.icon_flight_back_play,
            R.mipmap.icon_flight_back_play
        )
    }

    override fun onPlayProgress(currentMs: Long, totalMs: Long, progress: Int) {

        // `progress` is the percentage reported by the player; both bars and both time labels get
        // the same values.
        viewBinding.imgProgress.setProgress(progress)
        viewBinding.imgProgressFull.setProgress(progress)

        val timeText = "${FlightTimeUtils.formatTime(currentMs)}/${
            FlightTimeUtils.formatTime(
                totalMs
            )
        }"
        viewBinding.tvTimePlayScreen.text = timeText
        viewBinding.tvTimePlayScreenFull.text = timeText

        Log.d(TAG, "进度: ${progress}% (${FlightTimeUtils.formatTime(currentMs)}/${FlightTimeUtils.formatTime(totalMs)})")
    }

    override fun onPlayError(error: String) {
        Log.e(TAG, "播放错误: $error")
        // Player errors are shown as a toast; `playbackState` is left unchanged.
        ToastUtil.showToast(this@FlightPlaybackActivity, error)
    }

    override fun onSpeedChanged(newSpeed: Float) {
        Log.d(TAG, "播放速度: $newSpeed")

        // Called by the player; it writes the same text that `increaseSpeed` and `decreaseSpeed`
        // write.
        viewBinding.tvPlaySpeed.text = "倍速:${newSpeed}X"
        viewBinding.tvPlaySpeedFull.text = "倍速:${newSpeed}X"
    }

    override fun onResume() {
        super.onResume()
        // Scrolls the normal tip view to the bottom again when the screen comes back.
        scrollToBottom()
    }

    override fun onStop() {
        super.onStop()
        // Only a running replay is paused, so after returning the state is PAUSED and a play tap
        // resumes it; speech is stopped in every case.
        if (playbackState == PlaybackState.PLAYING) pausePlayback()
        ttsManager?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 资源清理
        flightPlayer.stopPlayback()
        ttsManager?.stop()
        mapManager?.clearData()

        // 置空引用
        ttsManager = null
        flightInfo = null
        mapManager = null
        locationManager = null

    }

    override fun onBackPressed() {
        // In full screen, back restores the normal layout instead of leaving; the flag is reset
        // here because `exitFullScreenMode` does not reset it.
        if (isFullScreen) {
            // 还原为普通模式
            exitFullScreenMode()
            isFullScreen = false
        } else {
            // 执行默认返回操作
            super.onBackPressed()
        }
    }
    //=========================网络地址返回String================================
    private fun requestShareShort() {
        // 创建 Retrofit 实例
        val retrofit=Retrofit.Builder().baseUrl("https://gateway.example/")
            // 自定义转换器
            .addConverterFactory(object : Converter.Factory() {
                // Converts every response body to a String whatever return type is requested.
                override fun responseBodyConverter(
                    type: Type,
                    annotations: Array<Annotation>,
                    retrofit: Retrofit
                ): Converter<ResponseBody, *>? {
                    // 直接将 ResponseBody 转换为 String
                    return Converter<ResponseBody, String> { responseBody ->
                        responseBody.string()
                    }
                }
            }).build().create(Request::class.java)

    }

    //分享链接
    private fun shareUrl(url: String,type:Int) {
        // Passes the link, a fixed title, an empty description, null and the share type (1 friend,
        // 2 circle, as chosen in `handleShare`).
        ShareUtils.shareWeb(
            this@FlightPlaybackActivity,
            url, "示例飞行回放", "", null,type )
    }

    //判断APP是否安装 true安装 false没安装
    private fun isCheckApp(packName: String): Boolean {
        // Scans the installed package list for an exact package-name match.
        val packageInfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
        for (i in packageInfo.indices) {
            if (packageInfo[i].packageName == packName) {
                return true
            }
        }
        return false
    }

    override fun showErrorMsg(msg: String) {
        // Error messages from the presenter are shown as a toast.
        ToastUtil.showToast(this@FlightPlaybackActivity,msg)
    }

    override fun onSavaFileSuccess() {
        // Runs the load again after the download is saved; it checks for the local file and parses
        // it if found.
        loadFlightData()
    }

    override fun onSavaFileError(error: String) {
        // A failed save only shows the error; nothing is retried.
        ToastUtil.showToast(this@FlightPlaybackActivity,error)
    }

    override fun getDownLoadFileStreaming(responseBody: ResponseBody) {
        // The body is saved as "<fileId>.txt" with this activity as the callback, then the loading
        // dialog is hidden.
        FileManager.saveFile(this@FlightPlaybackActivity,"$fileId.txt",responseBody,this@FlightPlaybackActivity)
        hideDialogLoading()
    }

}
