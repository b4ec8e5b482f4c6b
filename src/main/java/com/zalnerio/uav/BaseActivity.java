/*
 * Supplies a generic base for screens backed by a ViewBinding. onCreate builds the binding by
 * reflection from the subclass's type argument, then runs the initArgs, kuangao, initWidget,
 * initView and initData hooks in that order, or finishes at once when initArgs returns false. A
 * static list of weak references shared by every subclass records live instances, so
 * closeActivityIfExists and isActivityRunning can find them by exact class. The prompt dialogs
 * share the one `dialog` field and the loading dialog lives in mLoadingDialog. getLocation and
 * getLocation2 ask for permission through getPess, and the startActivity overloads are gated by
 * the per-instance canClick debounce.
 */
package com.zalnerio.uav;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.dialog.LoadingDialog;
import com.zalnerio.uav.util.Constant;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.dialog.PopupAddDynamicMenu;
import com.zalnerio.uav.home.activity.WebAgreementActivity;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.login.SwitchPhoneActivity;
import com.zalnerio.uav.util.GlideEngine;
import com.zalnerio.uav.util.MediaConverter;
import com.zalnerio.uav.util.PermissionInterceptor;
import com.zalnerio.uav.util.PictureSelectorUtil;
import com.zalnerio.uav.util.SPUtil;
import com.zalnerio.uav.util.StatusBarUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.luck.picture.lib.adapter.PreviewVideoHolder;
import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.language.Language;
import com.luck.picture.lib.model.PictureSelector;
import com.luck.picture.lib.model.SelectionCameraModel;
import com.luck.picture.lib.model.SelectionMainModel;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * T must be named as a concrete type argument by the direct subclass, because onCreate reads it
 * from getGenericSuperclass; a further subclass that does not redeclare the argument fails the
 * ParameterizedType cast.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * canClick compares the elapsed time with a strict greater-than, so a second launch of the
     * same target exactly 500 ms later is still dropped.
     */
    private static final long CLICK_INTERVAL = 500; // 防止重复点击间隔（毫秒）
    /**
     * Screen size in pixels, filled by kuangao during onCreate before initWidget runs; both stay 0
     * until then.
     */
    protected int mWidth = 0;
    protected int mHeight = 0;
    /**
     * Shared by showLoading, showLoading2 and hideDialogLoading; null means no loading dialog
     * exists and the next show call creates one.
     */
    protected LoadingDialog mLoadingDialog;
    /**
     * Set to this in onCreate, so it is null before onCreate; showLoading and showLoading2 check
     * it before building a dialog.
     */
    public BaseActivity mContext;
    /**
     * Static, so one list spans every subclass instance; the Vector synchronizes add and remove,
     * and weak references keep the list from holding destroyed screens in memory. An entry is
     * removed only by its own activity's onDestroy.
     */
    private static final List<WeakReference<BaseActivity>> activities = new Vector<>();
    /**
     * Debounce state for canClick, per instance; it is updated only when a launch is allowed.
     */
    private long lastClickTime = 0;
    private String lastTargetActivity = "";
    /**
     * One slot overwritten by showDialogtext, both showEditDialog overloads, showDialogBlock and
     * showdialogs; button handlers dismiss whatever this field holds when clicked, which is the
     * most recently shown dialog.
     */
    public Dialog dialog = null;

    /**
     * Stays null if the reflective inflate in onCreate fails.
     */
    public T viewBinding;
    /**
     * Window features are requested before super.onCreate and setContentView, because a feature
     * request after content is set is rejected by the framework.
     */
    @Override
    protected void onCreate(Bundle arg0) {
        // 去除标题栏
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // 应用夜间白天模式（FOLLOW_SYSTEM
        // 跟随系统；MODE_NIGHT_NO：关闭夜间模式；MODE_NIGHT_YES：开启夜间模式）
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(arg0);

        // 状态栏文字深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 沉浸式状态栏
        StatusBarUtil.transparencyBar(this);// 全透明
        StatusBarUtil.StatusBarLightMode(this);// 沉浸式
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // Registration happens before the binding and hooks run, so isActivityRunning already sees
        // this instance while its initArgs or init hooks are running.
        mContext = this;
        activities.add(new WeakReference<>(this));

        // 反射 获取 ViewBinding 实例
        Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Calls the binding class's static inflate(LayoutInflater), so invoke gets a null
        // receiver. If reflection fails, only the stack trace is printed: no content view is set,
        // viewBinding stays null and the hooks still run.
        try {
            Method method = type.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) method.invoke(null,  getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Extras are null when the intent carries none; initArgs receives that null as it is.
        Bundle extras = getIntent().getExtras();
        // kuangao runs first so mWidth and mHeight are ready for the later hooks, and initWidget
        // binds ButterKnife only after setContentView has attached the views.
        if (initArgs(extras)) {
            kuangao();
            initWidget();
            initView();
            initData();
        } else {
            // A false result from initArgs ends the screen without running kuangao or any init
            // hook.
            finish();
        }
    }

    /**
     * 移除当前activity的引用
     */
    @Override
    protected void onDestroy() {
        // Unregisters locationListener, which getLocation and getLocation2 register when no last
        // known fix exists, then drops this instance's registry entry. The loop breaks right after
        // remove so the iterator is not advanced over the changed list; cleared references from
        // other screens are not purged here.
        super.onDestroy();
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
        for (WeakReference<BaseActivity> activity : activities) {
            if (activity.get() == this) {
                activities.remove(activity);
                break;
            }
        }
    }

    /**
     * 关闭已存在的指定 Activity
     */
    public static void closeActivityIfExists(Class<?> clazz) {
        // Matches the exact class, so subclasses of clazz are not closed, and it finishes every
        // matching instance. finish only schedules destruction, so each entry is removed later in
        // that activity's onDestroy rather than during this loop.
        for (WeakReference<BaseActivity> activityRef : activities) {
            BaseActivity<?> activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    /** Whether a live instance of the Activity class is open (not finishing). */
    public static boolean isActivityRunning(Class<?> clazz) {
        // Instances that are already finishing count as not running, so this returns false right
        // after closeActivityIfExists on the same class.
        for (WeakReference<BaseActivity> activityRef : activities) {
            BaseActivity<?> activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && activity.getClass().equals(clazz)) return true;
        }
        return false;
    }

    /**
     * 隐藏软键盘
     *
     * @param editText Dialog Fragment 里面隐藏软键盘用getCurrentFocus()，Activity 用传进来的View
     */
    protected void hideInputKeyboard(View editText) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 初始化参数
     *
     * @return 是否继续初始化页面
     */

    protected boolean initArgs(Bundle bundle) {
        // Subclasses override this to read the launch extras; returning false makes onCreate
        // finish the activity.
        return true;
    }

    /**
     * 初始化控件
     */


    protected void initWidget() {
        // 绑定ButterKnife，必须在setContentView之后
        ButterKnife.bind(this);
    }

    /**
     * 初始化视图
     */

    protected void initView() {
    }

    /**
     * 初始化数据
     */

    protected void initData() {
    }
    /**
     * Public with a View parameter, so a layout can bind it as a click handler; mContext is this
     * activity, so this closes the current screen.
     */
    public void blck(View view) {
        mContext.finish();
    }


    /**
     * 显示预加载有取消loading dialog
     */
    public void showLoading() {
        // The first call builds a dialog that ignores outside touches but can be cancelled with
        // back, and cancelling finishes the activity. Later calls dismiss the existing dialog and
        // show it again.
        if (mLoadingDialog == null && mContext != null) {
            mLoadingDialog = new LoadingDialog(mContext);
            // 手动取消不允许再显示
            mLoadingDialog.setCanceledOnTouchOutside(false);
            // Cancelling by back runs onCancel below, which closes the whole screen and not just
            // the dialog.
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    finish();
                }
            });
        } else {
            mLoadingDialog.dismiss();
        }

        if (mLoadingDialog != null && mContext != null) {
            try {
                mLoadingDialog.show();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * 显示预加载无取消loading dialog
     */
    public void showLoading2() {
        // Shares mLoadingDialog with showLoading: whichever runs first creates the dialog and sets
        // its cancel behaviour. If showLoading created it, this call shows a dialog that back can
        // still cancel, and the cancel still finishes the activity.
        LoadingDialog dialog = mLoadingDialog;
        if (dialog == null && mContext != null) {
            dialog = new LoadingDialog(mContext);
            // 手动取消不允许再显示
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            mLoadingDialog = dialog;
        } else {
            dialog.dismiss();
        }

        if (dialog != null && mContext != null) {
            try {
                dialog.show();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }
    /**
     * Result callback for getPess: onPerssSuss fires only when every requested permission is
     * granted, and onPerssErr fires on a partial grant or a denial.
     */
    public interface onPerss {
        void onPerssSuss();
        void onPerssErr();
    }

    /**
     * 关闭loadingdialog
     */

    public void hideDialogLoading() {
        // The field is cleared before dismissing, so the next showLoading or showLoading2 call
        // builds a fresh dialog with its own cancel settings.
        if (this.mLoadingDialog != null) {
            LoadingDialog loadingDialog = this.mLoadingDialog;
            this.mLoadingDialog = null;
            loadingDialog.dismiss();
        }
    }

    /**
     * Text dialogs and the cancel paths call onClick(); the confirm button of an edit dialog calls
     * onClick(String) with the edited text, so implementers need both methods.
     */
    public interface onDialogClick {
        void onClick();
        void onClick(String text);
    }

    /**
     * Chooses the dialog by type. "text" shows two buttons and "text1" hides the right one.
     * "edit1" caps input at 15 characters, and "edit" or any unknown type gives an uncapped edit
     * box. A null type throws NullPointerException from the String switch.
     */
    public void showDialog(String txtTitle, String txtTip, String hintTip,  String type, final onDialogClick dialogClick) {
        switch (type) {
            // 只有提示文字确定取消按钮
            case "text":
                showDialogtext(txtTitle, txtTip, null, null, "", dialogClick, null);
                break;

            // 只有提示文字和确定按钮
            case "text1":
                showDialogtext(txtTitle, txtTip, null, null, "1", dialogClick, null);
                break;

            // 限制输入长度的编辑框
            case "edit1":
                showEditDialog(txtTitle, txtTip, hintTip, null, null, 15, dialogClick, null);
                break;

            case "edit":
            default:
                showEditDialog(txtTitle, txtTip, hintTip, null, null, dialogClick, null);
                break;
        }
    }

    /**
     * Same routing as the overload above, but dialogCancel is passed only to the two text
     * variants; the edit variants get null as their cancel callback.
     */
    public void showDialog(String txtTitle, String txtTip, String hintTip, String type, final onDialogClick dialogClick, final onDialogClick dialogCancel) {
        switch (type) {
            // 只有提示文字确定取消按钮
            case "text":
                showDialogtext(txtTitle, txtTip, null, null, "", dialogClick, dialogCancel);
                break;

            // 只有提示文字和确定按钮
            case "text1":
                showDialogtext(txtTitle, txtTip, null, null, "1", dialogClick, dialogCancel);
                break;

            // 限制输入长度的编辑框
            case "edit1":
                showEditDialog(txtTitle, txtTip, hintTip, null, null, 15, dialogClick, null);
                break;

            case "edit":
            default:
                showEditDialog(txtTitle, txtTip, hintTip, null, null, dialogClick, null);
                break;
        }
    }

    /**
     * type "1" hides the right button and its divider, so a single button remains. The button
     * labels are replaced only when left and right both pass StringUtil.stringNotNull. type itself
     * must be non-null because equals is called on it.
     */
    public void showDialogtext(String txtTitle, String txtTip, String left, String right, String type, final onDialogClick dialogClick, final onDialogClick dialogCancel) {
        View view = getLayoutInflater().inflate(2131427737, null);

        // 显示标题
        setTextView(R.id.txtTitle, txtTitle, view);

        // 显示消息内容
        setTextView(R.id.txtContent, txtTip, view);

        // 取消按钮是否显示
        if (type.equals("1")) {
            view.<TextView>findViewById(R.id.btnRight).setVisibility(View.GONE);
            view.findViewById(R.id.line).setVisibility(View.GONE);
        }

        // 设置左右按钮内容
        if (StringUtil.stringNotNull(left) && StringUtil.stringNotNull(right)) {
            ((TextView) view.findViewById(R.id.btnLeft)).setText(left);
            ((TextView) view.findViewById(R.id.btnRight)).setText(right);
        }

        // Dismisses the dialog held in the shared field at click time and then runs dialogClick;
        // the right button below does the same with dialogCancel.
        view.findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialog != null && dialog.isShowing()) dialog.dismiss();

                // 设置回调数据
                if (dialogClick != null) {
                    dialogClick.onClick();
                }
            }
        });
        // 取消按钮
        view.findViewById(R.id.btnRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialog != null && dialog.isShowing()) dialog.dismiss();

                // 设置回调数据

                if (dialogCancel != null) {
                    dialogCancel.onClick();
                }
            }
        });

        AlertDialog.Builder ab;

        // Android 3.0才出现的功能
        if (Build.VERSION.SDK_INT >= 11) {
            // The explicit Holo Light theme is applied only from API 11 onward; older releases use
            // the default builder.
            ab = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            ab = new AlertDialog.Builder(this);
        }
        ab.setInverseBackgroundForced(true);

        // 自定义dialog
        ab.setView(view);
        // show creates and displays the dialog in one step, so the window exists when the next
        // block walks two levels up from R.id.contentDialog to paint the frame transparent. Any
        // failure there is swallowed and the default background remains.
        dialog = ab.show();

        // 去除对话框默认背景
        try {
            ((View) dialog.getWindow().getDecorView().
                    findViewById(R.id.contentDialog).
                    getParent().
                    getParent()).setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } catch (Exception e) {
        }
    }

    /**
     * txtTip fills the box and hint shows while it is empty. The right button returns the current
     * text through onClick(String), while the left button calls dialogClick.onClick() with no
     * text.
     */
    public void showEditDialog(String title, String txtTip, String hint, String left, String right, final onDialogClick dialogClick, final onDialogClick DialogCancle) {
        View view = getLayoutInflater().inflate(2131427738, null);

        // 显示标题
        setTextView(R.id.txtTitle, title, view);
        // 提示内容
        ((EditText) view.findViewById(R.id.txtContent)).setHint(hint);
        // 实际内容
        ((EditText) view.findViewById(R.id.txtContent)).setText(txtTip);

        // 确定按钮
        view.findViewById(R.id.btnRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                if (dialog != null && dialog.isShowing()) dialog.dismiss();

                // 设置回调数据
                if (dialogClick != null) {
                    // The text is read from the inflated dialog view when the button is clicked,
                    // not the clicked view1, so it reflects the user's final edits.
                    dialogClick.onClick(((EditText) view.findViewById(R.id.txtContent)).getText().toString());
                }
            }
        });


        view.findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                if (dialog != null && dialog.isShowing()) dialog.dismiss();

                // 设置回调数据
                if (dialogClick != null) {
                    dialogClick.onClick();
                }
            }
        });

        AlertDialog.Builder ab;
        // Android 3.0才出现的功能
        if (Build.VERSION.SDK_INT >= 11) {
            ab = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            ab = new AlertDialog.Builder(this);
        }
        ab.setInverseBackgroundForced(true);

        // 自定义dialog
        ab.setView(view);
        dialog = ab.show();

        // 手动取消不允许再显示
        dialog.setCanceledOnTouchOutside(false);

        // 去除对话框默认背景
        try {
            ((View) dialog.getWindow().getDecorView().
                    findViewById(R.id.contentDialog).
                    getParent().
                    getParent()).setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } catch (Exception e) {
        }
    }
    // 编辑框最多输入字符
    public void showEditDialog(String title, String txtTip, String hint, String left, String right, int maxLength, final onDialogClick dialogClick, final onDialogClick DialogCancle) {
        // Same as the overload above, plus an InputFilter.LengthFilter that caps the box at
        // maxLength characters, which is 15 when reached through showDialog with "edit1".
        // setFilters replaces any filters the layout declared.
        View view = getLayoutInflater().inflate(2131427738, null);

        // 显示标题
        setTextView(R.id.txtTitle, title, view);
        // 提示内容
        ((EditText) view.findViewById(R.id.txtContent)).setHint(hint);
        // 实际内容
        ((EditText) view.findViewById(R.id.txtContent)).setText(txtTip);
        // 编辑框最多输入字符
        ((EditText) view.findViewById(R.id.txtContent)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // 确定按钮
        view.findViewById(R.id.btnRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                if (dialog != null && dialog.isShowing()) dialog.dismiss();

                // 设置回调数据
                if (dialogClick != null) {
                    dialogClick.onClick(((EditText) view.findViewById(R.id.txtContent)).getText().toString());
                }
            }
        });


        view.findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                if (dialog != null && dialog.isShowing()) dialog.dismiss();

                // 设置回调数据
                if (dialogClick != null) {
                    dialogClick.onClick();
                }
            }
        });

        AlertDialog.Builder ab;
        // Android 3.0才出现的功能
        if (Build.VERSION.SDK_INT >= 11) {
            ab = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            ab = new AlertDialog.Builder(this);
        }
        ab.setInverseBackgroundForced(true);

        // 自定义dialog
        ab.setView(view);
        dialog = ab.show();

        // 手动取消不允许再显示
        dialog.setCanceledOnTouchOutside(false);

        // 去除对话框默认背景
        try {
            ((View) dialog.getWindow().getDecorView().
                    findViewById(R.id.contentDialog).
                    getParent().
                    getParent()).setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } catch (Exception e) {
        }
    }

    /**
     * Non-empty text has every "null" substring removed with replaceAll, so "Name: null" becomes
     * "Name: " and "nullable" becomes "able". Empty input clears the view, and a missing view or
     * wrong view type is caught and logged instead of thrown.
     */
    public void setTextView(int viewId, String txtTitle, View rootView) {
        try {
            // 判断是否为空
            if (StringUtil.stringNotNull(txtTitle)) {
                TextView txtTmp = rootView.findViewById(viewId);
                // 判断是否包含有null字段
                txtTmp.setText(txtTitle.replaceAll("null", ""));
            } else {
                ((TextView) rootView.findViewById(viewId)).setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the default display's metrics, so mWidth and mHeight hold pixel values, for example
     * 1080 and 2340, not dp.
     */
    public void kuangao() {
        // 获取屏幕宽高
        WindowManager wm2 = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm2.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;

        int height = outMetrics.heightPixels;

        mWidth = width;
        mHeight = height;

    }


    /**
     *
     * @param per 需要申请的权限
     * @param callback 回调接口
     */
    public void getPess(String[] per, onPerss callback) {
        // Runs the request through XXPermissions with PermissionInterceptor. callback must be
        // non-null, because both outcomes call it.
        XXPermissions.with(mContext).permission(per).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant is treated as a failure: the user sees a toast and onPerssErr
                // runs, not onPerssSuss.
                if (!all) {
                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                    callback.onPerssErr();
                } else {
                    callback.onPerssSuss();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                    // After a permanent denial the app's permission settings page is opened, and
                    // onPerssErr below still runs right away, before the user returns.
                    XXPermissions.startPermissionActivity(mContext, permissions);
                } else {
                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                }
                callback.onPerssErr();
            }
        });
    }




    // 获取系统状态栏高度
    public int getStatusBarHeight(Context context) {
        // Resolves the framework dimension named status_bar_height; when the identifier is not
        // found (0), the method returns 0 instead of throwing.
        int result = 0;
        // 获取状态栏高度的资源id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    // 权限申请成功回调
    public void onPerSuccess() {
    }

    // 设置竖屏模式
    public void setScreenOrientation() {
        // 设置屏幕为竖屏
        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * The parameter shadows the mContext field, so the orientation is read from whichever context
     * the caller passes.
     */
    public boolean isLandscapeOrientation(Context mContext) {
        int orientation = mContext.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }


    // 设置系统栏颜色
    public void settingWindow(LinearLayout layoutBar) {
        // 设置系统栏颜色
        Window window = getWindow();
        // Translucent flags are cleared because setStatusBarColor has no effect while they are
        // set. The layout flags draw content under the status bar, so layoutBar is resized to the
        // status bar's height (20 px wide) to act as a spacer.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // 自动计算系统栏高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        layoutBar.setLayoutParams(layoutParams);
    }

    // 设置系统栏透明
    public void settingWindowTransparent(LinearLayout layoutBar) {
        // 设置系统栏颜色
        Window window = getWindow();
        // Same setup as settingWindow except that the status bar is transparent instead of white,
        // so the view behind layoutBar shows through.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // 自动计算系统栏高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        layoutBar.setLayoutParams(layoutParams);
    }


    /**
     * 提示未登录
     */
    public void tipDialog() {
        // Uses the "text" type, so the left button opens SwitchPhoneActivity through the debounced
        // startActivity, and the right button only dismisses because no cancel callback is given.
        showDialog("提示"
                , "请登录后查看", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        startActivity(SwitchPhoneActivity.class);
                    }

                    @Override
                    public void onClick(String message) {
                    }
                });
    }

    public String questionLogo() {
        // Reads the bank id, the user id and AppConfig.licenseType in that order; a null user info
        // bean or a null user throws before anything is returned.
        return AccountInfo.getUserInfoBean().getBankId() + AccountInfo.getUserInfoBean().getUser().getId() + AppConfig.licenseType;
    }

    /**
     * Both location permissions are requested together, although getLocation and getLocation2
     * check only the fine one before reading a fix.
     */
    private final String[] arrayPermission = {Manifest.permission.ACCESS_COARSE_LOCATION, /*粗略定位*/
            Manifest.permission.ACCESS_FINE_LOCATION /*精确定位*/};
    /***
     * 位置更新监听（空实现）
     */
    LocationListener locationListener = new LocationListener() {


        // Receives the updates that getLocation and getLocation2 request but ignores every fix;
        // onDestroy unregisters it through removeUpdates.
        @Override
        public void onLocationChanged(Location location) {

        }
    };


    /**
     * 获取位置信息
     * */
    public Location getLocation(boolean flag) {
        // A fix is returned only when fine location is granted, a provider is enabled and a last
        // known location exists. flag true asks for the permission when it is missing; flag false
        // does not. A permission request finishes asynchronously through onPerSuccess, so
        // callers must ask again afterwards.
        Location location;
        try {
            // Only the fine permission is checked; a grant of coarse location alone still takes
            // the request branch.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (!flag) return null;
                getPess(arrayPermission, new onPerss() {
                    @Override
                    public void onPerssSuss() {
                        onPerSuccess();
                    }

                    @Override
                    public void onPerssErr() {
                        // Records a failed or partial request; getLocation2 reads this flag to
                        // avoid prompting again, while this method ignores it.
                        SPUtil.getInstance(mContext).putBoolean("location_permission",true);
                    }
                });
                return null;
            } else {
                LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // With both GPS and network providers off, the system location settings screen
                // opens and the method returns null.
                if (!gps && !network) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } else {
                    // The second argument true limits the choice to enabled providers, so null
                    // here means none suit the empty Criteria and the method returns null.
                    String provider = locationManager.getBestProvider(new Criteria(), true);
                    if (provider != null) {
                        location = locationManager.getLastKnownLocation(provider);
                        if (location != null) {
                            return location;
                        } else {
                            // Asks for updates at most every 10000 ms and 10 m, but still returns
                            // null on this call. The same listener is used each time, so a repeat
                            // call replaces the earlier registration instead of adding another.
                            locationManager.requestLocationUpdates(provider, 10000, 10, locationListener);
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, such as a SecurityException from the location calls, is printed and
            // the method returns null.
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取位置信息
     * */
    public Location getLocation2(boolean flag) {
        // Differs from getLocation in two ways. With the permission missing, it skips the prompt
        // once "location_permission" is true. With the permission granted, flag false returns null
        // at once. For example, a denied request stores true, so the next call with flag true
        // returns null silently; after the user grants access in settings, the next call resets
        // the flag and reads a fix.
        Location location;
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (!flag) return null;
                boolean loction_pess = SPUtil.getInstance(BaseActivity.this).getBoolean("location_permission",false);
                if(loction_pess)return null;
                getPess(arrayPermission, new onPerss() {
                    @Override
                    public void onPerssSuss() {
                        onPerSuccess();
                    }

                    @Override
                    public void onPerssErr() {
                        SPUtil.getInstance(mContext).putBoolean("location_permission",true);
                    }
                });
                return null;
            } else {
                if (!flag) return null;
                boolean loction_pess = SPUtil.getInstance(BaseActivity.this).getBoolean("location_permission",false);
                if(loction_pess){
                    // Clearing the flag once permission is present means a later revocation will
                    // prompt again instead of being skipped.
                    SPUtil.getInstance(BaseActivity.this).putBoolean("location_permission",false);
                }
                LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (!gps && !network) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } else {
                    String provider = locationManager.getBestProvider(new Criteria(), true);
                    if (provider != null) {
                        location = locationManager.getLastKnownLocation(provider);
                        if (location != null) {
                            return location;
                        } else {
                            // As in getLocation, no cached fix yields null now while updates are
                            // requested through the shared listener.
                            locationManager.requestLocationUpdates(provider, 10000, 10, locationListener);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Makes the status bar transparent with content drawn beneath it and paints the navigation bar
     * black. Both steps apply only from Lollipop on, because setStatusBarColor and
     * setNavigationBarColor need that level.
     */
    public void setBlackStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//确保 setStatusBarColor可用
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//内容延伸到状态栏下方
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#000000"));
        }
    }


    /**
     * The default returns a new View that is not attached to any layout, used as the anchor for
     * photoNote's popup; subclasses override it to anchor the popup to a real view.
     */
    protected View getAtView() {
        return new View(this);
    }

    public void photoNote() {
        // Shows PopupAddDynamicMenu, ignoring outside touches but closing on back. Choice 1 opens
        // the image gallery for up to 9 items and choice 4 the video gallery for one; choice 2
        // opens the camera after the CAMERA permission is granted, and choice 3 or any other value
        // does nothing. Both pickers deliver with request code 188.
        new XPopup.Builder(mContext)
                .atView(getAtView()).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(new PopupAddDynamicMenu(mContext, new PopupAddDynamicMenu.ItemOnClickListener() {
                    @Override
                    public void OnClick(int nu) {
                        // Without VIBRATE the tap only requests that permission with
                        // Constant.REQUEST_CODE_11011; no picker opens, so the user must choose
                        // again after granting.
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.VIBRATE}, Constant.REQUEST_CODE_11011);
                        } else {

                            int MAX_NUMBER = 1;
                            SelectionMainModel model = null;
                            switch (nu) {
                                case 1:// 图片
                                case 4:// 视频
                                    // Cases 1 and 4 share this branch; only the media type and
                                    // limit differ, with MAX_NUMBER set to 9 for images and 1 for
                                    // video.
                                    if(nu==1) {
                                        MAX_NUMBER=9;
                                        model = PictureSelector.create(mContext)
                                                .openGallery(MediaType.IMAGE).setImageSpanCount(4).setMaxSelectNum(MAX_NUMBER,0,false).isNewNumTemplate(false).setStatusBarStyle(PictureSelectorUtil.buildStatusBar()).setWindowAnimStyle(PictureSelectorUtil.buildWindowAnim())
                                                .registry(PreviewVideoHolder.class)//预览视频
                                                .setLanguage(Language.SYSTEM_LANGUAGE)//申明系统语言
                                                .setPageSize(60)//每页显示多少图片
                                                .setImageEngine(GlideEngine.create())//设置接口引擎
                                                .setMediaConverterEngine(MediaConverter.create())//格式转换
                                                .setCropEngine(null)//裁剪
                                                .setOnEditorMediaListener(null)//编辑
                                                .setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener);//权限申请
                                    }else{
                                        MAX_NUMBER=1;
                                        model = PictureSelector.create(mContext)
                                                .openGallery(MediaType.VIDEO).setImageSpanCount(4).setMaxSelectNum(MAX_NUMBER,0,false).isNewNumTemplate(false).setStatusBarStyle(PictureSelectorUtil.buildStatusBar()).setWindowAnimStyle(PictureSelectorUtil.buildWindowAnim())
                                                .registry(PreviewVideoHolder.class)//预览视频
                                                .setLanguage(Language.SYSTEM_LANGUAGE)//申明系统语言
                                                .setPageSize(60)//每页显示多少图片
                                                .setImageEngine(GlideEngine.create())//设置接口引擎
                                                .setMediaConverterEngine(MediaConverter.create())//格式转换
                                                .setCropEngine(null)//裁剪
                                                .setOnEditorMediaListener(null)//编辑
                                                .setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener);//权限申请
                                    }

                                    // model is non-null here because both branches above assign
                                    // it.
                                    model.forResult(188);
                                    break;
                                // The camera needs the CAMERA permission granted in full; a
                                // partial grant or a denial shows a toast and opens nothing.
                                case 2:
                                    //   相机(权限)
                                    XXPermissions.with(mContext).permission(Manifest.permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (!all) {
                                                Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                            } else {
                                                SelectionCameraModel model1 = PictureSelector.create(mContext)
                                                        .openCamera(MediaType.IMAGE);
                                                model1.registry(PreviewVideoHolder.class);
                                                model1.setLanguage(Language.SYSTEM_LANGUAGE);
                                                model1.setMediaConverterEngine(MediaConverter.create());//格式转换
                                                model1.setCropEngine(null);//裁剪
                                                model1.setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener);//权限申请

                                                model1.forResult(188);
                                            }

                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                    break;
                                case 3:
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                })).show();
    }

    /**
     * 显示拦截提示弹窗
     */
    public void showDialogBlock(final onDialogClick dialogClick, final onDialogClick dialogCancel) {
        // Uses the same pattern as showDialogtext with a fixed layout: the left button dismisses
        // and runs dialogClick, the right dismisses and runs dialogCancel, and the dialog is
        // stored in the shared field.
        View view = getLayoutInflater().inflate(R.layout.dialog_blocks_tip, null);
        view.findViewById(R.id.btnLeft).setOnClickListener(view1-> {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            // 设置回调数据
            if (dialogClick != null) {
                dialogClick.onClick();
            }
        });
        // 取消按钮
        view.findViewById(R.id.btnRight).setOnClickListener(view1-> {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            // 设置回调数据
            if (dialogCancel != null) {
                dialogCancel.onClick();
            }
        });

        AlertDialog.Builder ab;
        // Android 3.0才出现的功能
        if (Build.VERSION.SDK_INT >= 11) {
            ab = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            ab = new AlertDialog.Builder(this);
        }
        ab.setInverseBackgroundForced(true);

        // 自定义dialog
        ab.setView(view);
        // As in the other dialogs, the frame two levels above R.id.contentDialog is made
        // transparent, and failures are ignored.
        dialog = ab.show();

        // 去除对话框默认背景
        try {
            ((View) dialog.getWindow().getDecorView().
                    findViewById(R.id.contentDialog).
                    getParent().
                    getParent()).setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } catch (Exception e) {
        }
    }

    /**
     * 判断当前用户是否拥有指定角色
     * @param node 角色编码
     * @return 是否拥有
     */
    public boolean identityVerification(String node) {
        // Returns false for an empty token, a missing user info bean, user or role list, or an
        // empty role list. Otherwise it returns true at the first role whose code equals node
        // exactly (case-sensitive), and false if none matches.
        if(AccountInfo.getToken().equals("")){
            return false;
        }else{
            if(AccountInfo.getUserInfoBean() == null){
                return false;
            }else{
                if(AccountInfo.getUserInfoBean().getUser() == null){
                    return false;
                }else{
                    if(AccountInfo.getUserInfoBean().getUser().getRoles() == null){
                        return false;
                    }else{
                        List<UserInfoBean.userData.RolesDTO> roles = AccountInfo.getUserInfoBean().getUser().getRoles();
                        if(roles.size() == 0){
                            return false;
                        }else{
                            for(int i = 0;i < roles.size();i ++){
                                if(roles.get(i).getCode().equals(node)){
                                    return true;
                                }
                            }
                            return false;
                        }
                    }
                }
            }
        }
    }

    /**
     * 隐私权限弹框
     */
    public void showdialogs() {
        // Each of the three resource paragraphs is prefixed with "&&", and every "&" then becomes
        // three spaces, so "&&A\n\n&&B" turns into six spaces before A and before B. Any "&"
        // inside the resource texts is also turned into spaces.
        Log.e("devlog", "------点击隐私政策的相关操作------");
        String text = "&&" + getString(R.string.dialog_context1) + "\n\n&&" + getString(R.string.dialog_context2)
                + "\n\n&&" + getString(R.string.dialog_context3);
        text = text.replace("&", "   ");
        LayoutInflater inflater1 = LayoutInflater.from(getApplication());
        View view1 = inflater1.inflate(R.layout.dialog_yinsi, null);
        // The privacy dialog overwrites the shared dialog field, so it replaces any prompt dialog
        // stored there.
        dialog = new Dialog(this, R.style.dialogss);
        dialog.setCanceledOnTouchOutside(false); //false表示点击空白处不会消退
        dialog.setContentView(view1);
        dialog.show();
        TextView mTv_disDia = (TextView) dialog.findViewById(R.id.mTv_disDia);
        TextView mTv_agreeDia = (TextView) dialog.findViewById(R.id.mTv_agreeDia);
        TextView mTv_context = (TextView) dialog.findViewById(R.id.mTv_context);

        SpannableString spannableString = new SpannableString(text);
        // The marker 《用户协议》 is six characters long, so from = index + 6 spans exactly the marker
        // and the next search starts after it. A marker at index 40 gets a span from 40 to 46, and
        // each occurrence gets its own clickable span.
        for (int from = 0, index = -1; (index = text.indexOf("《用户协议》", from)) > -1; ) {
            from = index + 6;
            // The span colours come from resources, and a tap opens WebAgreementActivity with
            // title and id extras through the debounced startActivity(Class, Map).
            ToolUtil.QMUITouchableSpan clickabSpan1 = new ToolUtil.QMUITouchableSpan(ContextCompat.getColor(mContext, R.color.c1890FF), ContextCompat.getColor(mContext, R.color.c1890FF), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.white)) {
                @Override
                public void onSpanClick(View widget) {
                    Log.e("devlog", "------点击用户协议的相关操作------");
                    Map<String, Object> data = new HashMap<>();
                    data.put("title", "用户注册协议");
                    data.put("id", "2c9363a398efe46301997e86e25002ae");
                    startActivity(WebAgreementActivity.class, data);
                }
            };
            spannableString.setSpan(clickabSpan1, index, from, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Same scan for the six-character marker 《隐私政策》, linking to WebAgreementActivity with the
        // privacy title and id.
        for (int from = 0, index = -1; (index = text.indexOf("《隐私政策》", from)) > -1; ) {
            from = index + 6;
            ToolUtil.QMUITouchableSpan clickabSpan = new ToolUtil.QMUITouchableSpan(ContextCompat.getColor(mContext, R.color.c1890FF), ContextCompat.getColor(mContext, R.color.c1890FF), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.white)) {
                @Override
                public void onSpanClick(View widget) {
                    Log.e("devlog", "------点击隐私政策的相关操作------");
                    Map<String, Object> data = new HashMap<>();
                    data.put("title", "隐私协议");
                    data.put("id", "2c9363a398efe46301997e87821602af");
                    startActivity(WebAgreementActivity.class, data);
                }
            };
            spannableString.setSpan(clickabSpan, index, from, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        mTv_context.setText(spannableString);
        // LinkMovementMethod makes the TextView pass taps to the spans; without it the markers
        // would be coloured but not clickable.
        mTv_context.setMovementMethod(LinkMovementMethod.getInstance());
        mTv_agreeDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing stores the consent flag, and only then calls
                // MyApplocation.getInstance().UMConfigure(), so that setup runs after consent.
                AccountInfo.setIsfirst(true);
                // 同意后才初始化友盟
                MyApplocation.getInstance().UMConfigure();
                dialog.dismiss();
            }
        });
        mTv_disDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining stores false and finishes this screen as well as closing the dialog.
                AccountInfo.setIsfirst(false);
                dialog.dismiss();
                finish();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes back-key events with repeat count 0, which include the key-up that
                // would cancel the dialog, so back does not close it and the user must pick a
                // button.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });


    }


    /**
     * 页面跳转防重复点击判断
     */
    private boolean canClick(Class<?> targetActivity) {
        // Per-instance check with no shared state. With target A at t=0 allowed, A at 300 ms
        // blocked, B at 350 ms allowed because the target changed, and A at 400 ms allowed for the
        // same reason. A blocked call leaves lastClickTime unchanged.
        long currentTime = System.currentTimeMillis();
        String activityName = targetActivity.getName();

        // 如果跳转目标发生变化，重置计时
        if (!activityName.equals(lastTargetActivity)) {
            lastTargetActivity = activityName;
            lastClickTime = currentTime;
            return true;
        }

        // 同目标页面需超过间隔才允许跳转
        if (currentTime - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * Every launch overload returns silently when canClick rejects the target, then calls
     * addTransition after starting the activity.
     */
    protected void startActivity(Class<?> activity) {

        if (!canClick(activity)) {
            return;
        }
        startActivity(new Intent(this, activity));
        addTransition();
    }

    /**
     * Entries of params are copied into the intent as typed extras by addParamsToIntent; a null or
     * empty map starts the activity with no extras.
     */
    public void startActivity(Class<?> activity, Map<String, Object> params) {
        if (!canClick(activity)) {
            return;
        }
        Intent intent = new Intent(this, activity);
        addParamsToIntent(intent, params);
        startActivity(intent);
        addTransition();
    }

    /**
     * The request code is passed unchanged, so onActivityResult receives it only when the debounce
     * allowed the launch.
     */
    protected void startActivityForResult(Class<?> activity, int requestCode) {

        if (!canClick(activity)) {
            return;
        }

        startActivityForResult(new Intent(this, activity), requestCode);
        addTransition();
    }

    protected void startActivityForResult(Class<?> activity, Map<String, Object> params, int requestCode) {
        if (!canClick(activity)) {
            return;
        }
        Intent intent = new Intent(this, activity);
        addParamsToIntent(intent, params);
        startActivityForResult(intent, requestCode);
        addTransition();
    }

    /**
     * Strings and boxed primitives are checked before Serializable, so they are stored as typed
     * extras; for example {"id": 5} becomes an int extra. Other Serializable values such as an
     * ArrayList go in as Serializable, and null values or types matching no branch are skipped.
     */
    private void addParamsToIntent(Intent intent, Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return;
        }

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            }
        }
    }

    /**
     * Called after every debounced launch; it does nothing here, so launches use the default
     * window animation.
     */
    private void addTransition() {
    }

    /**
     * 限制点击事件统一处理
     * @param view
     * @return
     */
    public boolean clickLogic(View view){
        // Returns true when the tap is allowed, and false when ToolUtil.isFastClick reports a
        // click too soon after the previous one.
        if (ToolUtil.isFastClick()) {
            return false;
        }
        return true;
    }


}
