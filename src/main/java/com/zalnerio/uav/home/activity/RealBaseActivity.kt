/*
 * Serves as the shared base for certification screens that upload an image and talk to
 * RealPresenter through RealContract.View. initData copies the logged-in user's id into a
 * RealIdentity, or shows tipDialog when it is missing. photo() offers gallery or camera, each
 * gated by a permission check. Both pickers return with request code 188, which onActivityResult
 * turns into a file path for uploadImg, left for subclasses to override. The contract callbacks
 * are empty here, so a subclass overrides only the ones its requests trigger. Errors from the
 * presenter are shown as toasts.
 */
package com.zalnerio.uav.home.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.dialog.PopupUpdateImgMenu
import com.zalnerio.uav.home.bean.LicenseBean
import com.zalnerio.uav.home.bean.OrganBean
import com.zalnerio.uav.home.bean.RealIdentity
import com.zalnerio.uav.home.contract.RealContract
import com.zalnerio.uav.home.presenter.RealPresenter
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.Constant
import com.zalnerio.uav.util.GlideEngine
import com.zalnerio.uav.util.MediaConverter
import com.zalnerio.uav.util.PermissionInterceptor
import com.zalnerio.uav.util.PictureSelectorUtil
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import com.zalnerio.uav.util.ToolUtil
import com.luck.picture.lib.adapter.PreviewVideoHolder
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.lxj.xpopup.XPopup

open class RealBaseActivity<T : ViewBinding?> : BaseActivity<T>(), RealContract.View {

    /**
     * The presenter is built during field initialization with this activity as its view, before
     * initData runs.
     */
    protected val mPresenter: RealPresenter = RealPresenter(this)
    /**
     * This flag is exposed to subclasses. Nothing here changes it from true.
     */
    protected var frontImg = true
    /**
     * Only initData writes userId here. Nothing in this class reads the object.
     */
    private val realIdentity: RealIdentity = RealIdentity()

    override fun initData() {
        super.initData()
        // A user id is taken only when the user bean, its inner bean and a non-empty id all exist.
        // Otherwise userId stays unset and tipDialog from BaseActivity is shown.
        if (AccountInfo.getUserInfoBean() != null && AccountInfo.getUserInfoBean().bean != null && StringUtil.isNotNullOrEmpty(
                AccountInfo.getUserInfoBean().bean.id
            )
        ) {
            realIdentity.userId = AccountInfo.getUserInfoBean().bean.id
        } else {
            tipDialog()
        }
    }

    fun photo() {
        // The popup can be closed with back but not by touching outside. Its callback receives 1
        // for gallery and 2 for camera.
        XPopup.Builder(mContext)
            .atView(view)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(
                PopupUpdateImgMenu(
                    mContext
                ) { index: Int ->
                    when (index) {
                        1 -> {//相册
                            // When the permission is missing, this branch only requests it with
                            // REQUEST_CODE_11011 and opens nothing. The gallery opens on a later
                            // tap once the permission is granted.
                            if (ContextCompat.checkSelfPermission(
                                    mContext,
                                    Manifest.permission.VIBRATE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                //申请权限
                                ActivityCompat.requestPermissions(
                                    mContext as Activity,
                                    arrayOf(Manifest.permission.VIBRATE),
                                    Constant.REQUEST_CODE_11011
                                )
                            } else {
                                // This picks exactly one image, four per row, loaded 60 per page,
                                // with no crop or editor step. Request code 188 is what
                                // onActivityResult matches.
                                PictureSelector.create(mContext as FragmentActivity)
                                    .openGallery(MediaType.IMAGE)
                                    .setImageSpanCount(4)//每行显示个数
                                    .setMaxSelectNum(1, 1, false)
                                    .isNewNumTemplate(false)
                                    .setStatusBarStyle(PictureSelectorUtil.buildStatusBar())
                                    .setWindowAnimStyle(PictureSelectorUtil.buildWindowAnim())
                                    .registry(PreviewVideoHolder::class.java)
                                    .setLanguage(Language.SYSTEM_LANGUAGE)
                                    .setPageSize(60)
                                    .setImageEngine(GlideEngine.create())
                                    .setMediaConverterEngine(MediaConverter.create())
                                    .setCropEngine(null)
                                    .setOnEditorMediaListener(null)
                                    .setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener)
                                    .forResult(188)
                            }
                        }
                        2 -> {//拍照
                            // Only the camera permission is requested, through the interceptor.
                            // The camera opens only from onGranted.
                            XXPermissions.with(mContext)
                                .permission(Manifest.permission.CAMERA)
                                .interceptor(PermissionInterceptor())
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                        // When only part of the requested permissions is granted,
                                        // a toast is shown and the camera is not opened.
                                        if (!all) {
                                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show()
                                        } else {
                                            PictureSelector.create(mContext as FragmentActivity)
                                                .openCamera(MediaType.IMAGE)
                                                .registry(PreviewVideoHolder::class.java)
                                                .setLanguage(Language.SYSTEM_LANGUAGE)
                                                .setMediaConverterEngine(MediaConverter.create())
                                                .setCropEngine(null)
                                                .setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener)
                                                .forResult(188)
                                        }
                                    }

                                    // A true never means permanent denial. Only a toast points the
                                    // user to grant it by hand.
                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                        if (never) {
                                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show()
                                        } else {
                                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                })
                        }
                    }
                }).show()
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188, 10000 -> {
                    setImgData(data)
                }
            }
        }

    }
    /**
     * The "extra_result_media" extra must be present, or the !! throws. Only the first selected
     * item is used, and a null absolutePath skips the upload. For example, a one-image list with
     * path /x.jpg calls uploadImg("/x.jpg").
     */
    private fun setImgData(data: Intent?) {
        if (data != null) {
            val selectList: ArrayList<LocalMedia> =
                data.getParcelableArrayListExtra("extra_result_media")!!
            if (StringUtil.listNotNull(selectList)) {
                val path = selectList[0].absolutePath
                path?.let {
                    uploadImg(it)
                }
            }
        }
    }
    // 由子类实现图片上传
    open fun uploadImg(path: String) {

    }

    /**
     * Each read builds a new View from this activity. photo() uses it only as the popup's anchor.
     */
    private val view: View
        get() = View(this)

    /**
     * Presenter errors reach the user only as a toast. No screen state changes.
     */
    override fun showErrorMsg(msg: String) {
        ToastUtil.showToast(this@RealBaseActivity, msg)
    }

    /**
     * These callbacks are empty defaults. A result for a call whose callback the subclass does not
     * override is dropped.
     */
    override fun getCAACReal(baseBean: BaseBean<String>) {}

    override fun getCAACUpload(baseBean: BaseBean<LicenseBean>) {}

    override fun getCAACUploadDetail(baseBean: BaseBean<LicenseBean>) {}

    override fun getLicenseReal(baseBean: BaseBean<String>) {}

    override fun getLicenseUpload(baseBean: BaseBean<OrganBean>) {}
}
