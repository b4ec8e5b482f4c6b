/*
 * Displays a home screen with two modes, pilot and employer, switched by tapping layout_change.
 * Pilot mode lists the user's applications and recommended projects; employer mode lists managed
 * projects and recommended pilots. initData binds four RecyclerAdapters to backing lists, then
 * fires both home requests; the presenter callbacks refill those lists in place and notify the
 * adapters. Row actions save the tapped index in curProjectPosition before calling a presenter,
 * and the matching callback uses that index to patch the row locally or reload. Pull-to-refresh
 * and an EventBus event both go through refreshData, which reloads only the current mode.
 */
package com.zalnerio.uav.home.fragment

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.BaseFragment
import com.zalnerio.uav.MyApplocation
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.FragmentFlightCenterBinding
import com.zalnerio.uav.flight.activity.EmployerCertificationActivity
import com.zalnerio.uav.flight.activity.FlyingHandCircleActivity
import com.zalnerio.uav.flight.activity.MyEarningsActivity
import com.zalnerio.uav.flight.activity.MyProjectActivity
import com.zalnerio.uav.flight.activity.PilotCertificationActivity
import com.zalnerio.uav.flight.activity.PilotDetailActivity
import com.zalnerio.uav.flight.activity.ProjectDetailsActivity
import com.zalnerio.uav.flight.activity.ProjectHallActivity
import com.zalnerio.uav.flight.activity.ProjectManageActivity
import com.zalnerio.uav.flight.activity.ProjectPublishActivity
import com.zalnerio.uav.flight.activity.ProjectReleaseActivity
import com.zalnerio.uav.flight.adapter.PilotHolder
import com.zalnerio.uav.flight.adapter.ProjectHolder
import com.zalnerio.uav.flight.bean.EmployerHomeData
import com.zalnerio.uav.flight.bean.IdentityRealBean
import com.zalnerio.uav.flight.bean.PilotBean
import com.zalnerio.uav.flight.bean.PilotHomeData
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.contract.IdentityRealContract
import com.zalnerio.uav.flight.contract.PilotHomeContract
import com.zalnerio.uav.flight.contract.ProjectManageContract
import com.zalnerio.uav.flight.presenter.IdentityRealPresenter
import com.zalnerio.uav.flight.presenter.PilotHomePresenter
import com.zalnerio.uav.flight.presenter.ProjectManagePresenter
import com.zalnerio.uav.home.HomeActivity
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.DateUtil
import com.zalnerio.uav.util.ProjectEnum
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class FlightCenterFragment : BaseFragment<FragmentFlightCenterBinding>(), View.OnClickListener,
    ProjectManageContract.View, PilotHomeContract.View, IdentityRealContract.View {
    /**
     * The three project adapters come from getAdapter and differ only in the ProjectEnum passed
     * in; ProjectHolder receives it and the row click uses it to choose which id to send.
     */
    private var applyAdapter: RecyclerAdapter<ProjectBean>? = null
    private var projectManageAdapter: RecyclerAdapter<ProjectBean>? = null
    private var recommendAdapter: RecyclerAdapter<ProjectBean>? = null
    /**
     * Each list is given to its adapter once, in initData; later updates clear and refill it and
     * call notifyDataSetChanged rather than calling setDataList again.
     */
    private val recommendList = ArrayList<ProjectBean>()
    private val applyList = ArrayList<ProjectBean>()
    private val projectManageList = ArrayList<ProjectBean>()
    private var recommendPilotAdapter: RecyclerAdapter<PilotBean>? = null
    private val recommendPilotList = ArrayList<PilotBean>()
    /**
     * Starts true to match the pilot scroll view; only the layout_change branch of onClick changes
     * it, copying the new value into MyApplocation.isPilot.
     */
    private var isPilot: Boolean = true

    /**
     * Each presenter is built with this fragment as its view, so its results come back through the
     * contract overrides below.
     */
    internal val mPresenterManage = ProjectManagePresenter(this)
    internal val mPresenterPilot = PilotHomePresenter(this)
    private val mPresenterReal = IdentityRealPresenter(this)

    /**
     * Registers with EventBus, paired with unregister in onDestroyView, wires every list and click
     * target, and requests pilot and employer data together so both modes are filled even though
     * only one is visible.
     */
    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        viewBinding.rvApply.layoutManager = LinearLayoutManager(mContext)
        applyAdapter = getAdapter(ProjectEnum.ProjectApply)
        viewBinding.rvApply.adapter = applyAdapter
        applyAdapter?.setDataList(applyList)
        // The apply list is shown and its empty state hidden until getPilotHome decides, through
        // bindPilotData, whether there is anything to show.
        showApply(true)
        viewBinding.rvRecommend.layoutManager = LinearLayoutManager(mContext)
        recommendAdapter = getAdapter(ProjectEnum.ProjectRecommend)
        viewBinding.rvRecommend.adapter = recommendAdapter
        recommendAdapter?.setDataList(recommendList)
        // The employer empty state starts hidden and only bindProjectManage shows it, so a failed
        // employer request leaves neither the list content nor the empty state updated.
        viewBinding.viewProjectManage.visibility = View.GONE
        viewBinding.ivNoProjectManage.visibility = View.GONE
        viewBinding.tvNoProjectManage.visibility = View.GONE
        viewBinding.tvSearchProjectManage.visibility = View.GONE
        viewBinding.tvFindProjectManage.visibility = View.GONE
        viewBinding.rvProjectManage.layoutManager = LinearLayoutManager(mContext)
        projectManageAdapter = getAdapter(ProjectEnum.ProjectManage)
        viewBinding.rvProjectManage.adapter = projectManageAdapter
        projectManageAdapter?.setDataList(projectManageList)
        viewBinding.rvRecommendPilot.layoutManager = LinearLayoutManager(mContext)
        recommendPilotAdapter = getPilotAdapter()
        viewBinding.rvRecommendPilot.adapter = recommendPilotAdapter
        recommendPilotAdapter?.setDataList(recommendPilotList)
        viewBinding.tvProjectHall.setOnClickListener(this)
        viewBinding.tvRecommendProjectMore.setOnClickListener(this)
        viewBinding.tvApplyMore.setOnClickListener(this)
        viewBinding.tvMyProject.setOnClickListener(this)
        viewBinding.tvMyEarnings.setOnClickListener(this)
        viewBinding.tvFindProject.setOnClickListener(this)
        viewBinding.layoutChange.setOnClickListener(this)
        viewBinding.ivReleaseProject.setOnClickListener(this)
        viewBinding.tvProjectManage.setOnClickListener(this)
        viewBinding.tvProjectRelease.setOnClickListener(this)
        viewBinding.ivMore.setOnClickListener(this)
        viewBinding.tvIdentityAuth.setOnClickListener(this)
        viewBinding.tvIdentityAuthEmployer.setOnClickListener(this)
        // A pull reloads only the current mode; getPilotHome, getEmployerHome and showErrorMsg
        // each call endRefresh to stop the spinner.
        viewBinding.refresh.setOnRefreshListener {
            refreshData()
        }
        viewBinding.tvProjectManageMore.setOnClickListener(this)
        viewBinding.tvRecommendPilotMore.setOnClickListener(this)
        viewBinding.tvFlyingHandCircle.setOnClickListener(this)
        mPresenterPilot.getPilotHome(mContext)
        mPresenterManage.getEmployerHome(mContext)
    }

    /**
     * The mode decides the request: after switching to employer, a pull calls getEmployerHome
     * only, and the pilot lists keep whatever they last held.
     */
    fun refreshData(){
        if(isPilot){
            mPresenterPilot.getPilotHome(mContext)
        }else{
            mPresenterManage.getEmployerHome(mContext)
        }
    }

    /**
     * Clears the refresh flag only when it is set, so callbacks from requests that were not
     * started by a pull leave the widget alone.
     */
    private fun endRefresh(){
        if(viewBinding.refresh.isRefreshing){
            viewBinding.refresh.isRefreshing=false
        }
    }

    /**
     * Every row inflates item_flight_project. The same callback set serves all three project
     * adapters, but close, start and finish patch projectManageList, while cancelling an
     * application patches applyList.
     */
    private fun getAdapter(pe: ProjectEnum = ProjectEnum.ProjectPublish): RecyclerAdapter<ProjectBean> {
        return object : RecyclerAdapter<ProjectBean>() {
            override fun getItemViewType(position: Int, data: ProjectBean): Int {
                return R.layout.item_flight_project
            }

            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<ProjectBean> {
                return ProjectHolder(root, object : ProjectHolder.CallBack {
                    override fun onPublish(id: String, position: Int) {
                    }

                    // The request runs only after confirmation; the position is saved first so
                    // getProjectManageClose can mark that row as status 5.
                    override fun onClose(id: String, position: Int) {
                        showDialog("提示", "确定终止项目", "", "text", object : BaseActivity.onDialogClick {
                            override fun onClick() {
                                showLoading()
                                curProjectPosition = position
                                mPresenterManage.getProjectManageClose(
                                    mContext, ProjectOperateBody(
                                        id
                                    )
                                )
                            }

                            // The string variant of the dialog callback does nothing here; only
                            // the plain confirm runs the request.
                            override fun onClick(s: String?) {}
                        })
                    }

                    // After confirmation the delete goes out; getProjectDelete then reloads the
                    // current mode rather than removing the row locally.
                    override fun onDelete(id: String, position: Int) {
                        showDialog("提示", "确定删除项目", "", "text", object : BaseActivity.onDialogClick {
                            override fun onClick() {
                                showLoading()
                                curProjectPosition = position
                                mPresenterManage.projectDelete(
                                    mContext, ProjectOperateBody(
                                        id
                                    )
                                )
                            }

                            override fun onClick(s: String?) {}
                        })
                    }

                    // Unlike close, delete and finish, starting asks for no confirmation;
                    // getProjectManageStart sets the saved row to status 2 and stamps its start
                    // date.
                    override fun onStart(id: String, position: Int) {
                        showLoading()
                        curProjectPosition = position
                        mPresenterManage.getProjectManageStart(
                            mContext, ProjectOperateBody(
                                id
                            )
                        )
                    }

                    // Confirmed finishes are answered by getProjectManageFinish, which sets the
                    // saved row to status 3 and stamps its end date.
                    override fun onFinish(id: String, position: Int) {
                        showDialog("提示", "确定完成项目", "", "text", object : BaseActivity.onDialogClick {
                            override fun onClick() {
                                showLoading()
                                curProjectPosition = position
                                mPresenterManage.getProjectManageFinish(
                                    mContext, ProjectOperateBody(
                                        id
                                    )
                                )
                            }

                            override fun onClick(s: String?) {}
                        })
                    }

                    override fun onEvaluate(bean: ProjectBean) {
                    }

                    override fun onEdit(bean: ProjectBean, position: Int) {
                    }

                    // In pilot mode the apply list keys projects by taskId, and every other case
                    // uses id. For example, a pilot tapping an apply row with taskId "7" and id
                    // "42" opens details with project_id "7".
                    override fun onClick(bean: ProjectBean) {
                        val map = HashMap<String, Any?>()
                        if (MyApplocation.isPilot && pe == ProjectEnum.ProjectApply) {
                            map["project_id"] = bean.taskId
                        } else {
                            map["project_id"] = bean.id
                        }
                        startActivity(ProjectDetailsActivity::class.java, map)
                    }

                    // On success, cancelApply marks the saved row with applyStatus 3 in place
                    // instead of reloading.
                    override fun onApplyCancel(id: String, position: Int) {
                        showDialog("提示", "确定取消申请", "", "text", object : BaseActivity.onDialogClick {
                            override fun onClick() {
                                showLoading()
                                curProjectPosition = position
                                mPresenterPilot.cancelApply(
                                    mContext,
                                    ApplyOperateBody(id)
                                )
                            }

                            override fun onClick(s: String?) {}
                        })
                    }

                    // delApply reloads the whole pilot home on success, since the row has to
                    // disappear.
                    override fun onApplyDelete(id: String, position: Int) {
                        showDialog("提示", "确定删除", "", "text", object : BaseActivity.onDialogClick {
                            override fun onClick() {
                                showLoading()
                                curProjectPosition = position
                                mPresenterPilot.delApply(
                                    mContext,
                                    ApplyOperateBody(id)
                                )
                            }

                            override fun onClick(s: String?) {}
                        })
                    }
                }, pe)
            }
        }
    }

    /**
     * Pilot rows inflate item_pilot. Only tapping a row does anything here: it opens
     * PilotDetailActivity with pilot_id set to pilotUserId. Contact, pass and reject are left
     * empty.
     */
    private fun getPilotAdapter(): RecyclerAdapter<PilotBean> {
        return object : RecyclerAdapter<PilotBean>() {
            override fun getItemViewType(position: Int, data: PilotBean): Int {
                return R.layout.item_pilot
            }

            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<PilotBean> {
                return PilotHolder(root, object : PilotHolder.CallBack {
                    override fun onContact(bean: PilotBean) {

                    }

                    override fun onPass(bean: PilotBean, position: Int) {
                    }

                    override fun onReject(bean: PilotBean, position: Int) {
                    }

                    override fun onClick(bean: PilotBean) {
                        var map = HashMap<String, Any?>()
                        map.put("pilot_id", bean.pilotUserId)
                        startActivity(PilotDetailActivity::class.java, map)
                    }

                })
            }
        }
    }

    /**
     * Several view ids share one destination; for example the hall title, the recommended-projects
     * "more" link and the find-project link all open ProjectHallActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_project_hall, R.id.tv_recommend_project_more, R.id.tv_find_project -> {
                startActivity(Intent(mContext, ProjectHallActivity::class.java))
            }
            R.id.tv_apply_more, R.id.tv_my_project -> {
                startActivity(Intent(mContext, MyProjectActivity::class.java))
            }
            // Switching flips the mode, swaps the title and role label, swaps the two scroll views
            // and shows the release button only for employers; it fetches nothing, relying on the
            // data loaded in initData or by a later refresh.
            R.id.layout_change -> {
                isPilot = !isPilot
                MyApplocation.isPilot = isPilot
                if (isPilot) {
                    viewBinding.tvTitle.text = "飞手中心"
                    viewBinding.tvPilot.text = "飞手"
                    viewBinding.scrollViewPilot.visibility = View.VISIBLE
                    viewBinding.scrollViewEmployer.visibility = View.GONE
                    viewBinding.ivReleaseProject.visibility = View.GONE
                } else {
                    viewBinding.tvTitle.text = "雇主中心"
                    viewBinding.tvPilot.text = "雇主"
                    viewBinding.scrollViewPilot.visibility = View.GONE
                    viewBinding.scrollViewEmployer.visibility = View.VISIBLE
                    viewBinding.ivReleaseProject.visibility = View.VISIBLE
                }
            }
            R.id.tv_project_manage_more, R.id.tv_project_manage -> {
                startActivity(Intent(mContext, ProjectManageActivity::class.java))
            }
            R.id.tv_flying_hand_circle, R.id.tv_recommend_pilot_more -> {
                startActivity(Intent(mContext, FlyingHandCircleActivity::class.java))
            }
            R.id.tv_project_release -> {
                startActivity(Intent(mContext, ProjectPublishActivity::class.java))
            }
            // A cached negative result is checked against the server before giving up.
            // getUserRealInfo then opens the release screen only if the employer is certified.
            R.id.iv_release_project -> {
                if (!MyApplocation.isEmployerReal) {
                    // The loading dialog shown here is closed by getUserRealInfo or showErrorMsg,
                    // whichever answers.
                    showLoading()
                    mPresenterReal.getUserRealInfo(mContext)
                } else {
                    postTask()
                }
            }
            // Both certification links open the screen for the current mode: pilot certification
            // or employer certification.
            R.id.tv_identity_auth, R.id.tv_identity_auth_employer -> {
                if (isPilot) {
                    startActivity(Intent(mContext, PilotCertificationActivity::class.java))
                } else {
                    startActivity(Intent(mContext, EmployerCertificationActivity::class.java))
                }
            }
            // The sidebar opens only when the host is HomeActivity; under any other host the tap
            // does nothing.
            R.id.iv_more -> {
                if (mContext is HomeActivity) {
                    (mContext as HomeActivity).showSidebar()
                }
            }
            R.id.tv_my_earnings -> {
                startActivity(MyEarningsActivity::class.java)
            }
        }
    }

    /**
     * Called directly when the cached employer flag is already true, and from getUserRealInfo once
     * the server confirms certification.
     */
    private fun postTask() {
        startActivity(Intent(mContext, ProjectReleaseActivity::class.java))
    }

    /**
     * Error handler shared by all three presenters: it clears both the loading dialog and the
     * refresh spinner, whichever one was active.
     */
    override fun showErrorMsg(msg: String) {
        hideDialogLoading()
        endRefresh()
        ToastUtil.showToast(mContext, msg)
    }

    /**
     * "00" marks success. Both cached flags are refreshed. The employer counts as certified if
     * either personal or enterprise status is 1. For example, personal 0 and enterprise 1 gives
     * true, and the release screen opens. Any other code only hides the loading dialog.
     */
    override fun getUserRealInfo(baseBean: BaseBean<IdentityRealBean>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            if (baseBean.data != null) {
                MyApplocation.isPilotReal = baseBean.data.pilotRealNameStatus == 1
                MyApplocation.isEmployerReal =
                    baseBean.data.personalCertStatus == 1 || baseBean.data.enterpriseCertStatus == 1
                if (MyApplocation.isEmployerReal) {
                    postTask()
                } else {
                    ToastUtil.showToast(mContext, "请先进行身份认证")
                }
            } else {
                if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                    ToastUtil.showToast(mContext, baseBean?.message)
                }
            }
        }
    }

    /**
     * On a non-"00" code or null data the pilot lists keep their previous rows; only the spinner
     * is stopped.
     */
    override fun getPilotHome(baseBean: BaseBean<PilotHomeData>) {
        endRefresh()
        if ("00" == baseBean.code) {
            if (baseBean.data != null) {
                bindPilotData(baseBean.data)
            }
        }
    }

    /**
     * Patches applyList at the saved index rather than reloading, so the row's holder can show the
     * cancelled state.
     */
    override fun cancelApply(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            var tempBean = applyList[curProjectPosition]
            tempBean.applyStatus = 3
            applyAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A deleted application must leave the list, so the whole pilot home is requested again
     * instead of patching a row.
     */
    override fun delApply(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            mPresenterPilot.getPilotHome(mContext)
        }
    }

    /**
     * Shared by every row action across all adapters. It holds the index of the latest action
     * until the response arrives. For example, confirming close on the third managed row stores 2,
     * and getProjectManageClose then updates projectManageList[2].
     */
    internal var curProjectPosition = 0
    /**
     * Sets the saved row to status 5 and its end date to the current time from DateUtil, then
     * redraws, avoiding a full reload.
     */
    override fun getProjectManageClose(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(mContext, "项目终止了")
            val tempBean = projectManageList[curProjectPosition]
            tempBean.status = 5
            tempBean.projectEndDate = DateUtil.getCurDateHHMMSS()
            projectManageAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets status 2 and a start date.
     */
    override fun getProjectManageStart(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(mContext, "项目开始了")
            val tempBean = projectManageList[curProjectPosition]
            tempBean.status = 2
            tempBean.projectStartDate = DateUtil.getCurDateHHMMSS()
            projectManageAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets status 3 and an end date, the same way close does with 5.
     */
    override fun getProjectManageFinish(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(mContext, "项目完成了")
            val tempBean = projectManageList[curProjectPosition]
            tempBean.status = 3
            tempBean.projectEndDate = DateUtil.getCurDateHHMMSS()
            projectManageAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Deletion changes the list length, so the current mode is reloaded instead of being patched
     * by index.
     */
    override fun getProjectDelete(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(mContext, "项目删除了")
            refreshData()
        }
    }

    /**
     * Null data returns early, leaving both employer sections as they were; otherwise managed
     * projects and recommended pilots are bound independently.
     */
    override fun getEmployerHome(baseBean: BaseBean<EmployerHomeData>) {
        endRefresh()
        if ("00" == baseBean.code) {
            baseBean.data?:return
            bindProjectManage(baseBean.data?.taskProjectVoList)
            bindRecommendPilot(baseBean.data?.pilotInfoVoList)
        }
    }

    override fun getEmployerManageList(baseBean: BaseBean<ProjectDataBean>) {

    }

    /**
     * When StringUtil.listNotNull accepts the list, its rows replace the old ones. Otherwise the
     * empty state is shown and projectManageList keeps its old rows, which stay hidden because the
     * list view is gone.
     */
    private fun bindProjectManage(list: List<ProjectBean>?) {
        if (StringUtil.listNotNull(list)) {
            showProjectManageNoDataLayout(false)
            projectManageList.clear()
            projectManageList.addAll(list!!)
            projectManageAdapter?.notifyDataSetChanged()
        } else {
            showProjectManageNoDataLayout(true)
        }
    }

    /**
     * The five empty-state views always take the opposite visibility of rvProjectManage.
     */
    private fun showProjectManageNoDataLayout(isShow: Boolean) {
        if (isShow) {
            viewBinding.viewProjectManage.visibility = View.VISIBLE
            viewBinding.ivNoProjectManage.visibility = View.VISIBLE
            viewBinding.tvNoProjectManage.visibility = View.VISIBLE
            viewBinding.tvSearchProjectManage.visibility = View.VISIBLE
            viewBinding.tvFindProjectManage.visibility = View.VISIBLE
            viewBinding.rvProjectManage.visibility = View.GONE
        } else {
            viewBinding.viewProjectManage.visibility = View.GONE
            viewBinding.ivNoProjectManage.visibility = View.GONE
            viewBinding.tvNoProjectManage.visibility = View.GONE
            viewBinding.tvSearchProjectManage.visibility = View.GONE
            viewBinding.tvFindProjectManage.visibility = View.GONE
            viewBinding.rvProjectManage.visibility = View.VISIBLE
        }
    }

    /**
     * A list that StringUtil.listNotNull rejects leaves the previous pilots in place; this section
     * has no empty state.
     */
    private fun bindRecommendPilot(list: List<PilotBean>?) {
        if (StringUtil.listNotNull(list)) {
            recommendPilotList.clear()
            recommendPilotList.addAll(list!!)
            recommendPilotAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Unregistering before the view is destroyed stops the bus from calling onRefreshProject on a
     * fragment without a view.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread so refreshData can touch views; only the event type
     * "project_manage_query" triggers a reload, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshProject(event: Event) {
        if ("project_manage_query" == event.eventType) {
            refreshData()
        }
    }

    /**
     * The apply section switches to its empty state when StringUtil.listNotNull rejects
     * taskApplyList. The recommended list is always replaced by taskProjectList, with no
     * empty-state handling.
     */
    private fun bindPilotData(bean: PilotHomeData) {
        if (StringUtil.listNotNull(bean.taskApplyList)) {
            showApply(true)
            applyList.clear()
            applyList.addAll(bean.taskApplyList)
            applyAdapter?.notifyDataSetChanged()
        } else {
            showApply(false)
        }
        recommendList.clear()
        recommendList.addAll(bean.taskProjectList)
        recommendAdapter?.notifyDataSetChanged()
    }

    /**
     * Swaps the apply list with its five empty-state views, which always take the opposite
     * visibility.
     */
    private fun showApply(isShow: Boolean) {
        if (isShow) {
            viewBinding.rvApply.visibility = View.VISIBLE
            viewBinding.viewProject.visibility = View.GONE
            viewBinding.ivNoProject.visibility = View.GONE
            viewBinding.tvNoProject.visibility = View.GONE
            viewBinding.tvSearchProject.visibility = View.GONE
            viewBinding.tvFindProject.visibility = View.GONE
        } else {
            viewBinding.rvApply.visibility = View.GONE
            viewBinding.viewProject.visibility = View.VISIBLE
            viewBinding.ivNoProject.visibility = View.VISIBLE
            viewBinding.tvNoProject.visibility = View.VISIBLE
            viewBinding.tvSearchProject.visibility = View.VISIBLE
            viewBinding.tvFindProject.visibility = View.VISIBLE
        }
    }
}
