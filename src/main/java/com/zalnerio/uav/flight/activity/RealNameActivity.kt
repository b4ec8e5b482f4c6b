/*
 * Drives identity-card real-name verification: the user photographs the front and back of the
 * card, and each photo is uploaded for recognition. The recognition results fill in the name,
 * number and validity period, and the saved fields are then submitted. When the incoming status is
 * "1" or "2", the screen instead loads the stored record and only lets the user preview the saved
 * images. Control runs in this order: onClick sets index and calls photo(); uploadImg shows the
 * picture and posts it; getRealNameTop or getRealNameBack stores the results; the submit button
 * validates and sends them; getRealNameSubmit then finishes or moves on. The shared index field
 * ties a picked image to its side, so it must stay unchanged from the click until the upload.
 */
package com.zalnerio.uav.flight.activity

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.zalnerio.uav.AppConfig
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityRealNameBinding
import com.zalnerio.uav.education.activity.ImageViewActivity
import com.zalnerio.uav.flight.bean.CarIdBean
import com.zalnerio.uav.flight.bean.EmployerExperienceBean
import com.zalnerio.uav.flight.body.CarIDBody
import com.zalnerio.uav.home.activity.RealOrganActivity
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.Constant
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToolUtil
import java.io.File
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RealNameActivity : CertificationBaseActivity<ActivityRealNameBinding>(), View.OnClickListener {

    /**
     * Filled either by back-side recognition or by the stored record, and both must be non-empty
     * before submitting.
     */
    var issuanceDate = ""
    var expirationDate = ""
    /**
     * File ids taken from the recognition responses and sent along with the submit body.
     */
    var idCardFront = ""
    var idCardBack = ""

    // "1" 或 "2" 时只查看已提交的资料
    var employerRealNameStatus = ""

    /**
     * Selects the card side, where 1 means front and any other value means back, and is read by
     * uploadImg and requestOrganInfo.
     */
    var index = 1

    //1 实名认证 2机构实名认证
    var type = "1"

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        settingWindow(viewBinding.mLnMineTop)
        //标题
        viewBinding.mTitle.mTvtitleTitle.text = "实名认证"
        // A missing extra falls back to "0", which keeps the screen editable, and a missing type
        // falls back to "1".
        employerRealNameStatus = intent.getStringExtra("employerRealNameStatus") ?: "0"
        type = intent.getStringExtra("type") ?: "1"
        // In view-only mode the stored details are requested and the submit row is hidden, so
        // nothing can be resubmitted.
        if( employerRealNameStatus == "1" || employerRealNameStatus == "2" ){
            //已认证
            mPresenter.getEmployerDetail(this)
            viewBinding.laySubmit.visibility = View.GONE
        }

        // Type "1" saves and closes the screen, while any other type relabels the screen as
        // organization verification and continues to a next step.
        if( type == "1" ){
            viewBinding.tvSubmit.text = "保存"
        }
        else{
            viewBinding.mTitle.mTvtitleTitle.text = "机构实名认证"
            viewBinding.tvSubmit.text = "下一步"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.im_top -> {
                //正面
                if( employerRealNameStatus == "1" || employerRealNameStatus == "2" ){
                    // Taps are ignored until getEmployerDetail has succeeded, because the field
                    // stays null until then.
                    if (employerExperienceBean == null) {
                        return
                    }
                    if( StringUtil.isNotNullOrEmpty(employerExperienceBean?.idCardFront)){
                        val parmats = HashMap<String, Any>()
                        parmats["url"] = AppConfig.server("https://gw.uav.example/taskProject/app/user/previewPic?fileId=" + employerExperienceBean?.idCardFront)
                        startActivity(ImageViewActivity::class.java, parmats)
                    }
                }
                else{
                    // Must be set before photo() so that the returned image is routed to the front
                    // preview and the front recognition call.
                    index = 1
                    photo()
                }

            }
            R.id.im_bottom -> {
                //反面
                if( employerRealNameStatus == "1" || employerRealNameStatus == "2" ){
                    if (employerExperienceBean == null) {
                        return
                    }
                    if( StringUtil.isNotNullOrEmpty(employerExperienceBean?.idCardBack)){
                        val parmats = HashMap<String, Any>()
                        parmats["url"] = AppConfig.server("https://gw.uav.example/taskProject/app/user/previewPic?fileId=" + employerExperienceBean?.idCardBack)
                        startActivity(ImageViewActivity::class.java, parmats)
                    }
                }
                else{
                    // Marks the back side for the upload that follows this photo.
                    index = 2
                    photo()
                }

            }
            R.id.lay_submit -> {
                //保存
                if( viewBinding.tvName.text == "" ||  viewBinding.tvId.text == "" ){
                    ToolUtil.showTip(mContext, "请上传身份证正面")
                    return
                }

                // The dates come only from the back side, so an empty date means the back is
                // missing.
                if( issuanceDate == "" ||  expirationDate == "" ){
                    ToolUtil.showTip(mContext, "请上传身份证背面")
                    return
                }

                // invalidDate is always sent as "1", alongside the recognized fields and file ids.
                mPresenter.realNameSubmitLicense(this,CarIDBody(name=viewBinding.tvName.text.toString(),
                    idCardNumber = viewBinding.tvId.text.toString(),issuanceDate=issuanceDate,
                    expirationDate=expirationDate,invalidDate="1",idCardFront=idCardFront,
                    idCardBack=idCardBack))
            }
        }
    }

    override fun uploadImg(path: String) {
        super.uploadImg(path)
        if (index == 1) {
            Glide.with(this).load(path).into(viewBinding.imTop)
        } else {
            Glide.with(this).load(path).into(viewBinding.imBottom)
        }
        // The image is displayed before upload, so it stays visible even if recognition fails.
        requestOrganInfo(path)
    }

    override fun getRealNameTop(baseBean: BaseBean<CarIdBean>) {
        // Any code other than "00" shows the server message and leaves the earlier values
        // untouched.
        if( baseBean.code != "00"){
            ToolUtil.showTip(mContext, baseBean.message)
            return
        }

        // Only non-empty results overwrite the view, so a partial recognition does not blank out
        // text that is already there.
        if (StringUtil.isNotNullOrEmpty(baseBean.data.idCardNumber)){
            viewBinding.tvId.text = baseBean.data.idCardNumber
        }

        if (StringUtil.isNotNullOrEmpty(baseBean.data.name)){
            viewBinding.tvName.text = baseBean.data.name
        }

        idCardFront = baseBean.data.idCardFront
    }

    override fun getRealNameBack(baseBean: BaseBean<CarIdBean>) {
        if(  baseBean.code != "00"){
            ToolUtil.showTip(mContext, baseBean.message)
            return
        }

        // The period is shown only when both dates are present, for example begin 2020.01.01 and
        // end 2030.01.01 display as "2020.01.01至2030.01.01".
        if (StringUtil.isNotNullOrEmpty(baseBean.data.issuanceDate) && StringUtil.isNotNullOrEmpty(baseBean.data.expirationDate)) {
            //发证日期
            issuanceDate = baseBean.data.issuanceDate
            expirationDate = baseBean.data.expirationDate
            viewBinding.tvTime.text = "$issuanceDate" + "至" + "$expirationDate"
        }

        idCardBack = baseBean.data.idCardFront
    }

    override fun getRealNameSubmit(baseBean: BaseBean<String>) {
        // The server message is shown whether or not the submit succeeded.
        ToolUtil.showTip(mContext, baseBean.message)
        if( baseBean.code == "00" ) {
            if( type == "1" ) {
                finish()
            }
            else {
                //跳转机构认证
                startActivityForResult(Intent(this@RealNameActivity,RealOrganActivity ::class.java),Constant.REQUEST_CODE_11008)
            }
        }

    }

    private fun requestOrganInfo(path: String) {
        val file = File(path)
        // Wraps the local file as a multipart form part named "file" that keeps the file's own
        // name.
        val requestBody = file.asRequestBody(MultipartBody.FORM)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        if (index == 1) {
            // 正面
            mPresenter.realNameTopLicense(this, part)
        } else {
            // 反面
            mPresenter.realNameBackLicense(this, part)
        }
    }

    /**
     * Stays null until a successful detail response arrives, and both preview taps check it.
     */
    private var employerExperienceBean : EmployerExperienceBean ?= null

    override fun getEmployerDetail(baseBean: BaseBean<EmployerExperienceBean>) {
        if( baseBean.code == "00" ){
            employerExperienceBean = baseBean.data
            if( StringUtil.isNotNullOrEmpty(baseBean.data.idCardName) ){
                viewBinding.tvName.text = baseBean.data.idCardName
            }

            if( StringUtil.isNotNullOrEmpty(baseBean.data.idCardNumber) ){
                viewBinding.tvId.text = baseBean.data.idCardNumber
            }

            // The stored validity period is copied into the same fields that submit checks, using
            // the same display format.
            if( StringUtil.isNotNullOrEmpty(baseBean.data.docPeriodBegin) && StringUtil.isNotNullOrEmpty(baseBean.data.docPeriodEnd)){

                issuanceDate = baseBean.data.docPeriodBegin
                expirationDate = baseBean.data.docPeriodEnd

                viewBinding.tvTime.text = "$issuanceDate" + "至" + "$expirationDate"
            }


            // Both saved images are loaded by file id through AppConfig.server's preview address.
            Glide.with(this)
                .load(AppConfig.server("https://gw.uav.example/taskProject/app/user/previewPic?fileId=" + baseBean.data.idCardFront))
                .into(viewBinding.imTop)

            Glide.with(this)
                .load(AppConfig.server("https://gw.uav.example/taskProject/app/user/previewPic?fileId=" + baseBean.data.idCardBack))
                .into(viewBinding.imBottom)

            // In view mode the captions name the saved sides instead of the capture prompts.
            viewBinding.tvTextTop.text = "身份证正面"
            viewBinding.tvTextBottom.text = "身份证反面"
        }
        else{
            ToolUtil.showTip(mContext, baseBean.message)
            return
        }

    }
}
