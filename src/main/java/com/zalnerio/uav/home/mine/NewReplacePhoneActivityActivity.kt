/*
 * Lets a signed-in user bind a new phone number through a chain of network calls. Tapping the code
 * button first requests a graphic challenge, saves its randomX, randomY and uuid into AppConfig,
 * and shows a PopupimgMenu. When that popup reports index 1, getCode sends the saved values back
 * with the phone to request an SMS code and starts a 60-second resend countdown. Submitting posts
 * the new number and code with the session token, and on success reloads the user profile before
 * closing. The AppConfig fields are the only link between getGraphicVerification and getCode, so
 * the challenge call has to succeed before the code request is sent.
 */
package com.zalnerio.uav.home.mine

import android.os.CountDownTimer
import android.view.View
import android.widget.Toast

import com.zalnerio.uav.AppConfig
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityNewReplacePhoneActivityBinding
import com.zalnerio.uav.home.bean.GetUserInfo
import com.zalnerio.uav.home.bean.LoginBean
import com.zalnerio.uav.home.bean.StrBean
import com.zalnerio.uav.home.bean.UserInfoBean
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

class NewReplacePhoneActivityActivity :
    BaseActivity<ActivityNewReplacePhoneActivityBinding?>(),
    View.OnClickListener {
    /**
     * Keeps the running resend timer so that startCountDown can cancel it before starting another.
     * It is null until the first SMS code request succeeds.
     */
    private var mTimeCount: CountDownTimer? = null
    /**
     * Set to true only when the popup callback reports index 1, just before getCode runs.
     */
    var verify = false

    override fun initView() {
        super.initView()
        settingWindow(viewBinding!!.mLnMineTop)
        viewBinding!!.mTitle.mTvtitleTitle.text = ""
    }

    override fun initData() {
        super.initData()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // Only an exactly empty field is rejected here, and the phone is sent untrimmed by
            // both getGraphicVerification and getCode.
            R.id.tv_code -> {
                if (viewBinding!!.edPhone.text.toString() == "") {
                    ToastUtil.showToast(mContext, "请输入手机号")
                    return
                }
                // The loading dialog opened here is closed by the callbacks in
                // getGraphicVerification.
                showLoading()
                getGraphicVerification()

            }

            // Both fields must be non-empty, and replacePhone trims them only while it builds the
            // request body.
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
        }
    }

    /**
     * Sends newPhone and code with the token. On code "00" it fetches the user info again, so the
     * new number is loaded before the screen closes. Any other code shows the server message.
     */
    private fun replacePhone() {
        showLoading()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("newPhone", viewBinding!!.edPhone.text.toString().trim())
            jsonObject.put("code", viewBinding!!.edCode.text.toString().trim())
        } catch (e: JSONException) {
            // Rethrown as an unchecked exception, so this method needs no throws clause.
            throw RuntimeException(e)
        }
        NetWorkManager.getRequestUUA().postReplacePhone(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<LoginBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<LoginBean>) {
                    if (bean.code == "00") {
                        // The screen finishes only after the profile reload succeeds. If the
                        // reload fails, it stays open and shows the returned text.
                        GetUserInfo().GetUserApi(object : GetUserInfo.UserBack {
                            override fun sucss(userBean: BaseBean<UserInfoBean>) {
                                finish()
                            }

                            override fun erry(das: String) {
                                ToastUtil.showToast(mContext, das)
                            }
                        })
                    } else {
                        ToastUtil.showToast(mContext, bean.message)
                    }
                }

                // Every transport or HTTP failure shows the same AppConfig.HTTP401 message,
                // whatever the cause was.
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
     * Any earlier timer is cancelled first, so two timers never write to the label at once. The
     * timer ticks every 1000 ms for 60000 ms. For example, 45300 ms left shows 45, because integer
     * division drops the rest. The button stays disabled until onFinish enables it again.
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
     * Sends whatever uuid and Base64-decoded randomX/randomY AppConfig holds at that moment, which
     * getGraphicVerification sets. expireAfterSeconds is sent as the string "30".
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
                    // The dialog is hidden before the code is checked, so it also closes when the
                    // server refuses the request.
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
     * Asks for an 800 by 316 challenge image with 240 by 240 units. All sizes are sent as strings.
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
        NetWorkManager.getRequestUUA().postVerify(NetWorkManager.toRequestBody(jsonObject))
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<StrBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(baseBean: BaseBean<StrBean>) {
                    hideDialogLoading()
                    if (baseBean.code == "00") {
                        val data = baseBean.data
                        // Stored globally because getCode runs later from the popup callback and
                        // reads them from AppConfig.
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
