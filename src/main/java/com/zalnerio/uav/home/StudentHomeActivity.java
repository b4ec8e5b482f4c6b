/*
 * Runs the student home screen: a bottom-tab shell that swaps five fragments in one container, a
 * side drawer for choosing the active role, and a set of startup jobs. initView registers for
 * EventBus, styles the system bars, sizes the drawer and shows tab 0. It then uploads the
 * location, checks for an update, shows the privacy dialog on first run and claims daily points.
 * Tab clicks and role changes go through setChooseView, which first hides every created fragment
 * through setTabView; the field num holds the shown tab and AppConfig.roles the role, and both the
 * click handler and sideView read them. Bus events drive logout, token refresh, the camera
 * permission for scanning and the refresh after login; scan results come back through
 * onActivityResult into getQRcode.
 */
package com.zalnerio.uav.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;
import butterknife.Optional;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.util.DisplayUtil;
import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.ReadData;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.databinding.ActivityStudentHomeBinding;
import com.zalnerio.uav.dialog.PopupTextMenu;
import com.zalnerio.uav.education.fragment.InstitutionFragment;
import com.zalnerio.uav.home.activity.EditNotes2Activity;
import com.zalnerio.uav.home.activity.WebAgreementActivity;
import com.zalnerio.uav.home.bean.GETRefreshTokenInfo;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.LocationBean;
import com.zalnerio.uav.home.bean.LoginBean;
import com.zalnerio.uav.home.bean.MyEventBus;
import com.zalnerio.uav.home.bean.UploadImgBean;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.home.bean.VersionBean;
import com.zalnerio.uav.home.fragment.CommunityFragment;
import com.zalnerio.uav.home.fragment.LearnFragment;
import com.zalnerio.uav.home.fragment.MessageFragment;
import com.zalnerio.uav.home.fragment.MineFragment;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.Constant;
import com.zalnerio.uav.util.DateUtil;
import com.zalnerio.uav.util.ImageManagement;
import com.zalnerio.uav.util.PermissionInterceptor;
import com.zalnerio.uav.util.SPUtil;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.util.UpAppProgressDialog;
import com.luck.picture.lib.model.PictureSelector;
import com.luck.picture.lib.utils.DensityUtil;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * viewBinding holds this activity's views. Tab fragments are created lazily and kept for the
 * activity's lifetime, and switching tabs hides and shows them rather than replacing them.
 */
public class StudentHomeActivity extends BaseActivity<ActivityStudentHomeBinding> {

    /**
     * Request code for ScannerActivity; onActivityResult checks it after the picker codes 188 and
     * 10000, so it must stay different from both.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    /**
     * Each tab fragment is null until its tab is first shown; setChooseView creates and adds each
     * one once and afterwards only shows or hides it, so these references are how it tells first
     * use from later use.
     */
    CommunityFragment communityFragment;
    MessageFragment messageFragment;
    MineFragment mineFragment;
    LearnFragment learnFragment;
    InstitutionFragment institutionFragment;
    /**
     * Fetched again on every setChooseView call and used only to open that call's transaction.
     */
    FragmentManager manager;

    /**
     * index counts back presses for the double-press exit: 0 means none is pending and 1 means one
     * press was seen. num is the tab last passed to setChooseView: 0 community, 1 learn, 2
     * message, 3 mine, 4 institution.
     */
    int index = 0;
    int num = 0;

    /**
     * The update dialog that is currently open; its item callback sets this back to null.
     */
    UpAppProgressDialog upDialog = null;

    /**
     * The privacy dialog and its decline, agree and content views, all bound inside showdialogs
     * after the dialog is shown.
     */
    private Dialog dialog;
    private TextView agreeDialog, disDialog, mtvcon;
    Window window;
    /**
     * Bound to the looper of the thread that creates the activity; showClaim uses it to hide the
     * points badge after a delay.
     */
    private Handler handler = new Handler();

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        window = getWindow();
        // Clears the translucent bars and requests a light status bar with the layout drawn
        // beneath it, so the white bar colour set next gets dark icons; setChooseView repeats
        // these flags for each tab.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // mLnMineTop becomes a spacer exactly one status bar tall, because the layout is drawn
        // beneath the status bar; its width is a fixed 20 px.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

        /**
         * 初始化身份操作
         */
        AppConfig.roles = "ROLE_LOGIN";

        // The drawer is 80% of the real screen width, truncated to an int; for example, a 1080 px
        // screen gives an 864 px sidebar.
        int screenWidth = DensityUtil.INSTANCE.getRealScreenWidth(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (screenWidth * 0.8), ViewGroup.LayoutParams.MATCH_PARENT);
        viewBinding.layoutSidebar.setLayoutParams(layoutParams);


        MyApplocation.baseHelper();

        // num starts at 0, so this first call meets the same-tab refresh condition, but
        // communityFragment is still null, so nothing is refreshed and the fragment is simply
        // added.
        setChooseView(0);
        requestLocation();
        getVersion();
        // The dialog keeps appearing on every start until the user agrees, because only its agree
        // button stores isFirst as true.
        if (!AccountInfo.getIsfirst()) {
            showdialogs();
        }

        /**
         * 每日领积分
         */
        requestClaim();
    }

    /**
     * Camera, message and mine need a non-empty token and otherwise show tipDialog and stop. The
     * learning slot is open to everyone: it opens the learn fragment (1) when logged out or in the
     * student role, and the institution fragment (4) for a logged-in user in any other role. The
     * role cases switch AppConfig.roles, relabel tab two, swap fragments 1 and 4 only when that
     * slot is the one shown, close the drawer and re-highlight the buttons.
     */
    @OnClick({R.id.mLnmain_01, R.id.mLnmain_02, R.id.mLnmain_03, R.id.mLnmain_04, R.id.lay_camera})
    @Optional
    public void onClick(View view) {
        // Every click cancels a pending first back press, so the double-back exit has to start
        // over after any tab change.
        index = 0;
        switch (view.getId()) {
            case R.id.lay_camera:
                if (AccountInfo.getToken().equals("")) {
                    tipDialog();
                    return;
                }
                photoNote();
                break;
            case R.id.mLnmain_01:
                setChooseView(0);
                break;
            case R.id.mLnmain_02:

                if (AccountInfo.getToken().equals("")) {
                    setChooseView(1);
                } else if (AppConfig.roles.equals("ROLE_LOGIN")) {
                    setChooseView(1);
                } else {
                    setChooseView(4);
                }
                break;
            case R.id.mLnmain_03:
                if (AccountInfo.getToken().equals("")) {
                    tipDialog();
                    return;
                }
                EventBus.getDefault().post(new MyEventBus(AppConfig.Notification));
                setChooseView(2);
                break;
            case R.id.mLnmain_04:
                if (AccountInfo.getToken().equals("")) {
                    tipDialog();
                    return;
                }
                setChooseView(3);
                break;
            case R.id.tv_stu:
                AppConfig.roles = "ROLE_LOGIN";
                viewBinding.mTvmain02.setText("学习");
                // The swap only happens while the slot shows the institution fragment (num 4); on
                // any other tab only the role and the label change, and the next visit to the slot
                // picks the fragment from the role.
                if (num == 4) {
                    setChooseView(1);
                }
                viewBinding.drawerLayout.close();
                sideView();
                break;
            case R.id.tv_organ:
                // Coaches, judged by the code of the first entry in the stored user's roles list,
                // may not switch to the institution role. This needs a stored user with at least
                // one role.
                if (((UserInfoBean.userData.RolesDTO) AccountInfo.getUserInfoBean().getUser().getRoles().get(0)).getCode().equals("ROLE_COACH")) {
                    ToastUtil.showToast(this, "暂无权限");
                    return;
                }
                AppConfig.roles = "ROLE_SERVER";
                viewBinding.mTvmain02.setText("教培");
                if (num == 1) {
                    setChooseView(4);
                }
                viewBinding.drawerLayout.close();
                sideView();
                break;
            case R.id.tv_teacher:
                AppConfig.roles = "ROLE_COACH";
                viewBinding.mTvmain02.setText("教培");
                if (num == 1) {
                    setChooseView(4);
                }
                viewBinding.drawerLayout.close();
                sideView();
                break;
        }

    }

    /**
     * 身份切换意见处理
     */
    public void sideView() {
        // Every role button is reset to the white background, black text and plain icon first, so
        // exactly one button is highlighted afterwards when roles holds one of the three known
        // values and none when it holds anything else. For the two institution roles, setIdentity
        // is also called on institutionFragment if it has been created, so the fragment can follow
        // the role.
        viewBinding.tvStu.setBackground(getResources().getDrawable(R.drawable.ra8_white_bg));
        viewBinding.tvOrgan.setBackground(getResources().getDrawable(R.drawable.ra8_white_bg));
        viewBinding.tvTeacher.setBackground(getResources().getDrawable(R.drawable.ra8_white_bg));

        viewBinding.tvStu.setTextColor(getResources().getColor(R.color.black));
        viewBinding.tvOrgan.setTextColor(getResources().getColor(R.color.black));
        viewBinding.tvTeacher.setTextColor(getResources().getColor(R.color.black));
        viewBinding.tvStu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_stu, 0, 0, 0);
        viewBinding.tvOrgan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_organ, 0, 0, 0);
        viewBinding.tvTeacher.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_teacher, 0, 0, 0);
        if (AppConfig.roles.equals("ROLE_LOGIN")) {
            viewBinding.tvStu.setTextColor(getResources().getColor(R.color.white));
            viewBinding.tvStu.setBackground(getResources().getDrawable(R.drawable.ra8_blue_bg));
            viewBinding.tvStu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_stu1, 0, 0, 0);
        } else if (AppConfig.roles.equals("ROLE_SERVER")) {
            viewBinding.tvOrgan.setTextColor(getResources().getColor(R.color.white));
            viewBinding.tvOrgan.setBackground(getResources().getDrawable(R.drawable.ra8_blue_bg));
            viewBinding.tvOrgan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_organ1, 0, 0, 0);
            if (institutionFragment != null) {
                institutionFragment.setIdentity();
            }
        } else if (AppConfig.roles.equals("ROLE_COACH")) {
            viewBinding.tvTeacher.setTextColor(getResources().getColor(R.color.white));
            viewBinding.tvTeacher.setBackground(getResources().getDrawable(R.drawable.ra8_blue_bg));
            viewBinding.tvTeacher.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_sidebar_teacher1, 0, 0, 0);
            if (institutionFragment != null) {
                institutionFragment.setIdentity();
            }
        }

    }

    @Override
    protected View getAtView() {
        // Gives the base class the camera button when it asks for this view.
        return viewBinding.layCamera;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("WebActivity", "111111:" + Activity.RESULT_OK);
        Log.e("WebActivity", "111111:" + requestCode);
        Log.e("WebActivity", "111111:" + resultCode);
        // Only RESULT_OK results are handled. Codes 188 and 10000 both carry picker selections and
        // open the note editor with them. REQUEST_CODE_SCAN carries the scanned text in the
        // result_content extra, which is passed to getQRcode.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                EditNotes2Activity.show(this, PictureSelector.obtainSelectResults(data));
            } else if (requestCode == 10000) {
                EditNotes2Activity.show(this, PictureSelector.obtainSelectResults(data));
            } else {
                if (requestCode == REQUEST_CODE_SCAN){
                    if (data != null) {
                        String content = data.getExtras().getString("result_content");
                        // A scan result without result_content is dropped with no message.
                        if (content==null)
                            return;
                        getQRcode(content);
                    }
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The role highlighting is applied again every time the screen returns, for example after
        // the drawer changed the role or another screen was closed.
        sideView();
        if (!AccountInfo.getToken().equals("")) {
            // Runs only while logged in. On success, a task posted to the main looper 10 ms later
            // checks the stored user. A missing user or status N opens a popup that can't be
            // dismissed, whose action logs the user out. In every case the helper is set up again
            // and the question bank update is started.
            new GetUserInfo().GetUserApi(new GetUserInfo.UserBack() {
                @Override
                public void sucss(BaseBean<UserInfoBean> baseBean) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (AccountInfo.getUserInfoBean().getUser() == null || AccountInfo.getUserInfoBean().getUser().getStatus().equals("N")) {
                                new XPopup.Builder(mContext)
                                        .atView(viewBinding.layCamera)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(new PopupTextMenu(mContext, new PopupTextMenu.ItemOnClickListener() {
                                            @Override
                                            public void isCheng(int t) {
                                                Log.e("11111", "退出3333");
                                                // Logs out: clears the stored user, token and cached
                                                // ids, brings this activity forward, returns to tab
                                                // 0 and refreshes the community feed. The ExitLogin
                                                // branch of helloEventBus runs the same steps and
                                                // also resets the role.
                                                AccountInfo.setUserinfo("");
                                                AccountInfo.setToken("");
                                                AppConfig.openid = "";
                                                AppConfig.myID = "";
                                                // REORDER_TO_FRONT brings the existing instance of
                                                // this activity to the top rather than stacking a
                                                // new one.
                                                Intent intent = new Intent(mContext, StudentHomeActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                startActivity(intent);
                                                setChooseView(0);
                                                if (communityFragment != null) {
                                                    communityFragment.clickRefresh();
                                                }
                                            }
                                        }))
                                        .show();
                            }
                            MyApplocation.baseHelper();
                            QuestionManage.updateQuestionBank(new QuestionManage.CallBack() {
                                @Override
                                public void complete(boolean isSuccess) {
                                    if (!isSuccess) {
                                        // Runs only when the bank update reports failure. It
                                        // builds a ReadData from the user's license and drone
                                        // types; the object is only constructed and is not stored
                                        // anywhere.
                                        ReadData readData = new ReadData(mContext, AccountInfo.getUserInfoBean().getLicenseType(), AccountInfo.getUserInfoBean().getDroneType(), null);
                                    }
                                }
                            });
                        }
                    }, 10);
                }

                @Override
                public void erry(String msg) {
                    // A failed profile load only shows the message in a toast; the stored session
                    // is left unchanged.
                    ToastUtil.showToast(mContext, msg);
                }
            });
        }
    }


    /**
     * The parameter shadows the field, so this.num still holds the previous tab until it is
     * assigned below. One transaction hides every existing fragment and recolours the bar through
     * setTabView, then adds the target fragment on first use or shows it. A value outside 0 to 4
     * leaves every fragment hidden. Committing with state loss lets the call run after
     * onSaveInstanceState, for example from network callbacks.
     */
    public void setChooseView(int num) {

        // Selecting tab 0 again while it is current refreshes the feed. For example, current 0 and
        // request 0 refreshes, while current 2 and request 0 does not. This check must stay before
        // num is overwritten.
        if (this.num == num && this.num == 0) {
            if (communityFragment != null) {
                communityFragment.clickRefresh();
            }
        }

        this.num = num;
        // Global copy of the current tab, kept in step with num on every switch.
        AppConfig.index = num;
        manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        setTabView(ft, num);
        switch (num) {
            case 0:
                // Tab 0 uses a white status bar with the light-bar flag so its icons stay dark.
                // Tabs 1 to 4 repeat the same flags with a transparent bar so their own content
                // shows beneath it.
                window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.WHITE);
                viewBinding.mLnMineTop.setVisibility(View.GONE);
                // Each fragment is added to mFlMain only once and only toggled afterwards; adding
                // it again would stack a second instance in the container.
                if (communityFragment == null) {
                    communityFragment = new CommunityFragment();
                    ft.add(viewBinding.mFlMain.getId(), communityFragment);
                } else ft.show(communityFragment);

                break;
            case 1:
                window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                viewBinding.mLnMineTop.setVisibility(View.GONE);
                if (learnFragment == null) {
                    learnFragment = new LearnFragment();
                    ft.add(viewBinding.mFlMain.getId(), learnFragment);
                } else ft.show(learnFragment);

                break;

            case 2:
                window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                viewBinding.mLnMineTop.setVisibility(View.GONE);
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    ft.add(viewBinding.mFlMain.getId(), messageFragment);
                } else ft.show(messageFragment);

                break;
            case 3:
                window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                viewBinding.mLnMineTop.setVisibility(View.GONE);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    ft.add(viewBinding.mFlMain.getId(), mineFragment);
                } else ft.show(mineFragment);

                break;
            case 4:
                window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                viewBinding.mLnMineTop.setVisibility(View.GONE);
                if (institutionFragment == null) {
                    institutionFragment = new InstitutionFragment();
                    ft.add(viewBinding.mFlMain.getId(), institutionFragment);
                } else ft.show(institutionFragment);

                break;
        }
        // Runs after setTabView queued the hides, so the hide of the old fragment and the show of
        // the new one happen together.
        ft.commitAllowingStateLoss();
    }

    //切换导航栏位置
    private void setTabView(FragmentTransaction ft, int num) {
        // Only fragments that already exist are hidden. Every icon and label is then greyed and
        // one slot is highlighted; tabs 1 and 4 share the second slot, so either one lights it.
        if (communityFragment != null) ft.hide(communityFragment);
        if (learnFragment != null) ft.hide(learnFragment);
        if (messageFragment != null) ft.hide(messageFragment);
        if (mineFragment != null) ft.hide(mineFragment);
        if (institutionFragment != null) ft.hide(institutionFragment);

        viewBinding.mIvmain01.setImageResource(R.mipmap.icon_z_1_1);
        viewBinding.mIvmain02.setImageResource(R.mipmap.icon_z_4_1);
        viewBinding.mIvmain03.setImageResource(R.mipmap.icon_z_3_1);
        viewBinding.mIvmain04.setImageResource(R.mipmap.icon_z_2_1);
        viewBinding.mTvmain01.setTextColor(getResources().getColor(R.color.c25000000));
        viewBinding.mTvmain02.setTextColor(getResources().getColor(R.color.c25000000));
        viewBinding.mTvmain03.setTextColor(getResources().getColor(R.color.c25000000));
        viewBinding.mTvmain04.setTextColor(getResources().getColor(R.color.c25000000));
        switch (num) {
            case 0:
                viewBinding.mTvmain01.setTextColor(getResources().getColor(R.color.c85000000));
                viewBinding.mIvmain01.setImageResource(R.mipmap.icon_z_1);
                break;
            case 1:
            case 4:
                viewBinding.mTvmain02.setTextColor(getResources().getColor(R.color.c85000000));
                viewBinding.mIvmain02.setImageResource(R.mipmap.icon_z_4);
                break;
            case 2:
                viewBinding.mTvmain03.setTextColor(getResources().getColor(R.color.c85000000));
                viewBinding.mIvmain03.setImageResource(R.mipmap.icon_z_3);
                break;
            case 3:
                viewBinding.mTvmain04.setTextColor(getResources().getColor(R.color.c85000000));
                viewBinding.mIvmain04.setImageResource(R.mipmap.icon_z_2);
                break;
        }
    }


    /**
     * 全局通信
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {
        // Branches on the event's tag string: ExitLogin logs out and resets the role to student,
        // TimeOut asks for a token refresh, Scan checks the camera permission and opens the
        // scanner, and login_success claims daily points and refreshes the feed. Any other tag is
        // ignored. The subscription runs on the main thread, so views may be changed here.
        if (message.getBiaoshi().equals(AppConfig.ExitLogin)) {
            Log.e("11111", "退出2222");
            AccountInfo.setUserinfo("");
            AccountInfo.setToken("");
            AppConfig.openid = "";
            AppConfig.myID = "";
            Intent intent = new Intent(mContext, StudentHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            setChooseView(0);
            if (communityFragment != null)
                communityFragment.clickRefresh();
            // Unlike the popup logout in onResume, this path also resets the role and the tab-two
            // label, so the next onResume highlights the student button.
            AppConfig.roles = "ROLE_LOGIN";
            viewBinding.mTvmain02.setText("学习");
        } else if (message.getBiaoshi().equals(AppConfig.TimeOut)) {
            // A successful refresh is not acted on here; only a failure shows its message.
            new GETRefreshTokenInfo().GETRefreshTokenInfo(new GETRefreshTokenInfo.UserBack() {
                @Override
                public void sucss(BaseBean<LoginBean> baseBean) {

                }

                @Override
                public void erry(String msg) {
                    ToastUtil.showToast(mContext, msg);
                }
            });
        } else if (message.getBiaoshi().equals(AppConfig.Scan)) {
            String[] permissions = {Manifest.permission.CAMERA};
            // ToolUtil.isPermissions is called with code 2 and the camera permission. Its onClick1
            // callback goes on to the XXPermissions request through the custom interceptor, and
            // onClick2 takes no action.
            ToolUtil.isPermissions(mContext, 2, new ToolUtil.CallBack() {
                @Override
                public void onClick1(String msg) {
                    XXPermissions.with(mContext)
                            .permission(Permission.CAMERA)
                            .interceptor(new PermissionInterceptor())   //自定义拦截器
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant shows a toast and leaves the scanner closed;
                                    // only a full grant reaches goScan.
                                    if (!all) {
                                        Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    goScan();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never is true for a permanent denial, which sends the user
                                    // to the system permission settings; any other denial only
                                    // shows a toast.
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
                public void onClick2(String msg) {

                }
            }, permissions);
        }else if (message.getBiaoshi().equals("login_success")){
            // Runs after login so the points claim and the feed reflect the new session.
            requestClaim();
            if (communityFragment != null)
                communityFragment.clickRefresh();
        }
    }

    private void goScan() {
        // The frame sizes are given in dp and turned into pixels by DisplayUtil, and scanning from
        // a picture is switched off. The result comes back to onActivityResult under
        // REQUEST_CODE_SCAN.
        Intent intent = new Intent(mContext, ScannerActivity.class);
        intent.putExtra("scan_frame_width", DisplayUtil.dp2px(mContext, 200));
        intent.putExtra("scan_frame_height", DisplayUtil.dp2px(mContext,200));
        intent.putExtra("scan_frame_top_padding", DisplayUtil.dp2px(mContext,100));
        intent.putExtra("is_enable_scan_from_pic",false);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView and comes before super, so no later bus event
        // reaches this activity once it is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 按两次退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press sets index to 1 and shows a tip; a second press while index is 1
        // finishes the activity. There is no timer: a pending press lasts until a second back
        // press or any tab click resets it. For the back key super is never called, so only this
        // logic decides when the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//判断按下返回键
            if (index == 0) {
                index = 1;
                ToolUtil.showTip(mContext, "再次按下退出应用");
            } else {
                index = 0;//初始化
                finish();
            }
            return false;//return true代表按键被消耗掉，不再向下执行
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * 返回图片执行
     *
     * @param data
     */
    public void setImgData(Intent data) {
        // Passes the picker selection in data to ImageManagement for upload; none of the three
        // listener callbacks takes any action.
        new ImageManagement().ImageManagement(mContext, PictureSelector.obtainSelectResults(data), new ImageManagement.OnUploadListener() {
            @Override
            public void onSingleSuccess(List<UploadImgBean> data) {

            }

            @Override
            public void onSingleError(String originPath, String message) {

            }

            @Override
            public void onAllComplete(int img, int success) {

            }
        });
    }


    public void showSidebar() {
        // Opens the role drawer from the start edge of drawerLayout.
        viewBinding.drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent, such as the reorder-to-front intent sent on logout, drops the mine
        // fragment reference, so the next visit to tab 3 creates and adds a new one; the previous
        // instance is not removed here.
        mineFragment = null;
    }

    /**
     * 请求定位
     */
    private void requestLocation() {
        // Uses the inherited getLocation; without a location the method returns and sends no
        // request. Latitude and longitude are sent as strings.
        Location location = getLocation(false);
        if (location == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("latitude", String.valueOf(location.getLatitude()));
            jsonObject.put("longitude", String.valueOf(location.getLongitude()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest8887()
                .postNoteLocation(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LocationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<LocationBean> response) {
                        // The result is stored app-wide only when the code is 00, data is present
                        // and the city is non-empty; errors are ignored.
                        if (response.getCode().equals("00")) {
                            if (response.getData() != null) {
                                if (StringUtil.isNotNullOrEmpty(response.getData().getCity())) {
                                    MyApplocation.INSTANCE.setLocationBean(response.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 升级信息获取
     */
    private void getVersion() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for the latest android STUDENT package. put with literal keys and string values
            // does not throw JSONException, so the rethrow is not expected to run.
            jsonObject.put("appType", "android");
            jsonObject.put("packageType", "STUDENT");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getloginRequest().postVersion(NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<VersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<VersionBean> response) {
                        if (response.getCode().equals("00")) {
                            // The raw data string is stored whenever the code is 00, even when no
                            // update is offered.
                            AccountInfo.setVersionBean(response.getDataString());
                            // The local version is fixed at 4. A server versionCode above it, for
                            // example 5, leads to an update offer; 4 or lower does nothing more.
                            int upDateVer = 4;
                            int versionCode = response.getData().getVersionCode();
                            if (upDateVer < versionCode) {
                                // A non-empty stored subject for this softwareVersion means this
                                // optional version was already offered, so the method returns.
                                // Returning here skips the hideDialogLoading call at the end of
                                // onNext.
                                String str = AccountInfo.getSubject(response.getData().getSoftwareVersion());
                                if (!str.equals("")) return;
                                long fileSize;
                                // A missing or empty fileSize becomes 0; a non-numeric value
                                // throws NumberFormatException from parseLong.
                                if (response.getData().getFileSize() == null || response.getData().getFileSize().equals(""))
                                    fileSize = 0;
                                else
                                    fileSize = Long.parseLong(response.getData().getFileSize());

                                // forcedUpdate 1 makes the dialog forced and is never recorded, so
                                // it appears on every start. Any other value marks the version as
                                // offered, so the next check returns early at the stored-subject
                                // test.
                                boolean isForcedUpdate = false;
                                if (response.getData().getForcedUpdate().equals("1")) {
                                    isForcedUpdate = true;
                                } else {
                                    AccountInfo.setSubject("1", response.getData().getSoftwareVersion());
                                }
                                // The dialog gets drawerLayout as its parent view along with the
                                // file details, and its item callback clears upDialog.
                                upDialog = new UpAppProgressDialog(mContext, viewBinding.drawerLayout, isForcedUpdate, false, response.getData().getFileId(), response.getData().getUpdateDesc(), response.getData().getFileName(), fileSize, new UpAppProgressDialog.ItemOnClickListener() {
                                    @Override
                                    public void item(String bs) {
                                        upDialog = null;
                                    }
                                });
                            }
                        } else {
                            // A code other than 00 shows the server's message.
                            ToolUtil.showTip(mContext, response.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    public void showdialogs() {
        // Builds the consent dialog that blocks first use. Each bracketed agreement title in the
        // text becomes a clickable link to its page. Agree stores isFirst as true and calls
        // fenxiang; decline stores false and closes the activity. Neither back nor a tap outside
        // closes the dialog.
        Log.e("PrivacyDialog", "------点击隐私政策的相关操作------");
        String context1 = getString(R.string.dialog_context1);
        String context2 = getString(R.string.dialog_context2);
        String context3 = getString(R.string.dialog_context3);
        // The three texts are joined with blank lines, each starting with &&, and replace turns
        // every & into three spaces. Each paragraph therefore opens with a six-space indent.
        String reaclContext = "&&" + context1 + "\n" + "\n" + "&&" + context2 + "\n" + "\n" + "&&" + context3;
        reaclContext = reaclContext.replace("&", "   ");
        View root = LayoutInflater.from(getApplication()).inflate(R.layout.dialog_yinsi, null); //载入dialog_yinsi.xml文件
        dialog = new Dialog(this, R.style.dialogss);
        dialog.setCanceledOnTouchOutside(false);//点击空白部分禁止掉框
        dialog.setContentView(root);
        dialog.show();
        disDialog = dialog.findViewById(R.id.mTv_disDia);
        agreeDialog = dialog.findViewById(R.id.mTv_agreeDia);
        mtvcon = dialog.findViewById(R.id.mTv_context);
        // itemType1 is both the search start and the match start for the first title, and
        // itemType2 is its end. The second loop reuses itemType2 as the match start and itemType3
        // as the search start and end.
        int itemType1 = 0;
        int itemType2 = 0;
        int itemType3 = 0;
        SpannableString spannableString = new SpannableString(reaclContext);//要改变显示的文字
        String nameSubString1 = "《用户协议》";//要改变文字颜色的字符串
        String nameSubString2 = "《隐私政策》";//要改变文字颜色的字符串
        while ((itemType1 = reaclContext.indexOf(nameSubString1, itemType1)) > -1) {
            // 6 is the length of the bracketed title, brackets included, so the span covers the
            // whole title. For example, a match at 10 spans 10 to 16, and the search resumes at
            // 16.
            itemType2 = itemType1 + 6;
            spannableString.setSpan(new ToolUtil.QMUITouchableSpan(getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.white), getResources().getColor(R.color.white)) {
                @Override
                public void onSpanClick(View widget) {
                    Log.e("PrivacyDialog", "------点击用户协议的相关操作------");
                    WebAgreementActivity.show(mContext, "用户注册协议", "2c9363a398efe46301997e86e25002ae");
                }
            }, itemType1, itemType2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            itemType1 = itemType2;

        }
        while ((itemType2 = reaclContext.indexOf(nameSubString2, itemType3)) > -1) {
            // itemType3 moves past each match so the next indexOf starts after it; without this
            // step the same match would be found forever.
            itemType3 = itemType2 + 6;
            spannableString.setSpan(new ToolUtil.QMUITouchableSpan(getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.white), getResources().getColor(R.color.white)) {
                @Override
                public void onSpanClick(View widget) {
                    Log.e("PrivacyDialog", "------点击隐私政策的相关操作------");
                    WebAgreementActivity.show(mContext, "隐私协议", "2c9363a398efe46301997e87821602af");
                }
            }, itemType2, itemType3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mtvcon.setText(spannableString);
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        mtvcon.setMovementMethod(LinkMovementMethod.getInstance());

        agreeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing true here is what stops initView from showing this dialog on later
                // starts.
                AccountInfo.setIsfirst(true);//改变隐私政策状态；
                MyApplocation.getInstance().fenxiang();
                dialog.dismiss();

            }
        });

        disDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining stores false and finishes the activity, so the dialog appears again
                // the next time it opens.
                AccountInfo.setIsfirst(false);//隐私政策状态；
                dialog.dismiss();
                finish();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the first back event so the back key can't close the dialog; the user
                // must tap agree or decline.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });

    }

    /**
     * 每日积分
     */
    private void requestClaim() {
        // Claims at most once per calendar date. It is skipped when logged out, when
        // Constant.usePoints is off, or when Claim_date already equals today's date string. The
        // date is saved only after a 00 response, so a failed claim is tried again on the next
        // call from initView or login_success.
        if (AccountInfo.getToken().equals("")) return;
        if (!Constant.usePoints) return;
        if (DateUtil.getCurDate().equals(SPUtil.getInstance(mContext).getString("Claim_date", "")))
            return;
        JSONObject jsonObject = new JSONObject();
        NetWorkManager.getRequest8887()
                .postClaim(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if ("00".equals(bean.getCode())) {
                            // The date is saved before the badge is shown, so the claim is not
                            // sent again the same day.
                            SPUtil.getInstance(mContext).putString("Claim_date", DateUtil.getCurDate());
                            showClaim();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getQRcode(String Rcode){
        try {
            String type = "";
            // The text is URL-decoded, then every ? becomes & so the first query parameter splits
            // like the rest. For example, base?appid=x&state=y becomes base&appid=x&state=y and
            // splits into base, appid=x and state=y. A malformed percent escape throws
            // IllegalArgumentException, which is caught below and only logged.
            String decode = URLDecoder.decode(Rcode, "UTF-8");

            Log.e("TAG", "onActivityResult: "+decode);
            decode = decode.replace("?","&");

            // Only text starting with the OAuth authorize URL is handled as a login; any other
            // decoded text is shown as a tip.
            if (decode.startsWith("https://open.weixin.qq.com/connect/oauth2/authorize")){
                // A login needs a stored user with a unionId; without one a tip is shown and no
                // request is made.
                if (AccountInfo.getUserInfoBean().getUser().getUnionId()==null||AccountInfo.getUserInfoBean().getUser().getUnionId().equals("")){
                    ToolUtil.showTip(mContext,"请先绑定微信");
                    return;
                }
                String[] split = decode.split("&");
                String state="";
                String departId = "";
                String t = "";
                boolean isAppID = false;
                // Matching is by prefix: state, type and departId match any segment that begins
                // with those words, while t= keeps type from also matching t. The value is the
                // part after the first =; for example, state=a=b gives a. Later duplicate segments
                // overwrite earlier ones.
                for (String s : split) {
                    if ("appid=YOUR_WECHAT_APP_ID".equals(s)){
                        isAppID = true;
                    }else if (s.startsWith("state")){
                        //获取state
                        String[] stateSplit = s.split("=");
                        if (stateSplit.length>1){
                            state = stateSplit[1];
                        }
                    }else if (s.startsWith("type")){
                        //获取type
                        String[] stateSplit = s.split("=");
                        if (stateSplit.length>1){
                            type = stateSplit[1];
                        }
                    }else if (s.startsWith("t=")){
                        String[] stateSplit = s.split("=");
                        if (stateSplit.length>1){
                            t = stateSplit[1];
                        }
                    }else if (s.startsWith("departId")){
                        String[] stateSplit = s.split("=");
                        if (stateSplit.length>1){
                            departId = stateSplit[1];
                        }
                    }
                }
                // Without the exact appid segment the decoded text is shown and no request is
                // made.
                if (!isAppID){
                    ToolUtil.showTip(mContext,decode);
                    return;
                }
                getRcodeLogin(type,state,departId,t);

            }else{
                ToolUtil.showTip(mContext,decode);
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    private void getRcodeLogin(String type,String state, String departId, String time){
        // Sends the parsed fields, the t value as time and the user's unionId, with the session
        // token. The server's message is shown whatever the response code.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",type);
            jsonObject.put("state",state);
            jsonObject.put("departId",departId);
            jsonObject.put("time",time);
            jsonObject.put("unionId", AccountInfo.getUserInfoBean().getUser().getUnionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestQRcode()
                .postQRcodeLogin(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        if (response.getCode().equals("00")) {

                        }
                        ToolUtil.showTip(mContext,response.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures close any loading indicator and show nothing else.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    private void showClaim() {
        // Shows the claim badge and hides it 2000 ms later through the shared handler; every call
        // posts its own hide.
        viewBinding.ivClaim.setVisibility(View.VISIBLE);
        handler.postDelayed(() -> viewBinding.ivClaim.setVisibility(View.GONE), 2000);
    }
}
