/*
 * First step of changing the bound phone: the user proves they own the current number. initView
 * shows the account's current mobile in the prompt when it has 11 characters. The code button runs
 * the same sequence as the new-number screen: postVerify fills AppConfig randomX, randomY and
 * uuid, popup index 1 triggers getCode, and a successful SMS request starts a 60-second countdown.
 * Submitting posts the phone and code through postReplaceVerifyCode. On "00" it opens
 * NewReplacePhoneActivityActivity and finishes, so that screen is reached only after this check
 * passes.
 */
package com.zalnerio.uav.home.mine

import android.os.CountDownTimer
import android.view.View
import android.widget.Toast

import com.zalnerio.uav.AppConfig
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.databinding.ActivityReplacePhoneBinding
import com.zalnerio.uav.home.bean.StrBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import com.zalnerio.uav.util.Base64Util
import com.zalnerio.uav.util.ToastUtil
import com.zalnerio.uav.util.ToolUtil
import com.zalnerio.uav.view.PopupimgMenu
import com.lxj.xpopup.XPopup

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class ReplacePhoneActivity : BaseActivity<ActivityReplacePhoneBinding?>(), View.OnClickListener {


    /**
     * Reassigned by startCountDown, which cancels any earlier instance first.
     */
    private var mTimeCount: CountDownTimer? = null
    var verify = false
    /**
     * The lambda parameter index inside getGraphicVerification shadows this field, so the check
     * there reads the popup's value.
     */
    var index = 2

    override fun initView() {
        super.initView()
        settingWindow(viewBinding!!.mLnMineTop)

        viewBinding!!.mTitle.mTvtitleTitle.text = ""
        var str = ""
        // A null mobile leaves str empty, and that fails the length test below.
        if (AccountInfo.userInfoBean.user.mobile != null) {
            str = AccountInfo.userInfoBean.user.mobile
        }
        // Only a mobile of exactly 11 characters changes the prompt. Any other length keeps the
        // layout's own text.
        if (str.length == 11) {
            viewBinding!!.tvContext.text = "请输入该账号绑定的原手机号$str"
        }

    }

    override fun initData() {
        super.initData()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both fields are checked only against an exactly empty string. Trimming happens later
            // in replacePhone.
            R.id.lay_submit -> {
                if (viewBinding!!.edPhone.text.toString() == "") {
                    ToastUtil.showToast(mContext, "请输入手机号")
                    return
                }
                if (viewBinding!!.edCode.text.toString() == "") {
                    ToastUtil.showToast(mContext, "请输入验证码")
                    return
                }
                replacePhone()
            }

            R.id.tv_code -> {
                if (viewBinding!!.edPhone.text.toString() == "") {
                    ToastUtil.showToast(mContext, "请输入手机号")
                    return
                }
                // The loading dialog shown here is closed by the callbacks of the challenge
                // request.
                showLoading()
                getGraphicVerification()
            }
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. At 12900 ms left the label shows 12. The button stays
     * disabled until onFinish.
     */
    private fun startCountDown() {

        mTimeCount?.cancel()
        mTimeCount = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                viewBinding!!.tvCode.isEnabled = false
                val time = millisUntilFinished / 1000
                viewBinding!!.tvCode.text = "( $time)秒后重发"
            }

            override fun onFinish() {
                viewBinding!!.tvCode.isEnabled = true
                viewBinding!!.tvCode.text = "重新发送"
            }
        }
        mTimeCount?.start()
    }

    /**
     * Sends the current number under the key "phone", where the new-number screen uses "newPhone",
     * along with the token.
     */
    private fun replacePhone() {
        showLoading()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("phone", viewBinding!!.edPhone.text.toString().trim())
            jsonObject.put("code", viewBinding!!.edCode.text.toString().trim())

        } catch (e: JSONException) {
            throw RuntimeException(e)
        }

        NetWorkManager.getRequestUUA().postReplaceVerifyCode(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<String>) {
                    if (bean.code == "00") {
                        // The next screen is started before finish(), so Back from it does not
                        // return here.
                        startActivity(NewReplacePhoneActivityActivity::class.java)
                        finish()
                    } else {
                        ToastUtil.showToast(mContext, bean.message)
                    }
                }

                // Every failure shows the fixed AppConfig.HTTP401 text and closes the loading
                // dialog.
                override fun onError(e: Throwable) {
                    ToastUtil.showToast(mContext, AppConfig.HTTP401)
                    hideDialogLoading()
                }

                override fun onComplete() {
                    hideDialogLoading()
                }
            })
    }

    /**
     * Relies on the uuid and randomX/randomY values that the last successful challenge stored in
     * AppConfig. The two random values are Base64-decoded before sending.
     */
    private fun getCode() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("phone", viewBinding!!.edPhone.text.toString())
            jsonObject.put("uuid", AppConfig.uuid)
            jsonObject.put("expireAfterSeconds", "30")
            jsonObject.put("randomX", Base64Util.decodeToString(AppConfig.randomX))
            jsonObject.put("randomY", Base64Util.decodeToString(AppConfig.randomY))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        NetWorkManager.getRequestUUA().postCode(NetWorkManager.toRequestBody(jsonObject))
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(baseBean: BaseBean<String>) {
                    // Hidden first, so both the success and the failure branch end with the dialog
                    // closed.
                    hideDialogLoading()
                    if (baseBean.code == "00") {
                        startCountDown()
                    } else {
                        Toast.makeText(mContext, baseBean.message, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(e: Throwable) {
                    hideDialogLoading()
                }

                override fun onComplete() {
                    hideDialogLoading()
                }
            })
    }

    /**
     * Requests an 800 by 316 challenge with 240 by 240 units for the typed phone. The loading
     * dialog is hidden in every callback except onSubscribe.
     */
    private fun getGraphicVerification() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("phone", viewBinding!!.edPhone.text.toString())
            jsonObject.put("width", "800")
            jsonObject.put("height", "316")
            jsonObject.put("unitWidth", "240")
            jsonObject.put("unitHeight", "240")

        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        NetWorkManager.getRequestUUA().postVerify(NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : Observer<BaseBean<StrBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(baseBean: BaseBean<StrBean>) {
                    hideDialogLoading()
                    if (baseBean.code == "00") {
                        val data = baseBean.data
                        // Saved to AppConfig so that getCode, triggered later from the popup,
                        // sends the same challenge data back.
                        AppConfig.randomX = data.randomX
                        AppConfig.randomY = data.randomY
                        AppConfig.uuid = data.uuid
                        XPopup.Builder(mContext).hasShadowBg(true)
                            .isViewMode(true)
                            .isClickThrough(true)
                            .atView(viewBinding!!.tvCode)
                            .asCustom(
                                PopupimgMenu(
                                    mContext!!,
                                    viewBinding!!.edPhone.text.toString()
                                ) { index ->
                                    if (index == 1) {
                                        verify = true
                                        getCode()
                                    }
                                }).show()

                    } else {
                        ToolUtil.showTip(mContext, baseBean.message)
                    }
                }

                override fun onError(e: Throwable) {
                    hideDialogLoading()
                }

                override fun onComplete() {
                    hideDialogLoading()
                }
            })
    }
}
