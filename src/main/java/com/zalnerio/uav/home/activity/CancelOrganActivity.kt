/*
 * A screen for cancelling the account's organization certification. The only state is isCheck,
 * which the agreement row toggles, and the log-out button refuses to continue until it is set.
 * Confirming the dialog then sends postOrganCancel, and the reply decides whether the screen
 * closes with a result or stays open showing a message.
 */
package com.zalnerio.uav.home.activity

import android.app.Activity
import android.view.View
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.databinding.ActivityCancelOrganBinding
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import de.greenrobot.event.EventBus
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CancelOrganActivity : BaseActivity<ActivityCancelOrganBinding>() {
    private var isCheck=false
    override fun initView() {
        super.initView()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.headTitle.mTvtitleTitle.setText("注销机构认证")
    }

    fun onClick(view: View){
        // Dispatches on the view id among layout_agree, tv_cancel and tv_log_out; any other id
        // does nothing.
        when(view.id){
            R.id.layout_agree->{
                // Each tap flips the flag and swaps the tick image between xuan for checked and
                // weixuan for unchecked.
                isCheck=!isCheck
                if(isCheck){
                    viewBinding.ivCheck.setImageResource(R.mipmap.xuan)
                }else{
                    viewBinding.ivCheck.setImageResource(R.mipmap.weixuan)
                }
            }
            R.id.tv_cancel->finish()
            R.id.tv_log_out->{
                // Without the tick, a toast asks the user to read the notice and check the box,
                // and no dialog opens.
                if(!isCheck){
                    ToastUtil.showToast(this,"请阅读注销信息并勾选");
                    return
                }
                showDialog(
                    "提示",
                    "确认注销机构认证",
                    "", "text",
                    object:onDialogClick{
                        override fun onClick(s:String) {
                        }

                        // The no-argument callback sends the cancellation request; the String
                        // variant is left empty.
                        override fun onClick() {
                            requestOrganLogout()
                        }
                    }
                )
            }
        }
    }


    private fun requestOrganLogout() {
        NetWorkManager.getRequestUUA().postOrganCancel(NetWorkManager.getToken())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<*>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    // A transport or parsing failure shows a fixed failure toast and keeps the
                    // screen open.
                    ToastUtil.showToast(mContext,"注销失败，请联系管理员");
                }

                override fun onComplete() {
                }

                override fun onNext(t: BaseBean<*>) {
                    if ("00" == t.code) {
                        // Sets canLogoff to 0 on the cached user info, then posts "user_update",
                        // hands RESULT_OK to the caller and closes the screen.
                        AccountInfo.getUserInfoBean().canLogoff=0
                        ToastUtil.showToast(this@CancelOrganActivity,"注销成功");
                        EventBus.getDefault().post(Event("user_update"))
                        setResult(Activity.RESULT_OK)
                        finish()
                    }else{
                        // A reply that is not "00" and has a null or empty message shows nothing
                        // and keeps the screen open.
                        if(StringUtil.isNotNullOrEmpty(t.message)){
                            ToastUtil.showToast(mContext,t.message);
                        }
                    }
                }

            })
    }
}
