/*
 * Hosts the app's main screen: a bottom tab bar that swaps six fragments in one container, a
 * role-switching side drawer, and the app-wide handlers for deep links, QR scans, push messages,
 * version checks and account state. Startup runs through initView, which selects the first tab,
 * fires the network checks and, only for a logged-in user with a device token, binds push,
 * check-in and the sidebar. AppConfig.roles is shared state that decides which fragment the second
 * tab opens and which drawer item is highlighted. Other screens reach this activity through
 * EventBus events handled in helloEventBus, which is registered in initView and unregistered in
 * onDestroy.
 */
package com.zalnerio.uav.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityStudentHomeBinding;
import com.zalnerio.uav.dialog.PopupQRCodeDetailsMenu;
import com.zalnerio.uav.dialog.PopupTextMenu;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.education.bean.RcodejoinDetailsBean;
import com.zalnerio.uav.education.fragment.InstitutionFragment;
import com.zalnerio.uav.flight.bean.ProjectInitBean;
import com.zalnerio.uav.home.activity.CertificationResultActivity;
import com.zalnerio.uav.home.activity.CommentListActivity;
import com.zalnerio.uav.home.activity.CustomScannerActivity;
import com.zalnerio.uav.home.activity.FlightPlaybackActivity;
import com.zalnerio.uav.home.activity.NewsDetailsActivity;
import com.zalnerio.uav.home.activity.NewsListActivity;
import com.zalnerio.uav.home.activity.RecommendListActivity;
import com.zalnerio.uav.home.activity.ReviewListActivity;
import com.zalnerio.uav.home.activity.VideoDetailActivity;
import com.zalnerio.uav.home.activity.WebAgreementActivity;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.GETRefreshTokenInfo;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.LocationBean;
import com.zalnerio.uav.home.bean.LoginBean;
import com.zalnerio.uav.home.bean.OldEvent;
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.home.bean.VersionBean;
import com.zalnerio.uav.home.body.ReadNotificationBody;
import com.zalnerio.uav.home.body.VersionBody;
import com.zalnerio.uav.home.contract.HomeContract;
import com.zalnerio.uav.home.fragment.CommunityFragment;
import com.zalnerio.uav.home.fragment.FlightCenterFragment;
import com.zalnerio.uav.home.fragment.LearnFragment;
import com.zalnerio.uav.home.fragment.MessageFragment;
import com.zalnerio.uav.home.fragment.MineFragment;
import com.zalnerio.uav.home.mine.FollowFansActivity;
import com.zalnerio.uav.home.mine.LikeActivity;
import com.zalnerio.uav.home.mine.MyCommentActivity;
import com.zalnerio.uav.home.mine.VisitHistoryActivity;
import com.zalnerio.uav.home.presenter.HomePresenter;
import com.zalnerio.uav.login.SwitchPhoneActivity;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.CheckTokenUtils;
import com.zalnerio.uav.util.FileManager;
import com.zalnerio.uav.util.FileUtil;
import com.zalnerio.uav.util.FragmentPosition;
import com.zalnerio.uav.util.PermissionInterceptor;
import com.zalnerio.uav.util.SPUtil;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.TimeUtils;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.util.UpAppProgressDialog;
import com.luck.picture.lib.model.PictureSelector;
import com.luck.picture.lib.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.umeng.message.entity.UMessage;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter's view callbacks (getVersion, getProjectInit, getPostIP,
 * getReadNotification) so HomePresenter can hand results back to this screen.
 */
public class HomeActivity extends BaseActivity<ActivityStudentHomeBinding> implements HomeContract.View {

    /**
     * Each tab fragment is created lazily the first time its tab is chosen and is then only hidden
     * or shown, so a null field means that tab has never been opened.
     */
    CommunityFragment communityFragment;
    LearnFragment learnFragment;
    MessageFragment messageFragment;
    MineFragment mineFragment;
    InstitutionFragment institutionFragment;
    /**
     * Request code for the scanner screen; onActivityResult matches it to read the scanned text.
     */
    private static final int REQUEST_CODE_SCAN = 0;
    FragmentManager manager;
    /**
     * Back-press counter for the double-press exit in onKeyDown: 0 means the next back press only
     * shows a hint, 1 means it finishes the activity; onClick resets it to 0.
     */
    int indexClear = 0;
    Window window;
    /**
     * Index of the tab last passed to setChooseView; onNewIntent uses it to rebuild the Mine tab
     * in place, and setChooseView uses it to spot a repeat tap on the first tab.
     */
    int num = 0;
    FlightCenterFragment flightCenterFragment;
    /**
     * Holds the update dialog while it is showing; the dismiss listener given in vrsionDialog sets
     * it back to null.
     */
    UpAppProgressDialog upDialog = null;

    private HomePresenter mPresenter = null;
    /**
     * Set when the drawer's flight-center item is tapped, so that setChooseView reloads an
     * existing FlightCenterFragment once and then clears the flag.
     */
    private boolean isSidebarProject = false; // 是否回到侧边栏打开飞行中心
    /**
     * Bound to the thread that creates the activity (the main thread) and used only to hide the
     * check-in badge after a delay.
     */
    private final Handler handler = new Handler();

    /**
     * Replaced wholesale by getDraftNote and passed to the draft screen by the draft item in
     * onClick.
     */
    private List<PostDetailBean> noteDraftList = new ArrayList<>(); // 本地草稿

    @Override
    protected void initView() {
        // The base class has to run first so viewBinding and mContext exist before anything below
        // uses them.
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        // Registered before any request starts, so events posted by other screens or by callbacks
        // reach helloEventBus from the start.
        EventBus.getDefault().register(this);
        // Every start puts the user in the student role, so the second tab opens the Learn
        // fragment until a drawer item picks another role.
        AppConfig.roles = "ROLE_LOGIN";
        // Created before getVersion and getProjectInit below, because both call through
        // mPresenter.
        mPresenter = new HomePresenter(HomeActivity.this);

        // 设置侧边栏宽度为屏幕宽度的80%
        int screenWidth = DensityUtil.INSTANCE.getRealScreenWidth(this);
        // The drawer takes 80% of the real screen width, for example 1080 px gives (int)(1080 *
        // 0.80) = 864 px; the height of -1 is LayoutParams.MATCH_PARENT.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) (screenWidth * 0.80d), -1);
        viewBinding.layoutSidebar.setLayoutParams(param);

        MyApplocation.baseHelper();

        // 获取连接跳转的数据
        getLinkData();
        // 切换Fragment
        setChooseView(FragmentPosition.Community.getCode());

        // 地址定位
        requestLocation();
        // 获取新版本
        getVersion();
        // 获取项目类型
        mPresenter.getProjectInit(mContext);
        // The dialog from showdialogs is shown only while AccountInfo reports the first-run flag
        // as false.
        if (!AccountInfo.getIsfirst()) {
            showdialogs();
        }
        getDraftNote(); // 获取草稿

        // 清理本地文件
        FileManager.INSTANCE.cleanOldFiles(this);

        // 如果没有获取到 DeviceToken 或者没有获取到 token ，则不用上传到后台
        if (AppConfig.DeviceToken.equals("") || AccountInfo.getToken().equals("")) return;
        // Everything from here on runs only when both the push device token and the login token
        // are non-empty, so a guest never gets the device binding, check-in, IP request, sidebar
        // set-up, notification permission prompt, pending push message or cached project types.
        setDeviceToken();
        requestIsClaim();
        requestIp();    // 请求IP地址
        sideView();     // 初始化侧边栏
        requestNotificationPermission();
        offlineMessage();
        // Put in the application from cache synchronously here; the fresh result from the
        // getProjectInit request sent above arrives later on the main thread and replaces it in
        // getProjectInit, but only when it has project types.
        loadProjectInit();
    }

    // 设备离线的消息
    public void offlineMessage() {
        // Reads a push payload stored under AppConfig.UMessage as JSON with a "time" field in
        // milliseconds and a "UMessage" field holding the raw message JSON.
        String str = AccountInfo.getSubject(AppConfig.UMessage);
        if (!str.equals("")) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(str);
                if (!jsonObject.optString("time").equals("")) {
                    long stringTime = Long.parseLong(jsonObject.optString("time"));
                    long currentTime = System.currentTimeMillis();
                    Log.e("UMessage-miao", jsonObject.optString("UMessage"));
                    // Opens the message only if it was stored within 15 seconds of now in either
                    // direction; for example, stored at 1,000,000 ms and read at 1,012,000 ms
                    // gives a gap of 12,000 ms, so it opens, while a gap of 20,000 ms does not.
                    if (Math.abs(currentTime - stringTime) <= 15000) {
                        Log.e("UMessage-jsonObject", jsonObject.optString("UMessage"));
                        notificationType(new UMessage(new JSONObject(jsonObject.optString("UMessage"))));
                    }
                    // Cleared whether or not the message was opened, so one stored payload is
                    // acted on at most once; a payload without a "time" value stays stored.
                    AccountInfo.setSubject("", AppConfig.UMessage);
                }
            } catch (JSONException e) {
                // Malformed JSON is rethrown as an unchecked exception, and a non-numeric "time"
                // throws from Long.parseLong, so either one stops the caller.
                throw new RuntimeException(e);
            }
        }
    }

    // 获取链接跳转的数据
    private void getLinkData() {
        // Reads the intent currently set on the activity, which onNewIntent replaces first, so
        // links that arrive while the activity is alive are handled here as well.
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // A launch without a data URI, or with a "type" matching none of the four branches,
        // changes nothing.
        if (uri != null) {
            String noteId = uri.getQueryParameter("noteId");
            String type = uri.getQueryParameter("type");
            String id = uri.getQueryParameter("id");
            String fileId = uri.getQueryParameter("fileId");
            if ("textDetail".equals(type)) {
                // Each branch first selects the community tab, so going back from the opened
                // screen lands on the feed.
                setChooseView(FragmentPosition.Community.getCode());
                IntentActivity.detailActivity(HomeActivity.this, noteId, "", "", "");
            } else if ("videoDetail".equals(type)) {
                setChooseView(FragmentPosition.Community.getCode());
                Intent intents = new Intent(HomeActivity.this, VideoDetailActivity.class);
                intents.putExtra("post_id", noteId);
                intents.putExtra("user_name", "");
                intents.putExtra("head_img", "");
                startActivity(intents);
            } else if ("personalPage".equals(type)) {
                setChooseView(FragmentPosition.Community.getCode());
                // For a personal page the "noteId" parameter carries the user id passed to the
                // user page.
                IntentActivity.userMainActivity(HomeActivity.this, noteId);
            } else if ("flightPlayBack".equals(type)) {
                setChooseView(FragmentPosition.Community.getCode());
                Map<String, Object> objectmap = new HashMap<>();
                objectmap.put("id", id);
                objectmap.put("fileId", fileId);
                // Flight playback is the only branch that reads the "id" and "fileId" parameters,
                // and it passes both as extras to the playback screen.
                startActivity(FlightPlaybackActivity.class, objectmap);
            }
        }
    }

    @OnClick({R.id.mLnmain_01, R.id.mLnmain_02, R.id.mLnmain_03, R.id.mLnmain_04, R.id.lay_camera,R.id.tv_flightCenter,
            R.id.tv_stu, R.id.tv_teacher, R.id.tv_organ, R.id.tv_comment, R.id.tv_visit_history, R.id.tv_draft})
    @Optional
    public void onClick(View view) {
        // Any tap on these views cancels a pending "press back again to exit" state.
        indexClear = 0;

        switch (view.getId()) {
            case R.id.mLnmain_01:
                setChooseView(FragmentPosition.Community.getCode());
                break;
            case R.id.mLnmain_02:
                // A guest always gets Learn; a logged-in user gets the fragment matching
                // AppConfig.roles, where any role other than student or flight center opens the
                // institution fragment.
                if (AccountInfo.getToken().equals("")) {
                    setChooseView(FragmentPosition.Learn.getCode());
                } else {
                    if (AppConfig.roles.equals("ROLE_LOGIN")) {
                        setChooseView(FragmentPosition.Learn.getCode());
                    } else if (AppConfig.roles.equals("FlightCenter")){
                        setChooseView(FragmentPosition.FlightCenter.getCode());
                    } else {
                        setChooseView(FragmentPosition.Institution.getCode());
                    }
                }
                break;
            case R.id.mLnmain_03:
                if (AccountInfo.getToken().equals("")) {
                    tipDialog();
                    return;
                }
                // Posted before the Message tab is shown; the EventBus subscribers of OldEvent are
                // elsewhere.
                EventBus.getDefault().post(new OldEvent(AppConfig.Notification));
                setChooseView(FragmentPosition.Message.getCode());
                break;
            case R.id.mLnmain_04:
                if (AccountInfo.getToken().equals("")) {
                    tipDialog();
                    return;
                }
                setChooseView(FragmentPosition.Mine.getCode());
                break;
            case R.id.lay_camera:
                if (AccountInfo.getToken().equals("")) {
                    tipDialog();
                    return;
                }
                photoNote();
                break;
            case R.id.tv_stu:
                // Switching role changes the second tab's label and fragment, closes the drawer
                // and repaints the drawer highlight through sideView.
                AppConfig.roles = "ROLE_LOGIN";
                viewBinding.mTvmain02.setText("学习");
                setChooseView(FragmentPosition.Learn.getCode());
                viewBinding.drawerLayout.close();
                sideView();
                break;
            case R.id.tv_teacher:
                // The teacher role is offered to users who pass the verification as either server
                // or coach; the organization role below needs server alone.
                if (!identityVerification("ROLE_SERVER") && !identityVerification("ROLE_COACH")) {
                    ToolUtil.showTip(mContext, "您还未加入机构，认证成为教员");
                    return;
                }
                AppConfig.roles = "ROLE_COACH";
                viewBinding.mTvmain02.setText("教培");
                setChooseView(FragmentPosition.Institution.getCode());
                viewBinding.drawerLayout.close();
                sideView();
                break;
            case R.id.tv_organ:
                if (!identityVerification("ROLE_SERVER")) {
                    ToolUtil.showTip(mContext, "您还未认证机构");
                    return;
                }
                AppConfig.roles = "ROLE_SERVER";
                viewBinding.mTvmain02.setText("教培");
                setChooseView(FragmentPosition.Institution.getCode());
                viewBinding.drawerLayout.close();
                sideView();
                break;
            case R.id.tv_flightCenter:
                AppConfig.roles = "FlightCenter";
                viewBinding.mTvmain02.setText("项目");
                // Marks that the next display of an existing flight-center fragment must reload
                // its data.
                isSidebarProject = true;
                setChooseView(FragmentPosition.FlightCenter.getCode());
                viewBinding.drawerLayout.close();
                sideView();
                break;
            case R.id.tv_comment:
                if (AccountInfo.getToken().equals("")) {
                    tipDialog();
                    return;
                }
                startActivity(new Intent(HomeActivity.this, MyCommentActivity.class));
                break;
            case R.id.tv_visit_history:
                if (AccountInfo.getToken().equals("")) {
                    tipDialog();
                    return;
                }
                startActivity(new Intent(HomeActivity.this, VisitHistoryActivity.class));
                break;
            case R.id.tv_draft:
                if (AccountInfo.getToken().equals("")) {
                    tipDialog();
                    return;
                }
                // Passes the draft list as last loaded by getDraftNote, which is refreshed when a
                // "draft_list" event arrives.
                IntentActivity.draftActivity(mContext, noteDraftList);
                break;
        }
    }

    /**
     * Repaints the drawer from AppConfig.roles: all four role items are reset to a white
     * background, black text and plain icons, then only the current role's item gets the blue
     * background, white text and the "1" icon.
     */
    public void sideView() {

        viewBinding.tvStu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra8_white_bg));
        viewBinding.tvOrgan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra8_white_bg));
        viewBinding.tvTeacher.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra8_white_bg));
        viewBinding.tvFlightCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra8_white_bg));

        viewBinding.tvStu.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewBinding.tvOrgan.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewBinding.tvTeacher.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewBinding.tvFlightCenter.setTextColor(ContextCompat.getColor(mContext, R.color.black));

        viewBinding.tvStu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_stu, 0, 0, 0);
        viewBinding.tvOrgan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_organ, 0, 0, 0);
        viewBinding.tvTeacher.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_teacher, 0, 0, 0);
        viewBinding.tvFlightCenter.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_teacher, 0, 0, 0);

        switch (AppConfig.roles) {
            case "ROLE_LOGIN":
                viewBinding.tvStu.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                viewBinding.tvStu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra8_blue_bg));
                viewBinding.tvStu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_stu1, 0, 0, 0);
                break;
            case "ROLE_COACH":
                viewBinding.tvTeacher.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                viewBinding.tvTeacher.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra8_blue_bg));
                viewBinding.tvTeacher.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_teacher1, 0, 0, 0);
                // The institution fragment is told about the new role only when it already exists;
                // a fragment created later is not called from here.
                if (institutionFragment != null) {
                    institutionFragment.setIdentity();
                }
                break;
            case "ROLE_SERVER":
                viewBinding.tvOrgan.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                viewBinding.tvOrgan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra8_blue_bg));
                viewBinding.tvOrgan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_organ1, 0, 0, 0);
                if (institutionFragment != null) {
                    institutionFragment.setIdentity();
                }
                break;
            case "FlightCenter":
                viewBinding.tvFlightCenter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                viewBinding.tvFlightCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra8_blue_bg));
                viewBinding.tvFlightCenter.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_teacher1, 0, 0, 0);
                break;
        }

        // The flight-center item is hidden after it has been styled, so it is never visible when
        // sideView finishes.
        viewBinding.tvFlightCenter.setVisibility(View.GONE);
        // 显示机构和教员
        displayView();
    }

    // 显示机构和教员
    public void displayView() {
        // All three items are shown first, so a guest, or a user whose info is missing, sees every
        // role.
        viewBinding.tvOrgan.setVisibility(View.VISIBLE);
        viewBinding.tvStu.setVisibility(View.VISIBLE);
        viewBinding.tvTeacher.setVisibility(View.VISIBLE);

        if (AccountInfo.getToken().equals("")) return;
        if (AccountInfo.getUserInfoBean() == null) {
            // With no stored user info the refresh token is cleared, and the three items stay
            // visible.
            AccountInfo.setRefreshToken("");
            return;
        }
        String departId = AccountInfo.getUserInfoBean().getUser().getDepartId();
        if (departId == null || departId.equals("")) {
            // 如果没有departId，则显示所有项
            viewBinding.tvOrgan.setVisibility(View.VISIBLE);
            viewBinding.tvStu.setVisibility(View.VISIBLE);
            viewBinding.tvTeacher.setVisibility(View.VISIBLE);
            return;
        }
        // 根据身份验证显示或隐藏机构和教员项
        if (identityVerification("ROLE_LOGIN")) {
            viewBinding.tvOrgan.setVisibility(View.GONE);
            viewBinding.tvTeacher.setVisibility(View.GONE);
        }
        if (identityVerification("ROLE_COACH")) {
            viewBinding.tvOrgan.setVisibility(View.GONE);
            viewBinding.tvTeacher.setVisibility(View.VISIBLE);
        }
        if (identityVerification("ROLE_SERVER")) {
            viewBinding.tvOrgan.setVisibility(View.VISIBLE);
            viewBinding.tvTeacher.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getAtView() {
        // Supplies the view that XPopup dialogs in this activity anchor to with atView.
        return viewBinding.layCamera;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("WebActivity", "111111:" + -1);
        Log.e("WebActivity", "111111:" + requestCode);
        Log.e("WebActivity", "111111:" + resultCode);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // 图片选择结果回调
                IntentActivity.editNotesActivity(HomeActivity.this, PictureSelector.obtainSelectResults(data));
            } else if (requestCode == 10000) {
                IntentActivity.editNotesActivity(HomeActivity.this, PictureSelector.obtainSelectResults(data));
            } else if (requestCode == REQUEST_CODE_SCAN) {
                // A scan result needs an intent and a logged-in user; without a login the user
                // gets the login prompt instead of the scan being handled.
                if (data == null) return;
                if (AccountInfo.getToken() == null || AccountInfo.getToken().equals("")) {
                    tipDialog();
                    return;
                }
                String qrCode = data.getStringExtra("SCAN_RESULT");
                if (qrCode != null) {
                    getQRcode(qrCode);
                }
            }
        }
    }

    @Override
    public void tipDialog() {
        // The confirming click opens the phone login screen; the string callback is left empty.
        showDialog("提示", "请登录后使用", "", "text", new onDialogClick() {
            @Override
            public void onClick() {
                startActivity(SwitchPhoneActivity.class);
            }

            @Override
            public void onClick(String str) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is fetched again on every resume, which also repaints the drawer and may bring
        // up the disabled-account popup.
        initializeData();
        if (AccountInfo.getToken().equals("")) return;

        // The token is refreshed only for a logged-in user and only when
        // CheckTokenUtils.checkTokenUpdate reports that an update is due.
        if (CheckTokenUtils.checkTokenUpdate()) {
            getRefreshToken();
            Log.e("11111", "getRefreshToken11111");
        }

    }

    /* 默认显示界面 */
    public void setChooseView(int index) {
        // Choosing index 0 while it is already the current tab refreshes the community feed
        // instead of merely showing it again. num starts at 0, so this needs the fragment's view to
        // exist already (a link opened on start selects the tab again before the view is made).
        if (num == index && num == 0 && communityFragment != null && communityFragment.getView() != null) {
            // 点击刷新首页
            communityFragment.clickRefresh(false);
        }
        // Recorded before the transaction so AppConfig.index and num already hold the new tab
        // while fragments are being shown.
        num = index;
        AppConfig.index = index;
        // Every fragment is hidden in setTabView and only the chosen one is shown or added, so
        // exactly one tab fragment is visible after the commit.
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        setTabView(transaction, index);

        switch (index) {
            case 0:
                // The community tab alone uses a white status bar with dark icons; the other tabs
                // go through transparentWindow and draw under a transparent bar.
                window = getWindow();
                // need to clear FLAG_TRANSLUCENT_STATUS flag:
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // finally change the color
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(Color.WHITE);
                viewBinding.mLnMineTop.setVisibility(View.GONE);
                if (communityFragment == null) {
                    communityFragment = new CommunityFragment();
                    transaction.add(viewBinding.mFlMain.getId(), communityFragment);
                } else {
                    transaction.show(communityFragment);
                }
                break;
            case 1:
                // 学习
                transparentWindow();
                if (learnFragment == null) {
                    learnFragment = new LearnFragment();
                    transaction.add(viewBinding.mFlMain.getId(), learnFragment);
                } else {
                    transaction.show(learnFragment);
                }
                break;
            case 2:
                // 消息
                transparentWindow();
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    transaction.add(viewBinding.mFlMain.getId(), messageFragment);
                } else {
                    transaction.show(messageFragment);
                }
                break;
            case 3:
                // 我的
                transparentWindow();
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(viewBinding.mFlMain.getId(), mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;
            case 4:
                // 机构
                transparentWindow();
                if (institutionFragment == null) {
                    institutionFragment = new InstitutionFragment();
                    transaction.add(viewBinding.mFlMain.getId(), institutionFragment);
                } else {
                    transaction.show(institutionFragment);
                }
                break;
            case 5:
                // 飞行中心
                transparentWindow();
                if (flightCenterFragment == null) {
                    // A newly created flight-center fragment loads its own data, so a pending
                    // reload request is dropped instead of being applied.
                    isSidebarProject = false;
                    flightCenterFragment = new FlightCenterFragment();
                    transaction.add(viewBinding.mFlMain.getId(), flightCenterFragment);
                } else {
                    transaction.show(flightCenterFragment);
                    if (isSidebarProject) {
                        flightCenterFragment.refreshData();
                        isSidebarProject = false;
                    }
                }
                break;
        }
        // Allowing state loss lets the switch be committed from callbacks that run after the
        // activity has saved its state, such as network responses and events.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Resets all four bottom-tab icons and labels to the inactive look, then lights the one for
     * the chosen index.
     */
    private void setTabView(FragmentTransaction transaction, int i) {
        if (communityFragment != null) {
            transaction.hide(communityFragment);
        }
        if (learnFragment != null) {
            transaction.hide(learnFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (institutionFragment != null) {
            transaction.hide(institutionFragment);
        }
        if (flightCenterFragment != null) {
            transaction.hide(flightCenterFragment);
        }

        viewBinding.mIvmain01.setImageResource(R.mipmap.icon_z_1_1);
        viewBinding.mIvmain02.setImageResource(R.mipmap.icon_z_4_1);
        viewBinding.mIvmain03.setImageResource(R.mipmap.icon_z_3_1);
        viewBinding.mIvmain04.setImageResource(R.mipmap.icon_z_2_1);

        viewBinding.mTvmain01.setTextColor(ContextCompat.getColor(mContext, R.color.c25000000));
        viewBinding.mTvmain02.setTextColor(ContextCompat.getColor(mContext, R.color.c25000000));
        viewBinding.mTvmain03.setTextColor(ContextCompat.getColor(mContext, R.color.c25000000));
        viewBinding.mTvmain04.setTextColor(ContextCompat.getColor(mContext, R.color.c25000000));

        switch (i) {
            case 0:
                viewBinding.mTvmain01.setTextColor(ContextCompat.getColor(mContext, R.color.c85000000));
                viewBinding.mIvmain01.setImageResource(R.mipmap.icon_z_1);
                break;
            case 1:
            // Learn, institution and flight center all live behind the second bottom tab, so
            // indexes 1, 4 and 5 light the same tab.
            case 4:
            case 5:
                viewBinding.mTvmain02.setTextColor(ContextCompat.getColor(mContext, R.color.c85000000));
                viewBinding.mIvmain02.setImageResource(R.mipmap.icon_z_4);
                break;
            case 2:
                viewBinding.mTvmain03.setTextColor(ContextCompat.getColor(mContext, R.color.c85000000));
                viewBinding.mIvmain03.setImageResource(R.mipmap.icon_z_3);
                break;
            case 3:
                viewBinding.mTvmain04.setTextColor(ContextCompat.getColor(mContext, R.color.c85000000));
                viewBinding.mIvmain04.setImageResource(R.mipmap.icon_z_2);
                break;
        }
    }

    // 设置为透明状态栏
    public void transparentWindow() {
        window = getWindow();
        // 清除 TRANSLUCENT_STATUS 状态栏 flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // 布局延伸到状态栏下方，状态栏使用深色图标
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 设置此 Window 负责绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //  设置自定义的状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        // Every tab switch hides the mLnMineTop view, whichever status-bar style is used.
        viewBinding.mLnMineTop.setVisibility(View.GONE);
    }

    /**
     * EventBus 事件接收
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(Event event) {
        // Logging out clears the stored credentials, reorders this activity to the front (which
        // triggers onNewIntent and rebuilds the Mine tab), goes back to the feed and resets the
        // role to student.
        if (event.getEventType().equals(AppConfig.ExitLogin)) {
            AppConfig.DeviceToken = ""; // 清空DeviceToken,下次登陆可再次上传
            Log.e("11111", "退出2222");
            AccountInfo.setUserinfo("");
            AccountInfo.setToken("");
            AppConfig.openid = "";
            AppConfig.myID = "";
            Intent intent = new Intent(mContext, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            setChooseView(FragmentPosition.Community.getCode());
            if (communityFragment != null) communityFragment.clickRefresh(true);
            AppConfig.roles = "ROLE_LOGIN";
            viewBinding.mTvmain02.setText("学习");
        } else if (event.getEventType().equals(AppConfig.TimeOut)) {
            // A timed-out session asks the server for a fresh token; a failure is shown as a
            // toast.
            getRefreshToken();
            Log.e("11111", "getRefreshToken2222");
        } else if (event.getEventType().equals(AppConfig.Scan)) {
            // A scan request from any screen goes through the camera permission flow before the
            // scanner opens.
            scanPermissions();
        } else if (event.getEventType().equals("login_success")) {
            // After a login the check-in state is queried again and the feed and flight-center
            // data are reloaded.
            requestIsClaim();
            if (communityFragment != null) communityFragment.clickRefresh(true);
            if (flightCenterFragment != null) flightCenterFragment.refreshData();
        } else if (event.getEventType().equals("draft_list")) {
            getDraftNote();
        } else if (event.getEventType().equals(AppConfig.DeviceMessage)) {
            // Push messages handed over by event open the same screens as an opened notification.
            notificationType(event.getuMessage());
        } else if (event.getEventType().equals(AppConfig.DeviceTokenString)) {
            if (AccountInfo.getToken().equals("")) return;
            setDeviceToken();
        }
        // A separate if, not part of the chain above, so it is checked for every event; it binds
        // the device token only when both tokens are present.
        if (event.getEventType().equals(AppConfig.student)){
            if (AccountInfo.getToken().equals("")) return;
            if (AppConfig.DeviceToken.equals("")) return;
            setDeviceToken();
        }
    }

    public void getRefreshToken() {
        // The success callback is empty, and GETRefreshTokenInfo handles the result itself; only
        // an error is shown to the user.
        GETRefreshTokenInfo api = new GETRefreshTokenInfo();
        api.GETRefreshTokenInfo(new GETRefreshTokenInfo.UserBack() {
            @Override
            public void sucss(BaseBean<LoginBean> loginInfo) {
            }

            @Override
            public void erry(String erry) {
                ToastUtil.showToast(mContext, erry);
            }
        });
    }

    /**
     * 扫描的权限
     */
    private void scanPermissions() {
        String[] permissions = {Manifest.permission.CAMERA};
        // ToolUtil.isPermissions decides, from the given code and permission list, whether
        // onClick1 goes on to the real camera request.
        ToolUtil.isPermissions(mContext, 2, new ToolUtil.CallBack() {
            @Override
            public void onClick1(String s) {
                XXPermissions.with(mContext).permission(Manifest.permission.CAMERA)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The scanner opens only when every requested permission is
                                // granted; a partial grant shows a toast and stops.
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                goScan();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A permanent denial sends the user to the app's permission
                                // settings, because the system will not show the prompt again.
                                if (never) {
                                    Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                } else {
                                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void onClick2(String s) {

            }
        }, permissions);

    }

    private void goScan() {
        Intent intent = new Intent(mContext, CustomScannerActivity.class);
        // The result comes back in onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base class tears down, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open drawer first; otherwise the first press shows a hint and a second
        // press, with no tap in onClick between them, finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // 主界面返回不需要回退，再次按下退出整个应用
            if (viewBinding.drawerLayout.isOpen()) {
                viewBinding.drawerLayout.close();
                return false;
            }

            if (indexClear == 0) {
                indexClear = 1;
                String str = "再次按下退出应用";
                ToolUtil.showTip(mContext, str);
            } else {
                indexClear = 0;
                finish();
            }
            // Returning without calling super for the back key stops the default back handling
            // from also running on this press.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showSidebar() {
        viewBinding.drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored before getLinkData so the link data is read from this intent
        // and not from the first launch.
        setIntent(intent);
        getLinkData();
        if (mineFragment != null) {
            // The Mine fragment is dropped so it is rebuilt with the current account, for example
            // after a logout reorders this activity to the front.
            getSupportFragmentManager().beginTransaction().remove(mineFragment).commitAllowingStateLoss();
        }
        mineFragment = null;
        // Rebuilt right away only if Mine is the tab on screen; otherwise it is created on its
        // next selection.
        if (num == FragmentPosition.Mine.getCode()) {
            setChooseView(num);
        }
    }

    // 请求地址
    private void requestLocation() {
        // Without a location nothing is sent; the coordinates are sent as strings, not numbers.
        Location location = getLocation(false);
        if (location == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("latitude", String.valueOf(location.getLatitude()));
            jsonObject.put("longitude", String.valueOf(location.getLongitude()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestConmmunity()
                .postNoteLocation(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<LocationBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<LocationBean> bean) {
                        // The location is kept app-wide only on code "00" with a non-empty city;
                        // failures and network errors are ignored.
                        if (bean.getCode().equals("00")) {
                            if (bean.getData() != null) {
                                if (StringUtil.isNotNullOrEmpty(bean.getData().getCity())) {
                                    MyApplocation.INSTANCE.setLocationBean(bean.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 获取最新版本
    private void getVersion() {
        mPresenter.postVersion(new VersionBody("android", "STUDENT"), mContext);
    }

    public void vrsionDialog(VersionBean versionBean) {
        // Any stored value for this version means the user has already been offered it, so no
        // dialog appears.
        if (!AccountInfo.getSubject(versionBean.getSoftwareVersion()).equals("")) {
            // 点击取消，数据条目相同时，不弹窗提示再次更新
            return;
        }
        long fileSize = 0;
        // An empty or missing file size is passed as 0; a non-numeric one throws from
        // Long.parseLong.
        if (versionBean.getFileSize() != null && !versionBean.getFileSize().equals("")) {
            fileSize = Long.parseLong(versionBean.getFileSize());
        }
        boolean isForced = false;
        // A forced update is never marked as seen, so it is offered on every check; an optional
        // one is marked "1" so it is offered once per version.
        if (versionBean.getForcedUpdate().equals("1")) {
            isForced = true;
        } else {
            AccountInfo.setSubject("1", versionBean.getSoftwareVersion());
        }
        upDialog = new UpAppProgressDialog(mContext, viewBinding.drawerLayout, isForced, false, versionBean.getFileId(),
                versionBean.getUpdateDesc(), versionBean.getFileName(), fileSize, dialog -> upDialog = null);
    }

    @Override
    public void getVersion(BaseBean<VersionBean> bean) {
        if (bean.getCode().equals("00")) {
            // The version info is stored on every "00" response, whether or not a dialog follows.
            AccountInfo.setVersionBean(bean.getDataString());
            // Only a version code greater than 5 leads to the update dialog; for example, 6 shows
            // it and 5 does not.
            if (5 < bean.getData().getVersionCode()) {
                vrsionDialog(bean.getData());
            }
        } else {
            ToolUtil.showTip(mContext, bean.getMessage());
        }
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    // 签到
    private void requestClaim() {
        NetWorkManager.getRequestConmmunity()
                .postClaim(NetWorkManager.getToken(), NetWorkManager.toRequestBody(new JSONObject()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<String> bean) {
                        // A successful check-in shows the badge briefly through showClaim.
                        if ("00".equals(bean.getCode())) {
                            showClaim();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 是否签到
    private void requestIsClaim() {
        NetWorkManager.getRequestConmmunity()
                .postIsCheckIn(NetWorkManager.getToken())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<Boolean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<Boolean> bean) {
                        if ("00".equals(bean.getCode())) {
                            // Check-in is posted only when the server reports the user has not yet
                            // checked in.
                            if (!bean.getData()) {
                                requestClaim();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getQRcode(String content) {
        try {
            // The scanned text is URL-decoded first, and every "?" becomes "&" so the query can be
            // split on "&" in verify.
            String url = URLDecoder.decode(content, "UTF-8");
            Log.e("TAG", "onActivityResult: " + url + "内容: " + content);
            url = url.replace("?", "&");
            if (url.startsWith("http://login-a.example/drone/wxLoginAuth") || url.startsWith("http://login-b.example/drone/wxLoginAuth")) {
                // 扫码登陆桌面端
                verify(url);
            } else {
                // Texts that are neither a desktop-login link nor an invite link are treated as a
                // device code, and only a text of exactly 20 characters is sent to setAddDevice.
                if (url.contains("https://invite.example/s")) {
                    // 扫码加入机构或班级
                    getRcodejoinParsing(url);
                } else {
                    // 扫码绑定设备
                    if (url.length() == 20) {
                        setAddDevice(url);
                    } else ToolUtil.showTip(mContext, "二维码无效");
                }
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    // 扫码登陆桌面端
    public void verify(String id) {
        // Desktop login needs a non-empty union id on the stored user; without one the user is
        // told to bind the account first.
        if (AccountInfo.getUserInfoBean().getUser().getUnionId() != null) {
            String unionId = AccountInfo.getUserInfoBean().getUser().getUnionId();
            if (!unionId.equals("")) {
                String state = "";
                String departId = "";
                String type = "";
                String t = "";
                String[] parameter = id.split("&");
                // Each "&"-separated part is matched by its prefix; "t=" needs the equals sign so
                // "type=…" is not taken for it, and only the text between the first and second "="
                // is kept, so for "a&state=x&type=2&t=99&departId=7" the values are x, 2, 99 and
                // 7.
                for (String s : parameter) {
                    if (s.startsWith("state")) {
                        String[] keyValue = s.split("=");
                        if (keyValue.length > 1) {
                            state = keyValue[1];
                        }
                    } else if (s.startsWith("type")) {
                        String[] keyValue = s.split("=");
                        if (keyValue.length > 1) {
                            type = keyValue[1];
                        }
                    } else if (s.startsWith("t=")) {
                        String[] keyValue = s.split("=");
                        if (keyValue.length > 1) {
                            t = keyValue[1];
                        }
                    } else if (s.startsWith("departId")) {
                        String[] keyValue = s.split("=");
                        if (keyValue.length > 1) {
                            departId = keyValue[1];
                        }
                    }
                }
                // Keys missing from the link are sent as empty strings.
                confirmRcodeLogin(type, state, departId, t);
            } else ToolUtil.showTip(mContext, "请先绑定微信");
        } else ToolUtil.showTip(mContext, "请先绑定微信");
    }

    private void confirmRcodeLogin(String type, String state, String departId, String time) {
        showDialog("提示", "确认登录桌面端？", "", "text", new onDialogClick() {
            @Override
            public void onClick() {
                // The login request is sent only after the user confirms the dialog.
                getRcodeLogin(type, state, departId, time);
            }

            @Override
            public void onClick(String str) {

            }
        });
    }

    private void getRcodeLogin(String type, String state, String departId, String time) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("state", state);
            jsonObject.put("departId", departId);
            jsonObject.put("time", time);
            jsonObject.put("unionId", AccountInfo.getUserInfoBean().getUser().getUnionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestQRcode()
                .postQRcodeLogin(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseBean<String> bean) {
                        // The server's message is shown whatever the response code.
                        ToolUtil.showTip(mContext, bean.getMessage());
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    // 解析扫码添加的二维码信息
    public void getRcodejoinParsing(String id) {
        String code = "";
        // The invite code is the last "/"-separated segment; for a path ending in "/s/ABC" it is
        // "ABC".
        String[] parameter = id.split("/");
        if (parameter[parameter.length - 1] != null) {
            code = parameter[parameter.length - 1];
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Only the code goes to the details request; the popup is built from the server's answer
        // in joinWindow.
        getRcodejoinDetails(jsonObject);
    }

    public void joinWindow(RcodejoinDetailsBean data) {
        try {
            // The inviter name is what the popup shows as the person inviting.
            String id = data.getInviterName();
            String inviterOrg = "";
            String type = "";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("inviterName", data.getInviterName());
            jsonObject.put("inviterOrg", data.getInviterOrg());
            jsonObject.put("departId", data.getDepartId());
            jsonObject.put("type", data.getType());
            jsonObject.put("review", data.getReview());
            jsonObject.put("inviter", data.getInviter());
            jsonObject.put("expireTime", data.getExpireTime());
            // A non-empty class id makes this a class invite: the payload gains the classId, the
            // popup type becomes "3" and the class name is shown instead of the organization.
            if (data.getClassId() != null && !data.getClassId().equals("")) {
                // 班级的读classId
                jsonObject.put("classId", data.getClassId());
                type = "3";
                inviterOrg = data.getClassName();
            } else {
                // 机构的读inviterOrg
                type = jsonObject.optString("type");
                inviterOrg = jsonObject.optString("inviterOrg");
            }
            // The popup cannot be dismissed with back or an outside tap; its confirm action sends
            // the same payload to getRcodejoin.
            new XPopup.Builder(mContext)
                    .atView(viewBinding.layCamera)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PopupQRCodeDetailsMenu(mContext, type, inviterOrg, id,
                            () -> getRcodejoin(jsonObject)))
                    .show();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void getRcodejoinDetails(JSONObject jsonObject) {
        NetWorkManager.getRequestUUA()
                .getRcodejoinDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<RcodejoinDetailsBean>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseBean<RcodejoinDetailsBean> bean) {
                        if (bean.getCode().equals("00")) {
                            // A "00" response without data shows nothing; any other code shows the
                            // server message.
                            if (bean.getData() == null) return;
                            joinWindow(bean.getData());
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    // 加入
    private void getRcodejoin(JSONObject jsonObject) {
        NetWorkManager.getRequestUUA()
                .getRcodejoin(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseBean<String> bean) {
                        if (bean.getCode().equals("00")) {
                            // After a successful join the user info is fetched again, so the
                            // drawer reflects any new role; the server message is shown either
                            // way.
                            initializeData();
                        }
                        ToolUtil.showTip(mContext, bean.getMessage());
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    private void showClaim() {
        viewBinding.ivClaim.setVisibility(View.VISIBLE);
        // The check-in badge hides itself after 2000 ms.
        handler.postDelayed(() -> {
            viewBinding.ivClaim.setVisibility(View.GONE);
        }, 2000);
    }

    // 获取草稿
    private void getDraftNote() {
        // With no stored drafts the list keeps whatever it held before, because it is replaced
        // only when the stored JSON is non-empty.
        if (StringUtil.isNotNullOrEmpty(FileUtil.getNoteList())) {
            Type type = new TypeToken<List<PostDetailBean>>() {
            }.getType();
            noteDraftList = new Gson().fromJson(FileUtil.getNoteList(), type);
        }
    }

    // 设置绑定设备
    private void setDeviceToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceToken", AppConfig.DeviceToken);
            // The push device token is bound under the "android" bind type; both a response and an
            // error hide the loading dialog.
            jsonObject.put("bindType", "android");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestUUA()
                .setBindDeviceToken(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseBean<String> bean) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 消息类型
    public void notificationType(UMessage uMessage) {
        try {
            Log.e("retrofitBack:", uMessage.ticker);
            String id = "";
            // The message's builder_id picks the target screen; values not listed here open
            // nothing.
            switch (uMessage.builder_id) {
                case 0: // 教务通知
                    id = new JSONObject(uMessage.ticker).optString("id");
                    // The time comes from body.extra.time in the raw message and, when present, is
                    // a millisecond value formatted by TimeUtils; getJSONObject throws if body or
                    // extra is missing.
                    String time = new JSONObject(uMessage.getRaw().toString()).getJSONObject("body").getJSONObject("extra").optString("time");
                    if (time.length() > 0) {
                        time = TimeUtils.getTimeYMDHMS(Long.valueOf(Long.parseLong(time)));
                    }
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("id", id);
                    paramsMap.put("type", "0");
                    paramsMap.put("time", time);
                    startActivity(NewsDetailsActivity.class, paramsMap);
                    break;
                case 6: // 系统消息
                case 7: // 系统消息
                    JSONObject ticker = new JSONObject(uMessage.ticker);
                    id = ticker.optString("id"); // 消息的 id 标记被读取
                    String sysMsgType = ticker.optString("sysMsgType");
                    String extra = new JSONObject(uMessage.getRaw().toString()).getJSONObject("body").getJSONObject("extra").optString("time");
                    if (extra.length() > 0) {
                        extra = TimeUtils.getTimeYMDHMS(Long.parseLong(extra));
                    }
                    String chars = ticker.optString("type");
                    String targetId = ticker.optString("targetId");
                    // "1" marks that a detail screen was opened; opening the list keeps it empty;
                    // the id and this flag are sent to the read-notification request.
                    String flag = "";// 标记是否读状态

                    // A system notice (sysMsgType "3") always opens the news detail screen;
                    // otherwise the ticker's "type" decides, and a type other than "1" or "4"
                    // opens no screen.
                    if (sysMsgType.equals("3")) {
                        // 系统通知
                        //消息跳转
                        Map<String, Object> paramsMap1 = new HashMap<>();
                        paramsMap1.put("id", id);
                        paramsMap1.put("type", "1");
                        paramsMap1.put("time", extra);
                        startActivity(NewsDetailsActivity.class, paramsMap1);
                        flag = "1";
                    } else {
                        //判断消息类型
                        switch (chars) {
                            case "1": {
                                //系统消息跳转
                                if (sysMsgType.equals("1")) {
                                    Map<String, Object> paramsMap1 = new HashMap<>();
                                    paramsMap1.put("id", targetId);
                                    startActivity(CertificationResultActivity.class, paramsMap1);
                                } else {
                                    Map<String, Object> paramsMap2 = new HashMap<>();
                                    paramsMap2.put("title", "系统通知");
                                    paramsMap2.put("id", id);
                                    startActivity(WebAgreementActivity.class, paramsMap2);
                                }
                                flag = "1";
                            }
                            break;
                            case "4": //打开通知列表
                                Map<String, Object> paramsMap3 = new HashMap<>();
                                paramsMap3.put("type", "1");
                                startActivity(NewsListActivity.class, paramsMap3);
                                break;
                        }
                    }
                    // Sent for both builder ids 6 and 7, whether or not a screen was opened.
                    mPresenter.postReadNotification(new ReadNotificationBody(id, flag), mContext);
                    break;
                case 2: //我的评论
                case 5: // 评论动态
                    startActivity(CommentListActivity.class);
                    break;
                case 1: // 赞我的
                case 3: // 点赞动态
                    Map<String, Object> likesMap = new HashMap<>();
                    likesMap.put("like_type", 2);
                    startActivity(LikeActivity.class, likesMap);
                    break;
                case 4: // 新粉丝
                    Map<String, Object> followMap = new HashMap<>();
                    followMap.put("follow_fans_type", 2);
                    followMap.put("is_follow", false);
                    startActivity(FollowFansActivity.class, followMap);
                    break;
                case 8:
                    startActivity(ReviewListActivity.class);
                    break;
            }
        } catch (JSONException e) {
            // Any JSON error in the ticker or raw payload is rethrown unchecked after any screen
            // already started.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void getProjectInit(BaseBean<ProjectInitBean> bean) {
        if ("00".equals(bean.getCode())) {
            if (bean.getData() != null) {
                // Only a response with at least one project type is cached and applied, so an
                // empty list keeps the earlier cached data.
                if (bean.getData().getProjectType() != null && bean.getData().getProjectType().size() > 0) {
                    SPUtil.getInstance(mContext).putString("project_init", new Gson().toJson(bean.getData()));
                    MyApplocation.INSTANCE.setProjectInitBean(bean.getData());
                }
            }
        }
    }

    private void loadProjectInit() {
        String cacheResult = SPUtil.getInstance(mContext).getString("project_init", "");
        // A cache entry that fails to parse is only logged, and the application keeps whatever
        // project data it already had.
        if (StringUtil.stringNotNull(cacheResult)) {
            try {
                Type type = new TypeToken<ProjectInitBean>() {
                }.getType();
                ProjectInitBean initBean = new Gson().fromJson(cacheResult, type);
                MyApplocation.INSTANCE.setProjectInitBean(initBean);
            } catch (Exception e) {
                Log.e("HomeActivity", "loadProjectInit: " + e);
            }
        }
    }

    // 扫码添加设备
    private void setAddDevice(String deviceCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining()
                .postAddList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<String> bean) {
                        // Success shows a fixed confirmation; any other code shows the server
                        // message; network errors are ignored.
                        if (bean.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, "添加成功");
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getPostIP(BaseBean<String> bean) {

    }

    @Override
    public void getReadNotification(BaseBean<String> bean) {

    }

    // 用户信息
    public void initializeData() {
        // Guests trigger no request; the success callback is what refreshes the drawer and
        // notifies class-info listeners.
        if (!AccountInfo.getToken().equals("")) {
            GetUserInfo api = new GetUserInfo();
            api.GetUserApi(new GetUserInfo.UserBack() {
                @Override
                public void sucss(BaseBean<UserInfoBean> userInfo) {
                    // 用户信息更新后，可能用户状态是停用的
                    new Handler(Looper.getMainLooper()).postDelayed(() -> disableAccount(), 10);
                    sideView(); // 更新侧边栏
                    EventBus.getDefault().post(new Event(AppConfig.ClassInfoUpdate));
                }

                @Override
                public void erry(String erry) {
                    ToastUtil.showToast(mContext, erry);
                }
            });
        }
    }

    // 获取推荐
    public void getRecommend() {
        // The recommendation list opens only when the stored user info has push recommendation
        // turned on.
        if (!AccountInfo.getUserInfoBean().isPushRecommend()) return;
        startActivity(RecommendListActivity.class);
    }

    // 禁用账号
    public void disableAccount() {
        // A user with an id whose status is "N" gets a popup that cannot be dismissed with back or
        // an outside tap.
        if (AccountInfo.getUserInfoBean().getUser() != null
                && AccountInfo.getUserInfoBean().getUser().getId() != null
                && AccountInfo.getUserInfoBean().getUser().getStatus().equals("N")
        ) {
            new XPopup.Builder(mContext)
                    .atView(viewBinding.layCamera)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PopupTextMenu(mContext, view -> {
                        // The popup's action clears the stored user, token and ids, brings this
                        // activity to the front and reloads the feed; unlike the logout event it
                        // leaves the device token and role as they are.
                        Log.e("11111", "退出3333");
                        AccountInfo.setUserinfo("");
                        AccountInfo.setToken("");
                        AppConfig.openid = "";
                        AppConfig.myID = "";
                        Intent intent = new Intent(mContext, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        setChooseView(FragmentPosition.Community.getCode());
                        if (communityFragment != null) communityFragment.clickRefresh(true);
                    }))
                    .show();
        }
    }

    // 请求通知 Android 13
    private void requestNotificationPermission() {
        String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
        // Same permission flow as scanning but for posting notifications; a full grant needs no
        // further step.
        ToolUtil.isPermissions(mContext, 5, new ToolUtil.CallBack() {
            @Override
            public void onClick1(String s) {
                XXPermissions.with(mContext).permission(Manifest.permission.POST_NOTIFICATIONS)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                } else {
                                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void onClick2(String s) {

            }
        }, permissions);
    }

    private void requestIp(){
        // The presenter's answer comes back in getPostIP.
        mPresenter.postIP(mContext);
    }
}
