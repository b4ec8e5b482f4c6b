/*
 * Shows the current avatar and two buttons that each run the same runtime-permission flow, plus an
 * upload path that turns a chosen file into a profile update. initView styles the status bar and
 * loads headimgurl from AccountInfo's user bean, and initData attaches the two click handlers.
 * postWenJian checks a file's size, uploads it through UplodPhoto, and passes the returned image
 * id to modifyUser. modifyUser saves that id, refetches user info and closes the screen when both
 * replies succeed.
 */
package com.zalnerio.uav.home.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityTouXiangBinding;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.ImgBean;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.UplodPhoto;
import com.zalnerio.uav.util.PermissionInterceptor;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadActivity extends BaseActivity<ActivityTouXiangBinding> {

    /**
     * Starts the screen with no extras, so initArgs has nothing to read.
     */
    public static void  show(Context context){
        Intent intent=new Intent();
        intent.setClass(context,HeadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        // Same status-bar setup as DialogActivity: an opaque white bar with dark icons and content
        // laid out beneath it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // The spacer takes the status bar's height so the title starts below the bar.
        LinearLayout.LayoutParams v_params = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(v_params);

        viewBinding.mTitle.mTvtitleTitle.setText("个人中心");
        // Loads the avatar into imTouxiang from the headimgurl stored on AccountInfo's user bean.
        ToolUtil.setImg(mContext,viewBinding.imTouxiang,AccountInfo.getUserInfoBean().getBean().getHeadimgurl(),1);

    }

    @Override
    protected void initData() {
        super.initData();
        // tvXiangce and tvPaizhao run the same flow; their string arrays differ only in order.
        // ToolUtil.isPermissions gets those Manifest names, and XXPermissions is asked only once
        // isPermissions calls onClick1.
        viewBinding.tvXiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA};
                ToolUtil.isPermissions(mContext, 1, new ToolUtil.CallBack() {
                    @Override
                    public void onClick1(String msg) {
                        // Requests camera, image, video and audio media access and
                        // external-storage write in one call, with PermissionInterceptor attached.
                        XXPermissions.with(mContext)

                                .permission(Permission.CAMERA)
                                .permission(Permission.READ_MEDIA_IMAGES)
                                .permission(Permission.READ_MEDIA_VIDEO)
                                .permission(Permission.READ_MEDIA_AUDIO)
                                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // A partial grant shows a toast and returns. A full grant
                                        // does nothing further here.
                                        if (!all) {
                                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // never is true when a permission was permanently denied.
                                        // In that case the user is sent to the app's system
                                        // permission page, because asking again would show no
                                        // prompt.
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

                    // onClick2 is the other outcome of ToolUtil.isPermissions and does nothing
                    // here.
                    @Override
                    public void onClick2(String msg) {

                    }
                },permissions);


            }
        });

        viewBinding.tvPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA};
                // Same as the album button: the same five permissions, the same interceptor and
                // the same toasts.
                ToolUtil.isPermissions(mContext, 1, new ToolUtil.CallBack() {
                    @Override
                    public void onClick1(String msg) {
                        XXPermissions.with(mContext)

                                .permission(Permission.CAMERA)
                                .permission(Permission.READ_MEDIA_IMAGES)
                                .permission(Permission.READ_MEDIA_VIDEO)
                                .permission(Permission.READ_MEDIA_AUDIO)
                                .permission(Permission.WRITE_EXTERNAL_STORAGE)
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
                    public void onClick2(String msg) {

                    }
                },permissions);


            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("WebActivity", "111111:" + "-1");

        Log.e("WebActivity", "111111:" +requestCode);
        Log.e("WebActivity", "111111:" + resultCode);

    }


    /**
     * Takes a file that has already been chosen, checks its size, uploads it with UplodPhoto bound
     * to this activity, and saves the resulting image id to the profile.
     */
    private void postWenJian(File file) {
        // Stops with a tip when ToolUtil.getFileOrFilesSize(file, 3) exceeds 100, which matches
        // the 100 MB limit in the tip. Nothing is uploaded in that case.
        if (Double.valueOf(ToolUtil. getFileOrFilesSize(file, 3)) > 100) {
            ToolUtil.showTip(mContext,"选择小于100MB的文件");
            return;
        }
        // The uploader takes a list, so the single file is wrapped in one. The reply is handled in
        // duotu, and suss is left empty.
        List<File> list = new ArrayList<>();
        list.add(file);
        showLoading();

        new UplodPhoto(this).SetImg(list, new UplodPhoto.Photoback() {
            @Override
            public void suss(BaseBean<ImgBean> response) {

            }

            @Override
            public void duotu(BaseBean<ArrayList<ImgBean>> response) {
                // Each pass builds a new object, so when several images come back only the last
                // one's id is sent as headimgurl.
                JSONObject jsonObject = null;
                if (response.getCode().equals("00")) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        try {
                            jsonObject=new JSONObject();
                            jsonObject.put("headimgurl", response.getData().get(i).getId());

                            jsonObject.put("userId", AccountInfo.getUserInfoBean().getBean().getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    // Sends headimgurl together with the current userId through modifyUser, which
                    // shows its own loading state.
                    modifyUser(jsonObject);
                }else {
                    ToolUtil.showTip(mContext,"上传失败");
                }
                hideDialogLoading();

            }

            @Override
            public void err(String error) {
                // A failed upload also hides loading, so no loader stays on screen.
                hideDialogLoading();

            }

        });


    }




    /**
     * 修改用户信息
     */
    private void  modifyUser(JSONObject jsonBody)  {
        // Same request flow as in DialogActivity: post on io, handle the reply on the main thread,
        // refetch user info after "00", then show a tip and finish after a second "00".
        showLoading();
        NetWorkManager.getRequestEdutraining().postModifyUser(NetWorkManager.getToken(),NetWorkManager.toRequestBody(jsonBody))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean response) {
                        // A modify reply with any code other than "00" shows the server message
                        // and keeps the screen open.
                        if (response.getCode().equals("00")){
                            new GetUserInfo().GetUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void sucss(BaseBean<UserInfoBean> response) {
                                    if (response.getCode().equals("00")){
                                        ToolUtil.showTip(mContext,"保存成功");
                                        HeadActivity.this.finish();
                                    }else {
                                        ToolUtil.showTip(mContext,response.getMessage());
                                    }

                                }

                                @Override
                                public void erry(String message) {
                                    ToastUtil.showToast(mContext,message);
                                }
                            });

                        }else {

                            Toast.makeText(mContext,response.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        // Loading is hidden when the modify reply arrives, not when the refetch
                        // answers.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only hides loading; no message is shown and the screen
                        // stays open.
                        hideDialogLoading();


                    }

                    @Override
                    public void onComplete() { hideDialogLoading();

                    }
                });
    }


}
