/*
 * Shows the organization certification form in two modes, chosen by the enterpriseCertStatus
 * extra. With status "1" or "2" it hides submit, asks the presenter for the employer detail, and
 * fills the form read-only through getEmployerDetail and myBindData; tapping the licence image
 * then opens a preview. In any other status, tapping the image calls photo(), and the chosen path
 * comes back through uploadImg. That path is sent for recognition, and getLicenseUpload copies the
 * result into organBean and the views. Submit sends organBean through realLicense, and
 * getLicenseReal closes the screen on code "00".
 */
package com.zalnerio.uav.home.activity

import android.view.View
import com.bumptech.glide.Glide
import com.zalnerio.uav.AppConfig
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityRealOrganBinding
import com.zalnerio.uav.education.activity.ImageViewActivity
import com.zalnerio.uav.flight.activity.CertificationBaseActivity
import com.zalnerio.uav.flight.bean.EmployerExperienceBean
import com.zalnerio.uav.home.bean.OrganBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import com.zalnerio.uav.util.ToolUtil
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 机构认证
 */

class RealOrganActivity : CertificationBaseActivity<ActivityRealOrganBinding>(), View.OnClickListener {
    /**
     * Set only by myBindData, so it stays null until the employer detail arrives; until then
     * onClick ignores image taps in view mode.
     */
    private var employerExperienceBean: EmployerExperienceBean? = null

    /**
     * Holds the last recognition result and is exactly what submit sends; before any successful
     * recognition it is the default-constructed bean.
     */
    private var organBean = OrganBean()

    var enterpriseCertStatus = "0" // 认证状态，"1"、"2" 时只展示已提交的信息

    override fun initData() {
        super.initData()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.headTitle.mTvtitleTitle.text = "机构认证"
        // A missing extra gives null, and Kotlin's toString() on null yields the text "null", so
        // that case falls into the editable mode.
        enterpriseCertStatus = (intent.getStringExtra("enterpriseCertStatus") as String?).toString()
        if (enterpriseCertStatus.equals("1") || enterpriseCertStatus.equals("2")) {
            mPresenter.getEmployerDetail(this)
            viewBinding.tvSubmit.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_company -> {
                // In view mode the tap opens the stored licence in ImageViewActivity, passing its
                // preview address under "url". This happens only once the detail has loaded and
                // licenseCopy is non-empty; otherwise the tap does nothing.
                if (enterpriseCertStatus.equals("1") || enterpriseCertStatus.equals("2")) {
                    if (employerExperienceBean == null) {
                        return
                    }
                    if (StringUtil.isNotNullOrEmpty(
                            employerExperienceBean!!.orgLicenseAuth.licenseCopy
                        )
                    ) {
                        val map = hashMapOf<String, Any?>(
                            "url" to AppConfig.server("https://gw.example/taskProject/app/user/previewPic?fileId=" + employerExperienceBean!!.orgLicenseAuth.licenseCopy)
                        )
                        startActivity(ImageViewActivity::class.java, map)
                    }
                } else {
                    photo()
                }
            }

            R.id.tv_submit -> {
                requestRealOrgan()
            }
        }
    }

    override fun uploadImg(path: String) {
        super.uploadImg(path)
        // The local image is shown at once, before recognition answers, so the preview stays even
        // if recognition fails.
        Glide.with(this).load(path).into(viewBinding.ivCompany)
        requestOrganInfo(path)
    }

    /**
     * 识别请求
     */
    private fun requestOrganInfo(path: String) {
        val file = File(path)
        // Wraps the whole file as a multipart/form-data body and sends it as one part named "file"
        // under the file's own name; uploadLicense answers in getLicenseUpload.
        val imgFile: RequestBody = file.asRequestBody(MultipartBody.FORM)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            imgFile
        )
        mPresenter.uploadLicense(this, body)
    }

    public override fun getLicenseUpload(baseBean: BaseBean<OrganBean>) {
        // Fields are copied only for code "00" with data present. bindData assigns organBean
        // before touching views, so if binding a view throws, the new bean is already stored and
        // only a toast is shown.
        if (baseBean.code == "00" && baseBean.data != null) {
            try {
                bindData(baseBean.data)
            } catch (e: Exception) {
                ToastUtil.showToast(this, "查询机构信息失败，请稍后再试")
            }
        } else {
            // A failure with a null or empty message shows nothing.
            if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                ToastUtil.showToast(this, baseBean.message)
            }
        }
    }

    public override fun getLicenseReal(baseBean: BaseBean<String>) {
        // Only code "00" closes the screen; any other code leaves the form open so submit can be
        // tried again.
        if (baseBean.code == "00") {
            ToastUtil.showToast(this, "提交成功，请等待审核")
            finish()
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                ToastUtil.showToast(this, baseBean.message)
            }
        }
    }

    private fun bindData(bean: OrganBean) {
        // Empty fields leave whatever text the view already had, so an earlier result's text can
        // remain beside a newer one.
        organBean = bean
        if (StringUtil.isNotNullOrEmpty(bean.name)) {
            viewBinding.tvCompanyName.text = bean.name
        }
        if (StringUtil.isNotNullOrEmpty(bean.legalPerson)) {
            viewBinding.tvUserName.text = bean.legalPerson
        }
        if (StringUtil.isNotNullOrEmpty(bean.licenseNumber)) {
            viewBinding.tvCode.text = bean.licenseNumber
        }
        if (StringUtil.isNotNullOrEmpty(bean.licenseAddress)) {
            viewBinding.tvAddress.text = bean.licenseAddress
        }
        if (StringUtil.isNotNullOrEmpty(bean.licensePeriodBegin)) {
            viewBinding.tvTime.text = bean.licensePeriodBegin
        }
        if (StringUtil.isNotNullOrEmpty(bean.licensePeriodEnd)) {
            // An end date of "长期" marks ivTimeLong; any other value, such as a date string, marks
            // ivTimeShort and shows that value in tvTime2.
            if ("长期" == bean.licensePeriodEnd) {
                viewBinding.ivTimeLong.setImageResource(R.mipmap.icon_stu_bg21)
            } else {
                viewBinding.ivTimeShort.setImageResource(R.mipmap.icon_stu_bg21)
                viewBinding.tvTime2.visibility = View.VISIBLE
                viewBinding.tvTime2.text = bean.licensePeriodEnd
            }
        }
        if (StringUtil.isNotNullOrEmpty(bean.orgType)) {
            viewBinding.tvType.text = bean.orgType
        }
        if (StringUtil.isNotNullOrEmpty(bean.orgFrom)) {
            viewBinding.tvCompositionForm.text = bean.orgFrom
        }
    }

    private fun requestRealOrgan() {
        // The text views are display only and are never read back; what is sent is organBean as it
        // stands.
        mPresenter.realLicense(this, organBean)
    }

    override fun getEmployerDetail(baseBean: BaseBean<EmployerExperienceBean>) {
        // On code "00" data is handed to myBindData as is; other codes show the server message as
        // a tip.
        if (baseBean.code == "00") {
            myBindData(baseBean.data)
        } else {
            ToolUtil.showTip(mContext, baseBean.message)
        }
    }

    private fun myBindData(bean: EmployerExperienceBean) {
        employerExperienceBean = bean
        viewBinding.tvTextCompany.text = "营业执照"
        if (StringUtil.isNotNullOrEmpty(bean.orgLicenseAuth.name)) {
            viewBinding.tvCompanyName.text = bean.orgLicenseAuth.name
        }
        if (StringUtil.isNotNullOrEmpty(bean.orgLicenseAuth.idDocName)) {
            viewBinding.tvUserName.text = bean.orgLicenseAuth.idDocName
        }
        if (StringUtil.isNotNullOrEmpty(bean.orgLicenseAuth.licenseNumber)) {
            viewBinding.tvCode.text = bean.orgLicenseAuth.licenseNumber
        }
        if (StringUtil.isNotNullOrEmpty(bean.orgLicenseAuth.licenseAddress)) {
            viewBinding.tvAddress.text = bean.orgLicenseAuth.licenseAddress
        }
        if (StringUtil.isNotNullOrEmpty(bean.orgLicenseAuth.licensePeriodBegin)) {
            viewBinding.tvTime.text = bean.orgLicenseAuth.licensePeriodBegin
        }
        if (StringUtil.isNotNullOrEmpty(bean.orgLicenseAuth.licensePeriodEnd)) {
            if ("长期" == bean.orgLicenseAuth.licensePeriodEnd) {
                viewBinding.ivTimeLong.setImageResource(R.mipmap.icon_stu_bg21)
            } else {
                viewBinding.ivTimeShort.setImageResource(R.mipmap.icon_stu_bg21)
                viewBinding.tvTime2.visibility = View.VISIBLE
                viewBinding.tvTime2.text = bean.orgLicenseAuth.licensePeriodEnd
            }
        }
        if (StringUtil.isNotNullOrEmpty(bean.orgLicenseAuth.orgType)) {
            viewBinding.tvType.text = bean.orgLicenseAuth.orgType
        }
        if (StringUtil.isNotNullOrEmpty(bean.orgLicenseAuth.orgFrom)) {
            viewBinding.tvCompositionForm.text = bean.orgLicenseAuth.orgFrom
        }
        // Loads the licence from the server preview address built from licenseCopy through
        // AppConfig.server, replacing any image already in ivCompany.
        if (StringUtil.isNotNullOrEmpty(bean.orgLicenseAuth.licenseCopy)) {
            Glide.with(this).load(AppConfig.server("https://gw.example/taskProject/app/user/previewPic?fileId=" + bean.orgLicenseAuth.licenseCopy)).into(viewBinding.ivCompany)
        }

    }
}
