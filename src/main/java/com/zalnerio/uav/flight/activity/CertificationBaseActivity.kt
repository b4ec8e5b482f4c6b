/*
 * An open base Activity for certification screens that owns the presenter and handles picking an
 * image and receiving text results. photo() shows a bottom popup. Choice 1 opens the gallery
 * picker and choice 2 asks for camera permission and then opens the camera, and both use request
 * code 188. onActivityResult sends codes 188 and 10000 to setImgData, which passes the first
 * picked file's absolute path to uploadImg. A non-empty "user_intro" string from
 * REQUEST_CODE_11004 goes to uploadTextIntro. Both hooks and every contract callback are empty
 * here, so a subclass overrides only the ones it uses.
 */
package com.zalnerio.uav.flight.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.dialog.PopupUpdateImgMenu
import com.zalnerio.uav.flight.bean.CAACBean
import com.zalnerio.uav.flight.bean.CarIdBean
import com.zalnerio.uav.flight.bean.EmployerExperienceBean
import com.zalnerio.uav.flight.bean.PilotDateilBean
import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.flight.bean.UserFileInfoBean
import com.zalnerio.uav.flight.contract.EmployerCertificationContract
import com.zalnerio.uav.flight.presenter.EmployerCertificationPresenter
import com.zalnerio.uav.home.bean.LicenseBean
import com.zalnerio.uav.home.bean.OrganBean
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

open class CertificationBaseActivity<T : ViewBinding>:BaseActivity<T>(),EmployerCertificationContract.View{
    protected var frontImg = true // 是否是正面照
    /**
     * Built when the activity is constructed, with this activity as its view, so the presenter's
     * responses reach the callback overrides below. Subclasses share it to send their own
     * requests, such as getUserFileInfo(this).
     */
    protected val mPresenter = EmployerCertificationPresenter(this)

    // 弹框依附的视图，每次新建
    private val view: View
        get() = View(this)

    /**
     * super.initData() runs first. Then, if AccountInfo returns an empty token, tipDialog() is
     * called.
     */
    override fun initData() {
        super.initData()
        if (AccountInfo.getToken() == "") {
            tipDialog()
        }
    }

    /**
     * 选择图片，呼出底部弹框
     */
    fun photo() {
        // A back press closes the popup but a tap outside does not. The menu lambda gets the
        // chosen type: 1 opens the gallery, 2 opens the camera, and any other value returns with
        // no action.
        XPopup.Builder(mContext)
            .atView(view)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(PopupUpdateImgMenu(mContext) { type ->
                when (type) {
                    1 -> {
                        // The gallery path is gated on Manifest.permission.VIBRATE. If it is not
                        // granted, the code requests it with REQUEST_CODE_11011 and returns
                        // without opening the gallery.
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.VIBRATE), Constant.REQUEST_CODE_11011)
                            return@PopupUpdateImgMenu
                        } else {

                            // Images only, in 4 columns and 60 per page. Crop and editor are
                            // turned off by passing null. setImgData reads only the first item of
                            // the result anyway.
                            val selectionModel = PictureSelector.create(mContext).openGallery(MediaType.IMAGE)
                            selectionModel.setImageSpanCount(4)
                            selectionModel.setMaxSelectNum(1, 1, false)
                            selectionModel.isNewNumTemplate(false)
                            selectionModel.setStatusBarStyle(PictureSelectorUtil.buildStatusBar())
                            selectionModel.setWindowAnimStyle(PictureSelectorUtil.buildWindowAnim())
                            selectionModel.registry(PreviewVideoHolder::class.java)
                            selectionModel.setLanguage(Language.SYSTEM_LANGUAGE)
                            selectionModel.setPageSize(60)
                            selectionModel.setImageEngine(GlideEngine.create())
                            selectionModel.setMediaConverterEngine(MediaConverter.create())
                            selectionModel.setCropEngine(null)
                            selectionModel.setOnEditorMediaListener(null)
                            selectionModel.setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener)
                            // Code 188 sends the picked image to the 188 branch of
                            // onActivityResult.
                            selectionModel.forResult(188)
                        }

                    }
                    2 -> {
                        //拍摄
                        XXPermissions.with(mContext).permission(Manifest.permission.CAMERA).interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show()
                                } else {
                                    val cameraModel = PictureSelector.create(mContext).openCamera(MediaType.IMAGE)
                                    cameraModel.registry(PreviewVideoHolder::class.java)
                                    cameraModel.setLanguage(Language.SYSTEM_LANGUAGE)
                                    cameraModel.setMediaConverterEngine(MediaConverter.create())
                                    cameraModel.setCropEngine(null)
                                    cameraModel.setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener)
                                    // The same code 188 as the gallery, so a captured photo takes
                                    // the same setImgData → uploadImg path.
                                    cameraModel.forResult(188)
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                // never is true when the denial is permanent, so the toast tells
                                // the user to grant the permission by hand instead of only
                                // reporting failure.
                                if (never) {
                                    Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show()
                                }
                            }
                        })
                    }
                    else -> return@PopupUpdateImgMenu
                }
            } ).show()
    }

     /**
      * Hook that setImgData calls with the absolute path of the picked or captured image. It is
      * empty here, so nothing is uploaded unless a subclass overrides it.
      */
     open fun uploadImg(path : String){

     }

    /**
     * Reads the picker's list from the "extra_result_media" extra. A null Intent, or a list that
     * StringUtil.listNotNull rejects, does nothing. Only the first item is used, and only when its
     * absolutePath is not null.
     */
    private fun setImgData(data: Intent?){
        if(data != null) {
            val selectList = data.getParcelableArrayListExtra<LocalMedia>("extra_result_media") as ArrayList<LocalMedia>
            if(StringUtil.listNotNull(selectList)) {
                val media = selectList[0]
                media.absolutePath?.let {
                    //上传
                    uploadImg(it)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so cancelled picks and any other code pass through
        // without effect.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 188 comes from photo(). 10000 takes the same path, though this class starts no
                // request with it.
                188,10000 -> // onResult Callback
                    setImgData(data)

                // The "user_intro" extra goes to uploadTextIntro only when
                // StringUtil.isNotNullOrEmpty accepts it. The let also keeps a null value from
                // going any further.
                Constant.REQUEST_CODE_11004->{
                    val introTextData = data?.getStringExtra("user_intro")
                    if(StringUtil.isNotNullOrEmpty(introTextData)){
                        introTextData?.let {
                            uploadTextIntro(it)
                        }

                    }
                }
            }
        }
    }

    /**
     * Hook for intro text returned under REQUEST_CODE_11004. It is empty here.
     */
    open fun uploadTextIntro (text : String){

    }

    /**
     * Presenter errors are shown as a toast on this activity.
     */
    override fun showErrorMsg(msg: String) {
        ToastUtil.showToast(this,msg)
    }

    /**
     * The contract callbacks from here to the end are empty defaults. A presenter response that
     * the running subclass does not override is ignored.
     */
    override fun getRealNameTop(baseBean: BaseBean<CarIdBean>) {

    }

    override fun getRealNameBack(baseBean: BaseBean<CarIdBean>) {

    }

    override fun getCAACDetail(baseBean: BaseBean<CAACBean>) {

    }

    override fun getLicenseUpload(baseBean: BaseBean<OrganBean>) {

    }

    override fun getUploadIdCard(baseBean: BaseBean<String>) {

    }

    override fun getRealNameSubmit(baseBean: BaseBean<String>) {

    }

    override fun getLicenseReal(baseBean: BaseBean<String>) {

    }

    override fun getCAACUpload(baseBean: BaseBean<LicenseBean>) {

    }

    override fun getCAACReal(baseBean: BaseBean<String>) {
        
    }

    override fun getCAACUploadDetail(baseBean: BaseBean<LicenseBean>) {

    }

    override fun getProjectInit(baseBean: BaseBean<ProjectInitBean>) {

    }

    override fun getPilotDateil(baseBean: BaseBean<PilotDateilBean>) {

    }

    override fun getSaveProfile(baseBean: BaseBean<String>) {

    }

    override fun getEmployerDetail(baseBean: BaseBean<EmployerExperienceBean>) {

    }

    override fun getAddProject(baseBean: BaseBean<String>) {

    }

    override fun getUserFileInfo(baseBean: BaseBean<UserFileInfoBean>) {

    }

    override fun getUpdateExperience(baseBean: BaseBean<String>) {

    }

    override fun getDeleteExperience(baseBean: BaseBean<String>) {

    }

}
