/*
 * Shows the user's points balance, check-in streak progress and a set of point-earning tasks, and
 * sends taps on those tasks to the matching action. On creation it hides the profile and
 * invite-code task views and fires three separate network requests: balance, daily claim and task
 * state. Their callbacks update views on the main thread, and each acts only when the response
 * code is "00" and stays silent otherwise. The activity registers with EventBus in initView and
 * unregisters in onDestroy, and in between re-runs subsets of those requests when matching events
 * arrive. The fields userInfo, inviteUrl and totalScore are filled by responses and read later by
 * click handlers.
 */
package com.zalnerio.uav.home.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.databinding.ActivityScoreBinding
import com.zalnerio.uav.education.IntentActivity
import com.zalnerio.uav.home.bean.ClaimBean
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.home.bean.ScoreFinish
import com.zalnerio.uav.home.bean.ShareItem
import com.zalnerio.uav.home.bean.UserInfo2Bean
import com.zalnerio.uav.home.bean.UserPoint
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import com.zalnerio.uav.util.DateUtil
import com.zalnerio.uav.util.ShareEnum
import com.zalnerio.uav.util.SharePopup
import com.zalnerio.uav.util.ShareUtils
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import com.luck.picture.lib.model.PictureSelector
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.json.JSONObject

/**
 * 积分详情
 */
class ScoreActivity : BaseActivity<ActivityScoreBinding>(), View.OnClickListener {
    /**
     * Starts from the "user_info" intent extra and may be null; requestUserInfo replaces it, and
     * the profile task passes it to editInfoActivity.
     */
    private var userInfo: UserInfo2Bean? = null  //用户信息
    /**
     * Empty until requestUserInviteUrl succeeds; once it is non-empty, the invite tap shares
     * directly instead of fetching the link again.
     */
    private var inviteUrl = ""

    /**
     * Last balance from requestPoints; stays 0 if that request never succeeds, and is passed to
     * ScoreDetailActivity as "total_score".
     */
    private var totalScore = 0

    override fun initView() {
        super.initView()
        settingWindowTransparent(viewBinding.layoutTitleYellow)
        settingWindowTransparent(viewBinding.layoutTitleWhite)
        // The cast allows null, so a missing extra leaves userInfo null rather than throwing.
        userInfo = intent.getSerializableExtra("user_info") as UserInfo2Bean?
        viewBinding.ivUserInfo.visibility = View.GONE
        viewBinding.tvUserInfoTitle.visibility = View.GONE
        viewBinding.tvUserInfoDesc.visibility = View.GONE
        viewBinding.ivUserInfoTask.visibility = View.GONE
        viewBinding.ivInviteCode.visibility = View.GONE
        viewBinding.tvInviteCodeTitle.visibility = View.GONE
        viewBinding.tvInviteCodeDesc.visibility = View.GONE
        viewBinding.layoutInviteCode.visibility = View.GONE

        // The three requests run in parallel with no ordering between them, which is fine because
        // each callback writes to a different set of views.
        requestPoints()
        requestClaimDay()
        requestPointsFinish()

        EventBus.getDefault().register(this)
        viewBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //变化率
            var changeRate = scrollY / 120f;
            // The title fade uses scrollY / 120 as the blend fraction. For example, scrollY 60
            // gives 0.5, a half-white bar. Anything under 12 px (rate below 0.1) snaps to fully
            // transparent, and 120 px or more is clamped to fully white.
            if (changeRate < 0.1) {
                changeRate = 0f
            } else if (changeRate > 1) {
                changeRate = 1f
            }
            // blendARGB moves from transparent to the white colour resource by changeRate.
            viewBinding.layoutTitle.setBackgroundColor(
                ColorUtils.blendARGB(
                    Color.TRANSPARENT,
                    ContextCompat.getColor(mContext, R.color.white),
                    changeRate
                )
            );
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish() //返回

            R.id.iv_calendar -> startActivity(Intent(this, CheckInCalendarActivity::class.java))

            R.id.iv_post_task -> photoNote() //拍照发动态

            R.id.iv_user_info_task ->  //完善个人信息
            {
                // An empty token is treated as logged out: the dialog is shown and the editor is
                // not opened.
                if (AccountInfo.getToken() == "") {
                    tipDialog() //去登录
                    return
                }
                // With no user info yet, an empty UserInfo2Bean is passed so the editor still
                // opens.
                if (userInfo == null) {
                    userInfo = UserInfo2Bean()
                }
                IntentActivity.editInfoActivity(
                    (mContext as Activity?)!!,
                    userInfo!!
                )
            }
            R.id.iv_user_register_task ->  //邀请新用户注册
            {
                // The first tap fetches the link and shares from inside that callback; later taps
                // reuse the cached link.
                if (StringUtil.isNotNullOrEmpty(inviteUrl)) {
                    share()
                } else {
                    requestUserInviteUrl() //获取邀请链接
                }
            }
            R.id.tv_invite_code_task ->  //绑定邀请码
            {
                //邀请码
                val inviteCode = viewBinding.etCode.text.toString().trim()
                // The input is trimmed first, so whitespace-only input counts as empty and no
                // request is sent.
                if (inviteCode.isEmpty()) {
                    ToastUtil.showToast(this, "邀请码不能为空")
                    return
                }
                requestBindInviteCode(inviteCode)
            }

            R.id.tv_view_detail -> {
                val intent = Intent(this, ScoreDetailActivity::class.java)
                intent.putExtra("total_score", totalScore)
                startActivity(intent)
            }
        }
    }

    /**
     * Posts an empty JSON body with the token. On success with data, it writes the balance to
     * tvScore and totalScore; errors are ignored and the previous values stay.
     */
    private fun requestPoints() {
        NetWorkManager.getRequestConmmunity()
            .postUserPoints(
                NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(JSONObject())
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<UserPoint>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(baseBean: BaseBean<UserPoint>) {
                    if ("00" == baseBean.code) {
                        if (baseBean.data != null) {
                            viewBinding.tvScore.text = baseBean.data.balance.toString()
                            totalScore = baseBean.data.balance
                        }
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Posts today's date from DateUtil.getCurDate(); the returned streak drives the progress bar
     * and the three clock icons and labels.
     */
    private fun requestClaimDay() //每日打卡
    {
        NetWorkManager.getRequestConmmunity()
            .postClaimDay(
                NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(JSONObject().put("date", DateUtil.getCurDate()))
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<ClaimBean>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(baseBean: BaseBean<ClaimBean>) {
                    if ("00" == baseBean.code) {
                        // The progress bar maps the streak piecewise. Up to 14 it is streak * 2 (7
                        // gives 14, 14 gives 28); from 15 to 28 it is 14 + streak (20 gives 34, 28
                        // gives 42); above 28 it is fixed at 42. The bar therefore moves twice as
                        // fast in the first two weeks.
                        if (baseBean.data != null) {
                            //修正部分连续打卡天数
                            val streak = baseBean.data.currentStreak
                            // Some streak values are rewritten before use: 6 becomes 5, 13 becomes
                            // 12, and 15 to 17 all become 17. The new value is stored back into
                            // the response data, so all later checks see it; for example, 13
                            // becomes 12 and then lights only the first clock.
                            if (streak == 6) {
                                baseBean.data.currentStreak = 5
                            } else if (streak == 13) {
                                baseBean.data.currentStreak = 12
                            } else if (streak in 15..17) {
                                baseBean.data.currentStreak = 17
                            }
                            //设置进度
                            viewBinding.progressBar
                                .progress =
                                if (baseBean.data.currentStreak > 28) 42
                                else
                                    if (baseBean.data.currentStreak > 14) 14 + baseBean.data.currentStreak
                                    else baseBean.data.currentStreak * 2
                            //最后一次打卡之后lamp才亮
                            if (baseBean.data.currentStreak >= 28) {
                                // A streak of 28 or more lights all three clocks and darkens all
                                // three labels. None of these branches resets a clock to unlit, so
                                // a lower streak on a later call leaves earlier lit clocks
                                // unchanged.
                                viewBinding.ivClock1
                                    .setImageResource(R.mipmap.icon_score_clock)
                                viewBinding.ivClock2
                                    .setImageResource(R.mipmap.icon_score_clock)
                                viewBinding.ivClock3
                                    .setImageResource(R.mipmap.icon_score_clock)

                                viewBinding.tvClockRight.setTextColor(getColor(R.color.cd9000000))
                                viewBinding.tvClockCenter.setTextColor(getColor(R.color.cd9000000))
                                viewBinding.tvClockLeft.setTextColor(getColor(R.color.cd9000000))
                            } else if (baseBean.data.currentStreak >= 14) {
                                // A streak from 14 to 27 lights the first two clocks and the left
                                // and centre labels.
                                viewBinding.ivClock1
                                    .setImageResource(R.mipmap.icon_score_clock)
                                viewBinding.ivClock2
                                    .setImageResource(R.mipmap.icon_score_clock)

                                viewBinding.tvClockCenter.setTextColor(getColor(R.color.cd9000000))
                                viewBinding.tvClockLeft.setTextColor(getColor(R.color.cd9000000))
                            } else {
                                // A streak from 7 to 13 lights only the first clock; below 7
                                // nothing changes.
                                if (baseBean.data.currentStreak >= 7) {
                                    viewBinding.ivClock1
                                        .setImageResource(R.mipmap.icon_score_clock)
                                    viewBinding.tvClockLeft.setTextColor(getColor(R.color.cd9000000))
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Sends only the token, with no body. The response says how many notes were posted today and
     * whether the profile and invite tasks are done.
     */
    private fun requestPointsFinish() //积分是否发放完成
    {
        NetWorkManager.getRequestConmmunity()
            .postUserPointsFinish(NetWorkManager.getToken())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<ScoreFinish>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(baseBean: BaseBean<ScoreFinish>) {
                    if ("00" == baseBean.code) {
                        if (baseBean.data != null) {
                            // At 10 or more posts today the photo-post task is hidden, and nothing
                            // in this code shows it again on a later call with a lower count.
                            if (baseBean.data.todayNoteCount >= 10)  //今日发布动态达到10条不展示拍照任务
                            {
                                viewBinding.ivPost.visibility = View.GONE
                                viewBinding.tvPostTip1.visibility = View.GONE
                                viewBinding.tvPostTip2.visibility = View.GONE
                                viewBinding.ivPostTask.visibility = View.GONE
                            }
                            //完善信息=未完成
                            if (!baseBean.data.completeProfile) {
                                // The profile task is shown while completeProfile is false and
                                // hidden again when it is true. This matters because a
                                // "user_update" event re-runs this request after the profile is
                                // edited.
                                viewBinding.ivUserInfo.visibility = View.VISIBLE
                                viewBinding.tvUserInfoTitle.visibility =
                                    View.VISIBLE
                                viewBinding.tvUserInfoDesc.visibility = View.VISIBLE
                                viewBinding.ivUserInfoTask.visibility =
                                    View.VISIBLE
                            } else {
                                viewBinding.ivUserInfo.visibility = View.GONE
                                viewBinding.tvUserInfoTitle.visibility = View.GONE
                                viewBinding.tvUserInfoDesc.visibility = View.GONE
                                viewBinding.ivUserInfoTask.visibility = View.GONE
                            }
                            //邀请码=未完成
                            if (!baseBean.data.inviteState) {
                                // This is the only place the invite-code task is shown; a
                                // successful requestBindInviteCode hides it again.
                                viewBinding.ivInviteCode.visibility = View.VISIBLE
                                viewBinding.tvInviteCodeTitle
                                    .visibility = View.VISIBLE
                                viewBinding.tvInviteCodeDesc.visibility = View.VISIBLE
                                viewBinding.layoutInviteCode.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Request codes 10000 and 188 are both handled as picture results. Only RESULT_OK passes the
     * selection from PictureSelector.obtainSelectResults on to the note editor.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                10000, 188 -> {
                    //选择从图库或者拍完照片之后返回的数据
                    IntentActivity.editNotesActivity(
                        this,
                        PictureSelector.obtainSelectResults(data)
                    )
                }
            }
        }
    }

    /**
     * Runs on the main thread, so the requests it triggers start from there. "user_update"
     * refreshes user info, task state and balance; "post_bean" refreshes task state and balance;
     * "late_check_in" refreshes balance and the streak. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEventBus(event: Event) {

        if ("user_update" == event.eventType) {
            requestUserInfo()
            requestPointsFinish()
            requestPoints()
        } else if ("post_bean" == event.eventType) {
            requestPointsFinish()
            requestPoints()
        } else if ("late_check_in" == event.eventType) {
            requestPoints()
            requestClaimDay()
        }
    }

    //用户信息
    private fun requestUserInfo() {
        // Posts an empty JSON body. On success it replaces userInfo so the next profile tap opens
        // with current data; on failure the old value stays.
        val jsonObject = JSONObject()
        NetWorkManager.getRequestConmmunity()
            .postUserInfo(
                NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonObject)
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<UserInfo2Bean?>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(userInfoBaseBean: BaseBean<UserInfo2Bean?>) {
                    if (userInfoBaseBean.code == "00") {
                        if (userInfoBaseBean.data != null) {
                            try {
                                userInfo = userInfoBaseBean.data!!
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {}
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so a destroyed activity no longer receives
        // events or starts requests.
        EventBus.getDefault().unregister(this)
    }

    private fun requestUserInviteUrl() //获取邀请链接
    {
        // Uses getRequestUUA rather than getRequestConmmunity. On success it caches the link and
        // opens the share popup at once. A non-"00" code, null data or a network error each show a
        // toast instead, and inviteUrl stays empty so the next tap tries again.
        NetWorkManager.getRequestUUA()
            .postUserInviteUrl(NetWorkManager.getToken())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String?>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(baseBean: BaseBean<String?>) {
                    if (baseBean.code == "00" && baseBean.data != null) {
                        inviteUrl = baseBean.data!!
                        //创建弹窗，选择分享平台
                        share() //分享链接
                    } else {
                        ToastUtil.showToast(mContext, "获取链接失败，无法邀请新用户")
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtil.showToast(mContext, "无法获取链接，邀请新用户失败")
                }

                override fun onComplete() {}
            })
    }

    private fun share() {
        val shareView = SharePopup(mContext, 2)
        // WechatCircle maps to share type 2 and every other item to 1. The cached link is shared
        // with a fixed title, an empty description and no image.
        shareView.setOnItemClickListener { item: ShareItem? ->
            val type: Int = when (item!!.shareEnum) {
                ShareEnum.WechatCircle -> {
                    2
                }
                else -> {
                    1
                }
            }
            ShareUtils.shareWeb(
                mContext as Activity?,
                inviteUrl,
                "云帆航拍",
                "",
                null,
                type
            )
        }
        // The popup is anchored to tvScoreDesc; the back key dismisses it, but touches outside do
        // not.
        XPopup.Builder(mContext).atView(viewBinding.tvScoreDesc)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .asCustom(shareView as BasePopupView?)
            .show()
    }

    private fun requestBindInviteCode(inviteCode: String) {
        val jsonObject = JSONObject()
        // If building the body fails, the method returns without sending anything.
        try {
            jsonObject.put("inviteCode", inviteCode)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        NetWorkManager.getRequestUUA().postUserBindInviteCode(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(jsonObject)
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<*>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(baseBean: BaseBean<*>) {
                    // On success it hides all four invite-code views and fetches the balance
                    // again, so tvScore reflects any change from the binding. Network errors are
                    // silent.
                    if (baseBean.code == "00") {
                        viewBinding.ivInviteCode.visibility = View.GONE
                        viewBinding.tvInviteCodeTitle.visibility =
                            View.GONE
                        viewBinding.tvInviteCodeDesc.visibility = View.GONE
                        viewBinding.layoutInviteCode.visibility = View.GONE
                        //绑定成功后查询积分
                        requestPoints()
                    } else {
                        // Shows the server message, or a default text when that message is null or
                        // empty.
                        var msg = baseBean.message
                        if (msg.isNullOrEmpty()) {
                            msg = "绑定失败，请稍后再试"
                        }
                        ToastUtil.showToast(mContext, msg)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
}
