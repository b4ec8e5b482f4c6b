/*
 * Shows the details of one project, fetched by the id passed in the launch bundle, in one of two
 * modes chosen by MyApplocation.isPilot. In pilot mode it requests getPilotProjectDetail and
 * offers apply, cancel-apply and mark-inappropriate actions; in employer mode it registers with
 * EventBus, prepares a pool of avatar images and requests getProjectDetail. Both detail callbacks
 * store the response in projectBean and call bindData, which sets every section's text and
 * visibility; later clicks and presenter callbacks read projectBean and projectId. A successful
 * action posts a "project_manage_query" event and closes the screen. initArgs must set projectId
 * before initData runs, or no detail request is sent.
 */
package com.zalnerio.uav.flight.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.MyApplocation
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityProjectDetailBinding
import com.zalnerio.uav.flight.adapter.DetailImgHolder
import com.zalnerio.uav.flight.adapter.TagFlowLayoutAdapter
import com.zalnerio.uav.flight.bean.IdentityRealBean
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.contract.IdentityRealContract
import com.zalnerio.uav.flight.contract.ProjectContract
import com.zalnerio.uav.flight.dialog.ProjectOperatePopup
import com.zalnerio.uav.flight.presenter.IdentityRealPresenter
import com.zalnerio.uav.flight.presenter.ProjectPresenter
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.DisplayUtil
import com.zalnerio.uav.util.ProjectUtil
import com.zalnerio.uav.util.StaggeredGridItemDecoration
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import com.lxj.xpopup.XPopup
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *项目、任务详情
 */
class ProjectDetailsActivity : BaseActivity<ActivityProjectDetailBinding>(),View.OnClickListener, ProjectContract.View,IdentityRealContract.View {
    /*项目presenter*/
    private val mPresenter = ProjectPresenter(this)

    /*项目bean*/
    private var projectBean = ProjectBean()

    /*项目id*/
    private var projectId = ""

    /*飞手头像*/
    private val pilotHeadList = ArrayList<Int>()
    /**
     * pilotHeadList is a pool of seven drawable ids that bindData draws from without repeats;
     * pilotImgList holds the four avatar views in display order, and both bindData and
     * onRefreshProject address them by index, so the order they are added in matters.
     */
    private val pilotImgList = ArrayList<ImageView>()

    /**
     * A missing bundle or key leaves projectId empty; initData then skips the detail request and
     * the page stays unfilled. The result of the base class is returned unchanged.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
             projectId = bundle.getString("project_id", "")
        }
        return super.initArgs(bundle)
    }

    override fun initView() {
        super.initView()
        settingWindow(viewBinding.layoutTitleSpace)
        viewBinding.headTitle.mTvtitleTitle.text = "项目详情"
    }

    /**
     * Chooses the mode once from MyApplocation.isPilot; the same flag is checked again in
     * bindData, setTime, onClick and onDestroy, so it has to stay the same while this screen is
     * open.
     */
    override fun initData() {
        super.initData()
        // The apply button starts hidden; only bindData shows it, for a pilot whose
        // applyTaskStatus is -1.
        viewBinding.tvApplyOrder.visibility =View.GONE
        if (MyApplocation.isPilot) {
            if (StringUtil.isNotNullOrEmpty(projectId)) {
                mPresenter.getPilotProjectDetail(this,ProjectOperateBody(projectId))
            }
        } else {
            // Only employer mode subscribes, because onRefreshProject only updates the applicant
            // area; onDestroy unregisters under the same check.
            EventBus.getDefault().register(this)

            // Seven ids for at most four avatar slots, so one bindData pass cannot empty the pool.
            pilotHeadList.add(R.mipmap.icon_pilot1)
            pilotHeadList.add(R.mipmap.icon_pilot2)
            pilotHeadList.add(R.mipmap.icon_pilot3)
            pilotHeadList.add(R.mipmap.icon_pilot4)
            pilotHeadList.add(R.mipmap.icon_pilot5)
            pilotHeadList.add(R.mipmap.icon_pilot6)
            pilotHeadList.add(R.mipmap.icon_pilot7)

            // Index 0 to 3 here matches the loop index i in bindData and the count index in
            // onRefreshProject.
            pilotImgList.add(viewBinding.ivPilotOne)
            pilotImgList.add(viewBinding.ivPilotTwo)
            pilotImgList.add(viewBinding.ivPilotThree)
            pilotImgList.add(viewBinding.ivPilotFour)

            // In employer mode the publisher header is not used; ivUserInfo is shown again by
            // bindData only when there are applicants.
            viewBinding.ivHeadImg.visibility = View.INVISIBLE
            viewBinding.tvNick.visibility = View.GONE
            viewBinding.tvTime.visibility = View.GONE
            viewBinding.ivUserInfo.visibility =View.GONE
            if (StringUtil.isNotNullOrEmpty(projectId)) {
                mPresenter.getProjectDetail(this,ProjectOperateBody(projectId))
            }
        }

    }

    /**
     * Builds an adapter for work-environment image URLs; every item uses the item_detail_img
     * layout and is bound by DetailImgHolder.
     */
    private fun getImgAdapter(): RecyclerAdapter<String> {
        return object : RecyclerAdapter<String>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<String> {
                return DetailImgHolder(root)
            }

            override fun getItemViewType(position: Int, iMyProjectBean: String): Int {
                return R.layout.item_detail_img
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            // The publisher or applicant area: a pilot opens the employer's page with user_id, an
            // employer opens the applicant list with project_id and the current project status.
            R.id.iv_head_img,R.id.iv_user_info,R.id.tv_nick,R.id.tv_time-> {
                if (MyApplocation.isPilot){
                    val map = HashMap<String,Any>()
                    map["user_id"] =projectBean.userId
                    startActivity(EmployerDetailActivity::class.java,map)
                }else{
                    val map = HashMap<String,Any>()
                    map["project_id"] =projectId
                    map["project_status"] =projectBean.status
                    startActivity(PilotApplyListActivity::class.java,map)
                }
            }
            R.id.iv_project_detail_more -> operateMore()
            // After the confirm dialog, the request's result arrives in getCancelApplyTask, which
            // hides the loading shown here.
            R.id.tv_apply_cancel -> showDialog("提示", "确定取消申请", "", "text", object : onDialogClick {
                override fun onClick() {
                    showLoading()
                    mPresenter.getCancelApplyTask(mContext,ProjectOperateBody(projectId))
                }

                override fun onClick(s: String) {}
            })
            R.id.tv_apply_order -> {
                // If the cached pilot status is not verified, it is fetched first.
                // getUserRealInfo then calls applyTask only when the fresh status passes.
                if (!MyApplocation.isPilotReal){
                    // The loading shown here is hidden at the start of getUserRealInfo.
                    showLoading()
                    mPresenterReal.getUserRealInfo(mContext)

                }else{
                    applyTask()
                }
            }
        }
    }

    /**
     * 更多操作
     */
    private fun operateMore() {
        // The popup reports only onInappropriate here; it asks for confirmation and then calls
        // addInappropriateProject, whose result comes back in getAddInappropriateProject.
        val popup = ProjectOperatePopup(this,object : ProjectOperatePopup.CallBack{
            override fun onInappropriate() {
                showDialog("提示", "确定项目不合适", "", "text", object : onDialogClick {
                    override fun onClick() {
                        showLoading()
                        mPresenter.addInappropriateProject(mContext, ProjectOperateBody(projectId))
                    }

                    override fun onClick(s: String) {}
                })
            }
        })
        // The popup is anchored to tvApplySubmit and closes on back press but not on a tap outside
        // it.
        XPopup.Builder(this)
            .atView(viewBinding.tvApplySubmit)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .isViewMode(true).asCustom(popup).show()
    }

    /**
     * Shared error callback for both presenters: clears the loading dialog and shows the message.
     */
    override fun showErrorMsg(msg: String) {
        hideDialogLoading()
        ToastUtil.showToast(this, msg)
    }

    /**
     * 实名信息
     */
    private val mPresenterReal = IdentityRealPresenter(this)
    /**
     * With code "00" and data, both cached flags are refreshed: isPilotReal is true only when
     * pilotRealNameStatus is 1, isEmployerReal when either personal or enterprise cert status is 1
     * (for example 0 and 1 gives true). The apply request is then sent only if the fresh pilot
     * flag is true; any other code just hides the loading.
     */
    override fun getUserRealInfo(baseBean: BaseBean<IdentityRealBean>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            if (baseBean.data != null){
                MyApplocation.isPilotReal = baseBean.data.pilotRealNameStatus == 1
                MyApplocation.isEmployerReal =baseBean.data.personalCertStatus ==1 || baseBean.data.enterpriseCertStatus ==1
                if (MyApplocation.isPilotReal){
                    applyTask()
                }else{
                    ToastUtil.showToast(this, "请先进行身份认证")
                }

            }else{
                // Reached when the code is "00" but data is null.
                if (StringUtil.isNotNullOrEmpty(baseBean.message)){
                    ToastUtil.showToast(this, baseBean.message)
                }
            }
        }
    }

    /**
     * 获取项目详情
     */
    override fun getProjectDetail(baseBean: BaseBean<ProjectBean>) {
        // A "00" code with non-null data replaces projectBean and redraws; "00" with null data
        // leaves the page as it was. Any other code shows the server message and closes the screen
        // 500 ms later from a coroutine.
        if ("00" == baseBean.code) {
            if (baseBean.data != null) {
                projectBean = baseBean.data
                bindData()
            }
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.message)){
                ToastUtil.showToast(this, baseBean.message)
            }
            GlobalScope.launch {
                delay(500)
                finish()
            }

        }
    }

    /**
     * 获取任务详情
     */
    override fun getPilotProjectDetail(baseBean: BaseBean<ProjectBean>) {
        // Pilot-side counterpart of getProjectDetail with the same success, empty-data and failure
        // handling.
        if ("00" == baseBean.code) {
            if (baseBean.data != null) {
                projectBean = baseBean.data
                bindData()
            }
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.message)){
                ToastUtil.showToast(this, baseBean.message)
            }
            GlobalScope.launch {
                delay(500)
                finish()
            }

        }
    }

    /**
     * 申请/接单
     */
    override fun getApplyTask(baseBean: BaseBean<String>) {
        // On success the "project_manage_query" event lets subscribers refresh their lists before
        // this screen closes; on failure the screen stays open and only the message is shown.
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(this, "申请成功了")
            EventBus.getDefault().post(Event("project_manage_query"))
            finish()
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.message)){
                ToastUtil.showToast(this, baseBean.message)
            }
        }
    }

    /**
     * 取消申请
     */
    override fun getCancelApplyTask(baseBean: BaseBean<String>) {
        // Same flow as getApplyTask, for cancelling an application.
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(this, "取消申请了")
            EventBus.getDefault().post(Event("project_manage_query"))
            finish()
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.message)){
                ToastUtil.showToast(this, baseBean.message)
            }
        }
    }

    /**
     * Besides the list refresh, this also posts "project_delete" with projectId so subscribers can
     * drop this project.
     */
    override fun getAddInappropriateProject(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(this, "添加为不合适项目了")
            EventBus.getDefault().post(Event("project_manage_query"))
            EventBus.getDefault().post(Event("project_delete", projectId))
            finish()
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.message)){
                ToastUtil.showToast(this, baseBean.message)
            }
        }
    }

    /**
     * Runs after each successful detail response and sets every section from projectBean; most
     * sections are hidden when their field is empty.
     */
    private fun bindData() {
        viewBinding.tvName.text = ProjectUtil.getProjectType(projectBean)
        viewBinding.tvLocation.text = ProjectUtil.getProjectLocation(projectBean)
        setPrice(projectBean)
        // The requirement text is shown only when experienceRequirement is 0.
        if (projectBean.experienceRequirement == 0) {
            viewBinding.tvRequirement.visibility = View.VISIBLE
        } else {
            viewBinding.tvRequirement.visibility = View.GONE
        }

        // All three certificate views are reset to GONE so the loop below can use visibility to
        // mark a used slot.
        viewBinding.tvCertificateCaac.visibility = View.GONE
        viewBinding.tvCertificateLicense.visibility = View.GONE
        viewBinding.tvCertificateOther.visibility = View.GONE

        if (StringUtil.listNotNull(projectBean.certCodes)) {
            viewBinding.layoutRequirement.visibility = View.VISIBLE
            // Each code fills the first still-hidden view; from the fourth code on no slot is free
            // and it is not shown. Example: codes a, b, c, d put a, b and c in Caac, License and
            // Other, and d is dropped.
            for (cert in projectBean.certCodes) {
                val requirement = ProjectUtil.getCert(cert)
                if (viewBinding.tvCertificateCaac.visibility == View.GONE) {
                    viewBinding.tvCertificateCaac.text = requirement
                    viewBinding.tvCertificateCaac.visibility = View.VISIBLE

                }else if (viewBinding.tvCertificateLicense.visibility == View.GONE) {
                    viewBinding.tvCertificateLicense.text = requirement
                    viewBinding.tvCertificateLicense.visibility = View.VISIBLE

                }else if (viewBinding.tvCertificateOther.visibility == View.GONE) {
                    viewBinding.tvCertificateOther.text = requirement
                    viewBinding.tvCertificateOther.visibility = View.VISIBLE
                }
            }

        } else {
            viewBinding.layoutRequirement.visibility = View.GONE
        }

        // Pilot mode shows the publisher's avatar, name and publish time and picks which action
        // button to show.
        if (MyApplocation.isPilot) {
            //飞手端
            viewBinding.ivHeadImg.visibility = View.VISIBLE
            if (StringUtil.isNotNullOrEmpty(projectBean.headImgUrl)) {
                Glide.with(this).load(StringUtil.getImgPath(projectBean.headImgUrl)).error(R.mipmap.icon_touxiang).into(viewBinding.ivHeadImg)
            } else {
                viewBinding.ivHeadImg.setImageResource(R.mipmap.icon_touxiang)
            }
            viewBinding.tvNick.text = StringUtil.getText(projectBean.userName)
            viewBinding.tvTime.text = "发布时间：" + StringUtil.getText(projectBean.publishDate)

            // applyTaskStatus 0 shows only the cancel button, -1 shows the apply button, and any
            // other value shows neither.
            if (projectBean.applyTaskStatus == 0) {
                //0已申请
                viewBinding.tvApplyCancel.visibility =View.VISIBLE
            }else if (projectBean.applyTaskStatus == -1){
                //未申请
                viewBinding.tvApplyOrder.visibility = View.VISIBLE
                // The more-actions button appears only for an unapplied project whose status is 1.
                if (projectBean.status ==1){
                    //1报名中
                    viewBinding.headTitle.ivProjectDetailMore.visibility =View.VISIBLE
                }
            }
        } else {
            //雇主端
            if (projectBean.status ==1 || projectBean.status ==2){
                // 1报名中 2成交
                if (projectBean.applicationCount <=0){
                    // With no applicants the empty-state text is shown and the applicant link is
                    // hidden.
                    viewBinding.tvPilotNo.visibility =View.VISIBLE
                    viewBinding.ivUserInfo.visibility = View.GONE
                }else{
                    viewBinding.ivUserInfo.visibility = View.VISIBLE
                    viewBinding.tvPilotCount.visibility =View.VISIBLE
                    // Loops over every applicant but fills only the first four slots. Each slot
                    // takes a random id from the pool and removes it, so no avatar repeats; for
                    // example a count of 6 fills four slots and leaves three ids.
                    val applicationCount = projectBean.applicationCount
                    for (i in 0 until applicationCount){
                        // 最多显示4个头像
                        if (i<4){
                            val index =Random().nextInt(pilotHeadList.size)
                            pilotImgList[i].visibility =View.VISIBLE
                            pilotImgList[i].setImageResource(pilotHeadList[index])
                            pilotHeadList.removeAt(index)
                        }
                    }
                    // Status 1 and status 2 use different count wording; both show the full
                    // applicationCount, not just the four avatars.
                    if (projectBean.status ==1){
                        // 1报名中
                        viewBinding.tvPilotCount.text ="已有"+projectBean.applicationCount+"名飞手申请"
                    }else{
                        // 2成交
                        viewBinding.tvPilotCount.text ="已有"+projectBean.applicationCount+"名飞手参与"
                    }
                }
            }else{
                //未报名与成交的都不显示任何飞手头像
                viewBinding.ivUserInfo.visibility = View.GONE
                // Status other than 1 or 2 hides the whole applicant area.
                viewBinding.ivPilotOne.visibility = View.GONE
                viewBinding.ivHeadImg.visibility = View.GONE
                viewBinding.line.visibility = View.GONE
                viewBinding.view.visibility = View.GONE
                viewBinding.tvPilotCount.visibility = View.GONE
            }

        }

        //标签
        if (StringUtil.listNotNull(projectBean.tags)) {
            // A new TagFlowLayoutAdapter is built from the tags on every bind.
            val tagAdapter = TagFlowLayoutAdapter(projectBean.tags)
            viewBinding.flowLayout.adapter = tagAdapter
            viewBinding.flowLayout.visibility = View.VISIBLE
        } else {
            viewBinding.flowLayout.visibility = View.GONE
        }

        // Only the first drone type is shown; an empty mapping leaves the model text unchanged.
        if (StringUtil.listNotNull(projectBean.droneTypes)) {
            val droneRequire = ProjectUtil.getDroneTypes(projectBean.droneTypes[0])
            if (StringUtil.isNotNullOrEmpty(droneRequire)) {
                viewBinding.tvModelRequire.text = "机型：$droneRequire"
            }
        }

        // setTime writes the start date only in employer mode.
        setTime(projectBean)

        // Duration is written only when durationDays is above 0 and the unit maps to a non-empty
        // text; a value of 0 days leaves the view's existing text.
        val dayUnit = ProjectUtil.getDurationTimeUnit(projectBean.durationDaysUnit)
        if (projectBean.durationDays > 0 && StringUtil.isNotNullOrEmpty(dayUnit)) {
            val timeStr = "工期：" + projectBean.durationDays + dayUnit
            viewBinding.tvDetailTime.text = timeStr
        }

        if (StringUtil.listNotNull(projectBean.tags)) {
            val taskLableAdapter = TagFlowLayoutAdapter(projectBean.tags)
            viewBinding.flowLayout.adapter = taskLableAdapter
        }
        // An empty description hides the description view instead of showing blank text.
        if (StringUtil.isNotNullOrEmpty(projectBean.description)) {
            viewBinding.tvDetailDesc.text = projectBean.description
        } else {
            viewBinding.tvDetailDesc.visibility = View.GONE
        }

        if (StringUtil.listNotNull(projectBean.workEnvironmentImage)) {
            // Three-column vertical staggered grid; the 10 dp spacing is converted to pixels for
            // StaggeredGridItemDecoration.
            val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            viewBinding.rvDetailImg.layoutManager = layoutManager
            viewBinding.rvDetailImg.addItemDecoration(StaggeredGridItemDecoration(3, DisplayUtil.dp2px(mContext, 10).toInt(), false))
            val imgAdapter = getImgAdapter()
            viewBinding.rvDetailImg.adapter = imgAdapter
            imgAdapter.setDataList(projectBean.workEnvironmentImage)
        } else {
            viewBinding.tvWorkEnvironment.visibility = View.GONE
            viewBinding.rvDetailImg.visibility = View.GONE
        }
        // Settlement starts hidden and is shown only when both the cycle and its mapped text are
        // non-empty.
        viewBinding.tvSettlement.visibility = View.GONE
        if (StringUtil.isNotNullOrEmpty(projectBean.settlementCycle)) {
            val settlement = ProjectUtil.getSettlement(projectBean.settlementCycle)
            if (StringUtil.isNotNullOrEmpty(settlement)) {
                viewBinding.tvSettlement.text = settlement
                viewBinding.tvSettlement.visibility = View.VISIBLE
            }

        }
    }

    /**
     * 设置开始时间
     * @param bean 项目
     */
    private fun setTime(bean: ProjectBean) {
        // Pilot mode leaves the start-date view untouched; an empty startDate does the same in
        // employer mode.
        if (!MyApplocation.isPilot) {
            if (StringUtil.isNotNullOrEmpty(bean.startDate)) {
                viewBinding.tvStartTime.text = "开始日期：" + ProjectUtil.getDate(bean.startDate)
            }
        }

    }

    /**
     * The unit is cleared first so a negotiable price shows no unit. Otherwise an amount of 0 or
     * less shows blank and a positive amount is formatted by StringUtil.formatCurrency; for
     * example 500 with unit text u shows the formatted 500 and "元/u". The !! throws if bean is
     * null; bindData always passes projectBean.
     */
    private fun setPrice(bean: ProjectBean?) {
        viewBinding.tvPriceUnit.text = ""
        if (bean!!.salaryType == 1) {
            viewBinding.tvPrice.text = "面议"
        } else {
            if (bean.salaryAmount <= 0) {
                viewBinding.tvPrice.text = ""
            } else {
                viewBinding.tvPrice.text = StringUtil.formatCurrency(bean.salaryAmount.toDouble())
            }
            val unit = ProjectUtil.getProjectPriceUnit(bean)
            if (StringUtil.isNotNullOrEmpty(unit)) {
                viewBinding.tvPriceUnit.text = "元/$unit"
            }
        }
    }

    /**
     * 申请/接单
     */
    private fun applyTask() {
        // Called from onClick when the cached pilot flag is already true, or from getUserRealInfo
        // after a fresh check passes; the result arrives in getApplyTask.
        showLoading()
        mPresenter.applyTask(this,ProjectOperateBody(projectId))
    }

    /**
     * 雇主处理申请后刷新申请飞手数
     * @param event  事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshProject(event: Event) {
        // Handles only "employer_handle" events whose bean id equals projectId, and only while the
        // project's status is 1; each one lowers applicationCount by one. Example: 5 to 4 only
        // updates the text, 4 to 3 hides the avatar at index 3 and updates the text, and 1 to 0
        // hides the whole applicant area.
        if ("employer_handle" == event.eventType) {
            val projectRefreshBean = event.projectRefreshBean
            if (projectRefreshBean?.id ==projectId){
               //当前项目处理
                if (projectBean.status ==1){
                    // 1报名中
                    projectBean.applicationCount = projectBean.applicationCount -1
                    if (projectBean.applicationCount >=4){
                        viewBinding.tvPilotCount.text ="已有"+projectBean.applicationCount+"名飞手申请"
                    }else if (projectBean.applicationCount >0){
                        // The new count is the index of the last avatar still shown, so that one
                        // is hidden.
                        pilotImgList[projectBean.applicationCount].visibility =View.GONE
                        viewBinding.tvPilotCount.text ="已有"+projectBean.applicationCount+"名飞手申请"
                    }else{
                        viewBinding.ivUserInfo.visibility = View.GONE
                        viewBinding.ivPilotOne.visibility = View.GONE
                        viewBinding.ivHeadImg.visibility = View.GONE
                        viewBinding.line.visibility = View.GONE
                        viewBinding.view.visibility = View.GONE
                        viewBinding.tvPilotCount.visibility = View.GONE
                    }
                }
            }

        }
    }

    /**
     * Unregisters under the same isPilot check that guarded register in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!MyApplocation.isPilot) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * This screen ignores the add, init and update callbacks of ProjectContract.View.
     */
    override fun addProject(baseBean: BaseBean<String>) {

    }

    override fun getProjectInit(baseBean: BaseBean<ProjectInitBean>) {

    }

    override fun updateProject(baseBean: BaseBean<String>) {

    }

}
