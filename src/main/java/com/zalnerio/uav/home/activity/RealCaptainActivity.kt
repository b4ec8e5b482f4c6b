/*
 * Runs a captain or instructor license certification screen with two modes chosen by the intent
 * extra. In edit mode, tapping either image slot records the side in frontImg and calls photo().
 * The picked path comes back through uploadImg, which previews the image and uploads it to the
 * endpoint for that side. Each upload reply is merged into licenseBean and the text views, and the
 * submit button sends licenseBean through realCAAC. In read-only mode, the stored details are
 * fetched once, submit is hidden, and image taps open full-size previews instead of the picker.
 */
package com.zalnerio.uav.home.activity

import android.view.View

import com.bumptech.glide.Glide
import com.zalnerio.uav.AppConfig
import com.zalnerio.uav.R
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.databinding.ActivityRealCaptainBinding
import com.zalnerio.uav.education.activity.ImageViewActivity
import com.zalnerio.uav.flight.activity.CertificationBaseActivity
import com.zalnerio.uav.flight.bean.CAACBean
import com.zalnerio.uav.home.bean.LicenseBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class RealCaptainActivity : CertificationBaseActivity<ActivityRealCaptainBinding>(), View.OnClickListener {

    /**
     * Collects fields from both upload replies and is the exact object sent on submit, so a field
     * that no reply filled is submitted as its cleared or default value.
     */
    private var licenseBean = LicenseBean()
    /**
     * Read once in initData; every choice between read-only and edit behaviour compares it with
     * "1" or "2".
     */
    var caacCertVerified: String = ""
    /**
     * Set only by a successful getCAACDetail reply, so read-only image taps do nothing until that
     * reply has arrived.
     */
    private var caacBean : CAACBean ?= null

    override fun initData() {
        super.initData()
        settingWindow(viewBinding.mLnMineTop)

        viewBinding.headTitle.mTvtitleTitle.text = "机长/教员认证"

        // Calling toString() on a null String? yields "null", so a missing extra leaves the screen
        // in edit mode instead of throwing.
        caacCertVerified = (intent.getStringExtra("caacCertVerified") as String?).toString()

        // "1" and "2": certification already submitted, show the stored details read-only
        if(caacCertVerified == "1"|| caacCertVerified == "2"){
            // The reply comes back asynchronously through getCAACDetail, which fills the views and
            // caacBean.
            mPresenter.getCAACDetail(this)

            viewBinding.tvSubmit.visibility = View.GONE

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_captain -> {
                // Read-only path: the preview opens only when caacBean has loaded and holds a
                // non-empty first copy id.
                if(caacCertVerified == "1"|| caacCertVerified == "2"){
                    caacBean?.let {
                        if(StringUtil.isNotNullOrEmpty(it.licenseCopy1)){
                            val maps =  mutableMapOf<String,Any>()
                            maps.apply {
                                put("url", AppConfig.server("https://gw.example/taskProject/app/user/previewPic?fileId="+caacBean?.licenseCopy1))
                            }
                            startActivity(ImageViewActivity::class.java,maps)

                        }
                    }
                }else{
                    // Clearing these four fields before retaking the front image matters because
                    // bindData only overwrites fields a reply provides. A new reply that lacks,
                    // say, issueDate therefore leaves it empty rather than keeping the old value.
                    frontImg = true
                    licenseBean.username  = ""
                    licenseBean.licenseNmber = ""
                    licenseBean.issueDate  = ""
                    licenseBean.updateDate = ""
                    photo()
                }
            }
            R.id.iv_captain2 -> {
                if(caacCertVerified == "1"|| caacCertVerified == "2"){
                    caacBean?.let {
                        if(StringUtil.isNotNullOrEmpty(it.licenseCopy2)){
                            val maps =  mutableMapOf<String,Any>()
                            maps.apply {
                                put("url", AppConfig.server("https://gw.example/taskProject/app/user/previewPic?fileId="+caacBean?.licenseCopy2))
                            }
                            startActivity(ImageViewActivity::class.java,maps)
                        }
                    }
                }else{
                    // Only licenseType is cleared for the back side, so fields taken from the
                    // front image survive a retake of the back.
                    frontImg = false
                    licenseBean.licenseType = ""
                    photo()
                }
            }
            R.id.tv_submit -> {
                // Sends licenseBean as it currently stands; nothing here checks that either upload
                // has completed.
                requestCAACReal()
            }
        }
    }


    /**
     * Wraps the file as a multipart part named "file" with the form media type. The reply arrives
     * in getCAACUpload.
     */
    private fun requestCAACInfo(fileName: String) {
        val file = File(fileName)
        val requestFile: RequestBody = file.asRequestBody(MultipartBody.FORM)
        val fileBody =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        mPresenter.uploadCAAC(this, fileBody)
    }

    /**
     * Same packaging as requestCAACInfo but for the back side; the reply arrives in
     * getCAACUploadDetail.
     */
    private fun requestCAACInfoDetail(fileName: String) {
        val file = File(fileName)
        val requestFile: RequestBody = file.asRequestBody(MultipartBody.FORM)
        val fileBody =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        mPresenter.uploadCAACDetail(this, fileBody)
    }

    /**
     * Merges a reply field by field: each non-empty value overwrites both its view and
     * licenseBean, while null or empty values leave both untouched. For example, a reply carrying
     * only username "A" changes tvUserName and licenseBean.username and keeps everything else. The
     * two copy ids are stored but not shown.
     */
    private fun bindData(bean: LicenseBean) {
        if (StringUtil.isNotNullOrEmpty(bean.username)) {
            viewBinding.tvUserName.text = bean.username
            licenseBean.username = bean.username!!
        }

        if (StringUtil.isNotNullOrEmpty(bean.licenseNmber)) {
            viewBinding.tvNo.text = bean.licenseNmber
            licenseBean.licenseNmber = bean.licenseNmber!!
        }

        if (StringUtil.isNotNullOrEmpty(bean.issueDate)) {
            viewBinding.tvDateIssue.text = bean.issueDate
            licenseBean.issueDate = bean.issueDate!!
        }

        if (StringUtil.isNotNullOrEmpty(bean.updateDate)) {
            viewBinding.tvDateUpdate.text = bean.updateDate
            licenseBean.updateDate = bean.updateDate!!
        }

        if (StringUtil.isNotNullOrEmpty(bean.licenseType)) {
            viewBinding.tvType.text = bean.licenseType
            licenseBean.licenseType = bean.licenseType!!
        }
        if (StringUtil.isNotNullOrEmpty(bean.licenseCopy1)) {
            licenseBean.licenseCopy1 = bean.licenseCopy1!!
        }

        if (StringUtil.isNotNullOrEmpty(bean.licenseCopy2)) {
            licenseBean.licenseCopy2 = bean.licenseCopy2!!
        }

        if (StringUtil.isNotNullOrEmpty(bean.expireDate)) {
            viewBinding.tvExpiryDate.text = bean.expireDate
            licenseBean.expireDate = bean.expireDate!!
        }

    }

    private fun requestCAACReal() {
        mPresenter.realCAAC(this, licenseBean)
    }

    /**
     * frontImg still holds the side chosen by the last tap. It picks both the target image
     * view and which upload endpoint receives the file.
     */
    override fun uploadImg(path: String) {
        super.uploadImg(path)
        if (frontImg) {
            Glide.with(this).load(path).into(viewBinding.ivCaptain)
            requestCAACInfo(path)
        } else {
            Glide.with(this).load(path).into(viewBinding.ivCaptain2)
            requestCAACInfoDetail(path)
        }
    }

    /**
     * Code "00" sets licenseAuthStatus to 2 in the cached user info, returns RESULT_OK and closes
     * the screen. Any other code keeps the screen open and shows the server message only if it is
     * non-empty.
     */
    override fun getCAACReal(baseBean: BaseBean<String>) {
        super.getCAACReal(baseBean)
        if (baseBean.code == "00") {
            AccountInfo.getUserInfoBean().licenseAuthStatus = 2
            ToastUtil.showToast(this, "提交成功，请等待审核")
            setResult(RESULT_OK)
            finish()
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                ToastUtil.showToast(this, baseBean.message)
            }
        }
    }

    override fun getCAACUpload(baseBean: BaseBean<LicenseBean>) {
        super.getCAACUpload(baseBean)
        // Binding requires both code "00" and non-null data. Any exception thrown while binding is
        // turned into a generic failure toast instead of propagating.
        if (baseBean.code == "00" && baseBean.data != null) {
            try {
                bindData(baseBean.data!!)
            } catch (ex: Exception) {
                ToastUtil.showToast(this, "查询信息失败，请稍后再试")
            }
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                ToastUtil.showToast(this, baseBean.message)
            }
        }
    }

    /**
     * Both upload callbacks feed the same bindData, so when the two replies share a field,
     * whichever reply arrives last decides its value.
     */
    override fun getCAACUploadDetail(baseBean: BaseBean<LicenseBean>) {
        super.getCAACUploadDetail(baseBean)
        if (baseBean.code == "00" && baseBean.data != null) {
            try {
                bindData(baseBean.data!!)
            } catch (ex: Exception) {
                ToastUtil.showToast(this, "查询信息失败，请稍后再试")
            }
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                ToastUtil.showToast(this, baseBean.message)
            }
        }
    }

    override fun getCAACDetail(baseBean: BaseBean<CAACBean>) {
        super.getCAACDetail(baseBean)
        if (baseBean.code == "00") {
            // Storing caacBean first is what later lets onClick open the stored images.
            caacBean = baseBean.data
            if (StringUtil.isNotNullOrEmpty(baseBean.data.username)) {
                viewBinding.tvUserName.text = baseBean.data.username
            }
            if (StringUtil.isNotNullOrEmpty(baseBean.data.licenseNmber)) {
                viewBinding.tvNo.text = baseBean.data.licenseNmber
            }
            if (StringUtil.isNotNullOrEmpty(baseBean.data.issueDate)) {
                viewBinding.tvDateIssue.text = baseBean.data.issueDate
            }
            if (StringUtil.isNotNullOrEmpty(baseBean.data.expireDate)) {
                viewBinding.tvExpiryDate.text = baseBean.data.expireDate
            }
            if (StringUtil.isNotNullOrEmpty(baseBean.data.updateDate)) {
                viewBinding.tvDateUpdate.text = baseBean.data.updateDate
            }
            if (StringUtil.isNotNullOrEmpty(baseBean.data.licenseType)) {
                viewBinding.tvType.text = baseBean.data.licenseType
            }
            if (StringUtil.isNotNullOrEmpty(caacBean?.licenseCopy1)) {
                // Builds the preview address by appending the stored file id, then loads it into
                // the matching image view.
                Glide.with(this).load(AppConfig.server("https://gw.example/taskProject/app/user/previewPic?fileId="+caacBean?.licenseCopy1)).into(viewBinding.ivCaptain)
            }
            if (StringUtil.isNotNullOrEmpty(caacBean?.licenseCopy2)) {
                Glide.with(this).load(AppConfig.server("https://gw.example/taskProject/app/user/previewPic?fileId="+caacBean?.licenseCopy2)).into(viewBinding.ivCaptain2)
            }
        } else {
            // Unlike the other callbacks, the message is shown here without an emptiness check.
            ToastUtil.showToast(mContext, baseBean.message)
        }
    }
}
