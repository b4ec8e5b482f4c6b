/*
 * Shows an editable profile form seeded from the user record passed in the launching intent and
 * saves it to the server. Each change updates either a text view or a field: picked images are
 * uploaded and their keys held in headImgPath or backImgPath, and sex, city code and city name are
 * held in fields. Nickname, sex, area and intro come back from other screens through
 * onActivityResult, and birthday comes from an inline date picker. Save builds a JSON body from
 * those views and fields and posts it. Back first compares the form with the original record and
 * asks whether to save, and it does nothing while an image upload is running.
 */
package com.zalnerio.uav.home.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityEditInfoBinding;
import com.zalnerio.uav.dialog.PopupUpdateImgMenu;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.UploadImgBean;
import com.zalnerio.uav.home.bean.UserInfo2Bean;
import com.zalnerio.uav.login.CityActivity;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.Constant;
import com.zalnerio.uav.util.GlideEngine;
import com.zalnerio.uav.util.ImageManagement;
import com.zalnerio.uav.util.MediaConverter;
import com.zalnerio.uav.util.PermissionInterceptor;
import com.zalnerio.uav.util.PictureSelectorUtil;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.TimeUtils;
import com.zalnerio.uav.util.ToolUtil;
import com.luck.picture.lib.adapter.PreviewVideoHolder;
import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.language.Language;
import com.luck.picture.lib.model.PictureSelector;
import com.luck.picture.lib.model.SelectionCameraModel;
import com.luck.picture.lib.model.SelectionMainModel;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @fuction 编辑资料
 */
public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding> {

    /**
     * Original profile from the "user_info" extra, used both to fill the form and as the baseline
     * isUpdate compares against; when it is null the form stays empty and exit closes without
     * asking.
     */
    UserInfo2Bean bean;
    /**
     * Holds the upload key of the avatar, not a display URL; StringUtil.getImgPath is applied
     * before loading it, and the raw key is what gets saved.
     */
    private String headImgPath = "";//头像地址
    private String backImgPath = "";//背景图片地址
    private String cityCode = "";//城市编码
    private String cityName = "";//城市名称
    /**
     * Uses the same codes as the labels: 0 female, 1 male, anything else undisclosed.
     */
    private int sex;//性别
    /**
     * Set just before photo() opens the menu so that the later upload result in setImgData knows
     * whether to replace the avatar or the background.
     */
    private boolean isHeadBack = false;//false 背景图片
    /**
     * Serves as both request code and expected result code, which is why onActivityResult matches
     * the area result on resultCode 100 rather than RESULT_OK.
     */
    private final int requestAreaCode = 100;//选择地区的请求码和结果码

    @Override
    protected void initData() {
        super.initData();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.layoutTitle.mTvtitleTitle.setText("编辑资料");
        // A missing extra leaves bean null, so nothing is bound and exit finishes without a
        // prompt.
        bean = (UserInfo2Bean) getIntent().getSerializableExtra("user_info");
        if (bean != null) {
            bindUserInfo(bean);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Both image entries share photo(); only isHeadBack differs, so it must be set before
            // the menu is shown.
            case R.id.iv_head_img://更换头像
                isHeadBack = true;
                photo();
                break;
            case R.id.layout_back://更换背景
                isHeadBack = false;
                photo();
                break;
            case R.id.layout_name://昵称
                // Passes the current nickname so the editor can prefill it; onActivityResult reads
                // the edited value back from the user_name extra.
                IntentActivity.updateNameActivity(mContext, viewBinding.tvName.getText().toString().trim());
                break;
            case R.id.layout_sex://性别
                IntentActivity.selectSexActivity(mContext, sex);
                break;
            case R.id.layout_area://地区
                // The city screen is told type "4" and brought to the front if already in the
                // task; its reply is matched in onActivityResult by request and result code 100.
                startActivityForResult(new Intent(mContext, CityActivity.class)
                        .putExtra("type", "4")
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), requestAreaCode);
                break;
            case R.id.layout_intro://简介
                IntentActivity.updateIntroActivity(mContext, viewBinding.tvIntro.getText().toString().trim(), "1");
                break;
            case R.id.layout_birthday://生日
                String todayDateTime = TimeUtils.getTodayDateTime();
                String s = viewBinding.tvBirthday.getText().toString().trim();
                // The picker returns a timestamp string that is parsed with Long.valueOf and
                // formatted by TimeUtils.getTimeYMD straight into the birthday view, so the view
                // text is the only record of the chosen birthday.
                CustomDatePickerUtil.initDatePicker(false, view.getContext(), "", todayDateTime,
                        s, "1",
                        (timestamp) -> viewBinding.tvBirthday.setText(TimeUtils.getTimeYMD(Long.valueOf(timestamp))));
                break;
            case R.id.tv_save://保存
                requestEditInfo();
                break;
        }
    }

    @Override
    public void blck(View view) {
        exit();
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Shared by the title back button and the system back key so both apply the same upload guard
     * and unsaved-change prompt.
     */
    private void exit() {
        // Leaving during an upload would drop the returned key, so back is ignored until
        // setImgData's listener clears the flag.
        if (isLoading) {
            return;
        }
        if (isUpdate()) {
            // In the first callback, the no-argument handler saves, and the save then finishes the
            // screen only on success; its string handler just closes. In the second callback, the
            // no-argument handler closes without saving.
            showDialog("", "是否保存信息？",
                    "", "text", new onDialogClick() {
                        @Override
                        public void onClick() {
                            requestEditInfo();
                        }

                        @Override
                        public void onClick(String str) {
                            finish();
                        }
                    }, new onDialogClick() {
                        @Override
                        public void onClick() {
                            finish();
                        }

                        @Override
                        public void onClick(String str) {

                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * Reports a change when any non-empty field differs from the original record; empty values are
     * never counted as changes. Example: the record has sex 0 and the user picks 1, so sex !=
     * bean.getSex() and the prompt appears. cityCode is not compared, since it only changes
     * together with cityName.
     */
    private boolean isUpdate() {
        if (bean == null) {
            return false;
        }
        //头像图片
        if (StringUtil.isNotNullOrEmpty(headImgPath)) {
            if (!headImgPath.equals(bean.getHeadimgurl())) {
                return true;
            }
        }
        //昵称
        String s = viewBinding.tvName.getText().toString().trim();
        if (StringUtil.isNotNullOrEmpty(s)) {
            if (!s.equals(bean.getUserName())) {
                return true;
            }
        }
        // 背景图片
        if (StringUtil.isNotNullOrEmpty(backImgPath)) {
            if (!backImgPath.equals(bean.getBackground())) {
                return true;
            }
        }
        //简介
        String s1 = viewBinding.tvIntro.getText().toString().trim();
        if (StringUtil.isNotNullOrEmpty(s1)) {
            if (!s1.equals(bean.getSignature())) {
                return true;
            }
        }
        //生日
        String s2 = viewBinding.tvBirthday.getText().toString().trim();
        if (StringUtil.isNotNullOrEmpty(s2)) {
            if (!s2.equals(bean.getBirthday())) {
                return true;
            }
        }
        //性别
        if (sex != bean.getSex()) {
            return true;
        }
        //地址
        if (StringUtil.isNotNullOrEmpty(cityName)) {
            if (!cityName.equals(bean.getCityName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The area screen answers with result code 100, not RESULT_OK, so it is handled here; the
        // RESULT_OK switch below then skips it.
        if (requestCode == requestAreaCode
                && resultCode == requestAreaCode) {
            cityName = data.getStringExtra("city");

            cityCode = data.getStringExtra("code");

            viewBinding.tvArea.setText(cityName);
        }
        // Both 188, the code photo() uses for gallery and camera, and 10000 are routed to the
        // upload step.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10000:
                case 188:
                    setImgData(data);
                    break;
                case Constant.REQUEST_CODE_11001://性别
                    // A missing extra defaults to 0, which the labels below show as female.
                    int intEmptyAsNull = data.getIntExtra("sex", 0);
                    sex = intEmptyAsNull;
                    if (intEmptyAsNull == 0) {
                        viewBinding.tvSex.setText("女");
                    } else if (intEmptyAsNull == 1) {
                        viewBinding.tvSex.setText("男");
                    } else {
                        viewBinding.tvSex.setText("保密");
                    }
                    break;
                case Constant.REQUEST_CODE_11003://昵称
                    String user_name = data.getStringExtra("user_name");
                    // An empty reply keeps the previous nickname, so the name can never be cleared
                    // from this screen.
                    if (StringUtil.isNotNullOrEmpty(user_name)) {
                        viewBinding.tvName.setText(user_name);
                    }
                    break;
                case Constant.REQUEST_CODE_11004://简介
                    String user_intro = data.getStringExtra("user_intro");
                    if (StringUtil.isNotNullOrEmpty(user_intro)) {
                        viewBinding.tvIntro.setText(user_intro);
                    }
                    break;
            }
        }
    }


    /**
     * Fills the views and mirrors the image keys, sex and city into fields so that an immediate
     * isUpdate returns false and a save without edits resends the same values.
     */
    private void bindUserInfo(UserInfo2Bean bean) {
        //背景图
        if (StringUtil.isNotNullOrEmpty(bean.getBackground())) {
            backImgPath = bean.getBackground();
            // If the background fails to load, the placeholder mipmap is shown instead.
            Glide.with(this).load(StringUtil.getImgPath(bean.getBackground()))
                    .error(R.mipmap.icon_shipinbg)
                    .into(viewBinding.ivBack);
        }
        //头像
        if (StringUtil.isNotNullOrEmpty(bean.getHeadimgurl())) {
            headImgPath = bean.getHeadimgurl();
            Glide.with(this).load(StringUtil.getImgPath(bean.getHeadimgurl())).into(viewBinding.ivHeadImg);
        }
        if (StringUtil.isNotNullOrEmpty(bean.getUserName())) {
            viewBinding.tvName.setText(bean.getUserName());
        }
        if (StringUtil.isNotNullOrEmpty(bean.getInviteCode())) {
            viewBinding.tvId.setText(bean.getInviteCode());
        }
        if (StringUtil.isNotNullOrEmpty(bean.getSignature())) {
            viewBinding.tvIntro.setText(bean.getSignature());
        }
        if (StringUtil.isNotNullOrEmpty(bean.getBirthday())) {
            viewBinding.tvBirthday.setText(bean.getBirthday());
        }
        // Sex is copied unconditionally, unlike the text fields, because the record gives it as an
        // int.
        sex = bean.getSex();
        if (bean.getSex() == 0) {
            viewBinding.tvSex.setText("女");
        } else if (bean.getSex() == 1) {
            viewBinding.tvSex.setText("男");
        } else {
            viewBinding.tvSex.setText("保密");
        }

        if (StringUtil.isNotNullOrEmpty(bean.getCityName())) {
            cityName = bean.getCityName();
            viewBinding.tvArea.setText(bean.getCityName());
        }
        if (StringUtil.isNotNullOrEmpty(bean.getCityCode())) {
            cityCode = bean.getCityCode();
        }
    }

    /**
     * Reads every value from the current views and fields rather than from bean, so unchanged
     * entries are sent as they were loaded.
     */
    private void requestEditInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", viewBinding.tvName.getText().toString().trim());
            // Always sent as an empty string.
            jsonObject.put("mobilePhone", "");
            jsonObject.put("sex", sex);
            jsonObject.put("headimgurl", headImgPath);
            jsonObject.put("cityCode", cityCode);
            jsonObject.put("cityName", cityName);
            jsonObject.put("signature", viewBinding.tvIntro.getText().toString().trim());
            // The date text is padded with a midnight time. Example: "1990-05-01" is sent as
            // "1990-05-01 00:00:00". An empty birthday omits the key entirely.
            if (StringUtil.isNotNullOrEmpty(viewBinding.tvBirthday.getText().toString().trim())) {
                jsonObject.put("birthday", viewBinding.tvBirthday.getText().toString().trim() + " 00:00:00");
            }
            jsonObject.put("background",backImgPath);
        } catch (JSONException e) {
            Log.e("EditInfoActivity", "requestEditInfo: " + e);
        }
        // The network call runs on the io scheduler and results arrive on the main thread, so
        // finish() and EventBus posting happen on the UI thread.
        NetWorkManager.getRequestConmmunity()
                .postEditInfo(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only code "00" counts as success; it broadcasts the "user_update" event
                        // so other screens can refresh, then closes. Any other code, or an error,
                        // leaves the screen open.
                        if (baseBean.getCode().equals("00")) {
                            EventBus.getDefault().post(new Event("user_update"));
                            finish();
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
     * Shows a bottom menu anchored at the save button. Index 1 opens the gallery and index 2 opens
     * the camera, and both return under request code 188.
     */
    public void photo() {
        // 底部弹出更换图片菜单
        new XPopup.Builder(mContext).atView(viewBinding.tvSave).dismissOnBackPressed(true)
                .dismissOnTouchOutside(false).asCustom(new PopupUpdateImgMenu(mContext, index -> {
                    if (index == 1) {//相册
                        // The gallery opens only if this permission is already granted; otherwise
                        // it is requested under REQUEST_CODE_11011 and the user must tap again
                        // after granting.
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.VIBRATE}, Constant.REQUEST_CODE_11011);
                        } else {
                            SelectionMainModel mainModel = PictureSelector.create(mContext)
                                    .openGallery(MediaType.IMAGE);
                            mainModel.setImageSpanCount(4);
                            // The selector is set to one image because setImgData only uses the
                            // first upload result.
                            mainModel.setMaxSelectNum(1, 1, false);
                            mainModel.isNewNumTemplate(false);
                            mainModel.setStatusBarStyle(PictureSelectorUtil.buildStatusBar());
                            mainModel.setWindowAnimStyle(PictureSelectorUtil.buildWindowAnim());
                            mainModel.registry(PreviewVideoHolder.class);
                            mainModel.setLanguage(Language.SYSTEM_LANGUAGE);
                            mainModel.setPageSize(60);
                            mainModel.setImageEngine(GlideEngine.create());
                            mainModel.setMediaConverterEngine(MediaConverter.create());
                            // No crop engine is set, so the chosen image goes to upload uncropped.
                            mainModel.setCropEngine(null);
                            mainModel.setOnEditorMediaListener(null);
                            mainModel.setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener);
                            mainModel.forResult(188);
                        }
                    } else if (index == 2) {//相机
                        // The camera permission goes through XXPermissions with the project's
                        // PermissionInterceptor instead of the ContextCompat check used for the
                        // gallery.
                        XXPermissions.with(mContext)
                                .permission(Permission.CAMERA)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // A partial grant still counts as failure: a toast is
                                        // shown and the camera is not opened.
                                        if (!all) {
                                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                        } else {
                                            SelectionCameraModel cameraModel = PictureSelector.create(mContext)
                                                    .openCamera(MediaType.IMAGE);
                                            cameraModel.registry(PreviewVideoHolder.class);
                                            cameraModel.setLanguage(Language.SYSTEM_LANGUAGE);
                                            cameraModel.setMediaConverterEngine(MediaConverter.create());
                                            cameraModel.setCropEngine(null);
                                            cameraModel.setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener);
                                            cameraModel.forResult(188);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // When the denial is permanent, the user is told to grant
                                        // the permission manually, because asking again will not
                                        // show a prompt.
                                        if (never) {
                                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                })).show();
    }

    /**
     * Set in setImgData before uploading and cleared in each listener callback; exit reads it to
     * block leaving mid-upload.
     */
    private boolean isLoading = false;//是否正在上传图片

    public void setImgData(Intent data) {
        showLoading2();
        isLoading = true;
        ImageManagement imageManagement = new ImageManagement();
        // Sends the picked media to ImageManagement for upload; every listener callback hides the
        // loading dialog and clears isLoading, so whichever fires first ends the wait.
        imageManagement.ImageManagement(mContext, PictureSelector.obtainSelectResults(data), new ImageManagement.OnUploadListener() {
            @Override
            public void onSingleSuccess(List<UploadImgBean> results) {
                hideDialogLoading();
                isLoading = false;
                // An empty or null result list leaves both image keys as they were.
                if (!StringUtil.listNotNull(results)) {
                    return;
                }
                // isHeadBack still holds the value set when the menu was opened, which decides
                // whether the key replaces the avatar or the background.
                if (isHeadBack) {//头像
                    if (StringUtil.isNotNullOrEmpty(results.get(0).getKey())) {
                        headImgPath = results.get(0).getKey();
                        // Skips the Glide load if the activity is already finishing, though the
                        // key is still stored.
                        if (!isFinishing()) {
                            Glide.with(EditInfoActivity.this).load(StringUtil.getImgPath(headImgPath))
                                    .into(viewBinding.ivHeadImg);
                        }
                    }
                } else {//背景
                    if (StringUtil.isNotNullOrEmpty(results.get(0).getKey())) {
                        backImgPath = results.get(0).getKey();
                        if (!isFinishing()) {
                            Glide.with(EditInfoActivity.this).load(StringUtil.getImgPath(backImgPath))
                                    .error(R.mipmap.icon_shipinbg)
                                    .into(viewBinding.ivBack);
                        }
                    }
                }
            }

            @Override
            public void onSingleError(String path, String errorMessage) {
                hideDialogLoading();
                isLoading = false;
            }

            @Override
            public void onAllComplete(int successCount, int errorCount) {
                hideDialogLoading();
                isLoading = false;
            }
        });
    }
}
