/*
 * Lists the user's published projects in four status tabs (all, unreleased, released, review
 * failed), switching ProjectFragment instances in one container. As on the management screen,
 * fragments are recovered by tag in initData, created on first visit and afterwards only hidden
 * and shown. The publish button adds an identity gate: when the global
 * MyApplocation.isEmployerReal flag is false, it shows a loading indicator and asks
 * IdentityRealPresenter for the user's certification status. The answer arrives in
 * getUserRealInfo, or in showErrorMsg on failure, and both hide the indicator; only a confirmed
 * employer certification leads to postTask.
 */
package com.zalnerio.uav.flight.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.MyApplocation
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityProjectPublishBinding
import com.zalnerio.uav.flight.bean.IdentityRealBean
import com.zalnerio.uav.flight.contract.IdentityRealContract
import com.zalnerio.uav.flight.fragment.ProjectFragment
import com.zalnerio.uav.flight.presenter.IdentityRealPresenter
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.ProjectEnum
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil

class ProjectPublishActivity : BaseActivity<ActivityProjectPublishBinding>(),
    View.OnClickListener,IdentityRealContract.View {
    /**
     * Starts at ProjectType, outside the four tab values, so the call from initData that opens the
     * all tab is not skipped as a repeat.
     */
    private var curEnum: ProjectEnum = ProjectEnum.ProjectType
    private var allFragment: ProjectFragment? = null
    private var releasedFragment: ProjectFragment? = null
    private var reviewFailedFragment: ProjectFragment? = null
    private var unReleasedFragment: ProjectFragment? = null
    /**
     * Created with the activity itself as the view, so request results come back through
     * showErrorMsg and getUserRealInfo.
     */
    private val mPresenterReal = IdentityRealPresenter(this)

    override fun initView() {
        super.initView()
        settingWindow(viewBinding.layoutTitleSpace)
        viewBinding.headTitle.mTvtitleTitle.text = "项目发布"
    }

    override fun initData() {
        super.initData()
        // Recovers fragments the FragmentManager kept across recreation, under the same tags
        // setChooseTitle adds them with, so they are shown rather than added twice; all are null
        // on a first start.
        allFragment = supportFragmentManager.findFragmentByTag("tab_all") as ProjectFragment?
        unReleasedFragment = supportFragmentManager.findFragmentByTag("tab_unreleased") as ProjectFragment?
        releasedFragment = supportFragmentManager.findFragmentByTag("tab_released") as ProjectFragment?
        reviewFailedFragment = supportFragmentManager.findFragmentByTag("tab_review_failed") as ProjectFragment?
        setChooseTitle(ProjectEnum.ProjectStatusAll)
    }

    /**
     * Hides every known fragment, then adds or shows the one for curEnum in a single transaction;
     * here the fragments get only the type value.
     */
    private fun setChooseTitle(curEnum: ProjectEnum) {
        val manager = supportFragmentManager
        val ft: FragmentTransaction = manager.beginTransaction()
        hideFragment(ft)
        // Returning before commit discards the hides queued above, so picking the current tab
        // leaves it visible.
        if (this.curEnum == curEnum)
            return
        this.curEnum = curEnum
        when (curEnum) {
            ProjectEnum.ProjectStatusAll -> {
                if (allFragment == null) {
                    allFragment = ProjectFragment.newInstance(curEnum.type)
                    ft.add(viewBinding.container.id, allFragment!!, "tab_all")
                } else {
                    ft.show(allFragment!!)
                }
            }
            ProjectEnum.ProjectStatusUnReleased -> {
                if (unReleasedFragment == null) {
                    unReleasedFragment = ProjectFragment.newInstance(curEnum.type)
                    ft.add(viewBinding.container.id, unReleasedFragment!!, "tab_unreleased")
                } else {
                    ft.show(unReleasedFragment!!)
                }
            }
            ProjectEnum.ProjectStatusReleased -> {
                if (releasedFragment == null) {
                    releasedFragment = ProjectFragment.newInstance(curEnum.type)
                    ft.add(viewBinding.container.id, releasedFragment!!, "tab_released")
                } else {
                    ft.show(releasedFragment!!)
                }
            }
            ProjectEnum.ProjectStatusReviewFailed -> {
                if (reviewFailedFragment == null) {
                    reviewFailedFragment = ProjectFragment.newInstance(curEnum.type)
                    ft.add(viewBinding.container.id, reviewFailedFragment!!, "tab_review_failed")
                } else {
                    ft.show(reviewFailedFragment!!)
                }
            }
            else -> {}
        }
        // Does not throw if state was already saved; the switch can then be lost on restore.
        ft.commitAllowingStateLoss()
    }

    private fun hideFragment(ft: FragmentTransaction) {
        if (allFragment != null) {
            ft.hide(allFragment!!)
        }
        if (unReleasedFragment != null) {
            ft.hide(unReleasedFragment!!)
        }
        if (releasedFragment != null) {
            ft.hide(releasedFragment!!)
        }
        if (reviewFailedFragment != null) {
            ft.hide(reviewFailedFragment!!)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_all -> {
                clearStyle()
                viewBinding.tvAll.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvAll.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvAll.setTypeface(null, Typeface.BOLD);
                setChooseTitle(ProjectEnum.ProjectStatusAll)
            }
            // This button neither restyles tabs nor switches fragments. Because isEmployerReal is
            // global and set by getUserRealInfo, once a check finds a certification, later clicks
            // open the release screen directly without a request.
            R.id.tv_publish_task->{
                if (!MyApplocation.isEmployerReal) {
                    showLoading()
                    mPresenterReal.getUserRealInfo(mContext)
                }else{
                    postTask()
                }
            }
            R.id.tv_released -> {
                clearStyle()
                viewBinding.tvReleased.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvReleased.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvReleased.setTypeface(null, Typeface.BOLD);
                setChooseTitle(ProjectEnum.ProjectStatusReleased)
            }
            R.id.tv_unreleased -> {
                clearStyle()
                viewBinding.tvUnreleased.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvUnreleased.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvUnreleased.setTypeface(null, Typeface.BOLD);
                setChooseTitle(ProjectEnum.ProjectStatusUnReleased)
            }
            R.id.tv_review_failed -> {
                clearStyle()
                viewBinding.tvReviewFailed.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvReviewFailed.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvReviewFailed.setTypeface(null, Typeface.BOLD);
                setChooseTitle(ProjectEnum.ProjectStatusReviewFailed)
            }
        }
    }

    /**
     * Resets all four tabs to the unselected background, translucent black text and normal weight;
     * onClick then highlights only the clicked tab.
     */
    private fun clearStyle() {
        viewBinding.tvAll.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvAll.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvAll.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvUnreleased.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvUnreleased.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvUnreleased.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvReleased.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvReleased.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvReleased.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvReviewFailed.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvReviewFailed.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvReviewFailed.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Failure path of the presenter request: removes the loading indicator shown before the
     * request and shows the message as a toast.
     */
    override fun showErrorMsg(msg: String) {
        hideDialogLoading()
        ToastUtil.showToast(mContext, msg);
    }

    /**
     * Example: code "00" with personal status 0 and enterprise status 1 sets isEmployerReal true
     * and opens the release screen, while both at 0 shows a toast asking for identity verification
     * first. Both global flags are refreshed on every successful answer.
     */
    override fun getUserRealInfo(baseBean: BaseBean<IdentityRealBean>) {
        hideDialogLoading()
        // Any code other than "00" ends here with only the indicator hidden and no message shown.
        if ("00" == baseBean.code) {
            if (baseBean.data != null) {
                // A null data object or status makes the comparison false, so a missing status
                // counts as not certified.
                MyApplocation.isPilotReal = baseBean.data?.pilotRealNameStatus == 1
                MyApplocation.isEmployerReal = baseBean.data?.personalCertStatus == 1 ||  baseBean.data?.enterpriseCertStatus == 1
                if (MyApplocation.isEmployerReal) {
                    postTask()
                } else {
                    ToastUtil.showToast(this,"请先进行身份认证")
                }
            } else {
                // Success code but no data: the server message is shown only if it is non-empty.
                if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                    ToastUtil.showToast(this, baseBean.message)
                }
            }
        }
    }

    /**
     * Opens ProjectReleaseActivity. It is reached only once isEmployerReal is true.
     */
    private fun postTask(){
        // The intent carries no extras, so the release screen starts without any project data from
        // here.
        val intent = Intent(mContext, ProjectReleaseActivity::class.java)
        startActivity(intent)
    }

}
