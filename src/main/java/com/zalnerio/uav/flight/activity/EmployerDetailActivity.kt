/*
 * Shows an employer's profile header above two tabbed, paged lists, one of projects and one of
 * reviews, and gets its data through EmployerDetailPresenter. initData wires up the lists, the app
 * bar and the scroll listeners, then requests the profile and the first project page. The review
 * list is requested only the first time its tab is chosen. Each list keeps its own page counter
 * and total: reaching the bottom shows a loading footer and bumps the page, and the presenter's
 * callbacks append rows (or replace them on page 1), hide the footers and switch the empty view.
 * An EventBus event removes a deleted review without a reload.
 */
package com.zalnerio.uav.flight.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityEmployerDetailBinding
import com.zalnerio.uav.education.bean.EvaluateDetailBean
import com.zalnerio.uav.flight.adapter.FlyerEvaluateHolder
import com.zalnerio.uav.flight.adapter.ProjectHolder
import com.zalnerio.uav.flight.bean.EmployerBean
import com.zalnerio.uav.flight.bean.EvaluateData
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.EmployerProjectBody
import com.zalnerio.uav.flight.body.EvaluateListBody
import com.zalnerio.uav.flight.contract.EmployerDetailContract
import com.zalnerio.uav.flight.presenter.EmployerDetailPresenter
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.EmployerEnum
import com.zalnerio.uav.util.ProjectEnum
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlin.math.abs

/**
 * The presenter reports results back through the contract's View methods (getEmployerList,
 * getEmployerInfo, getListReview, showErrorMsg); onClick reacts to the back button and the two tab
 * header ids.
 */
class EmployerDetailActivity : BaseActivity<ActivityEmployerDetailBinding>(),
    View.OnClickListener,
    EmployerDetailContract.View{
    private var projectAdapter: RecyclerAdapter<ProjectBean>? = null
    private var evaluateAdapter: RecyclerAdapter<EvaluateDetailBean>? = null

    /**
     * Rows gathered across pages for each tab; a list is cleared only when its page 1 arrives, and
     * its size is compared with the matching total to decide whether more pages exist.
     */
    private val projectList = ArrayList<ProjectBean>()
    private val evaluateList = ArrayList<EvaluateDetailBean>()
    /**
     * The selected tab starts as Project, so choosing the project tab first makes setTitleStyle
     * return early.
     */
    private var curEnum = EmployerEnum.Project
    /**
     * Tracks whether tvTitle is hidden, so its visibility changes only when the collapse fraction
     * crosses 0.9 and not on every offset event.
     */
    private var isHidden = true

    /**
     * Taken from the "user_id" extra, empty if the extra is absent, and sent unchanged in every
     * request.
     */
    private var userId = ""

    /**
     * Set on the first switch to the review tab, so later switches keep the rows already loaded
     * instead of requesting again.
     */
    private var isLoadEvaluate = false

    /**
     * One-based page numbers: each is incremented before a load-more request, reset to 1 on
     * refresh and stepped back by showErrorMsg.
     */
    private var curPageProject = 1
    private var curPageEvaluate = 1

    /**
     * Row totals from the last successful response; both stay 0 until a page arrives.
     */
    private var totalProject = 0
    private var totalEvaluate = 0

    private val mPresenter = EmployerDetailPresenter(this)

    override fun initArgs(bundle: Bundle?): Boolean {
        bundle?.let {
            userId = it.getString("user_id","")
        }
        return super.initArgs(bundle)
    }

    override fun initData() {
        super.initData()
        // Registered before any request is sent and unregistered in onDestroy, so
        // onRefreshEvaluate can fire for as long as the screen exists.
        EventBus.getDefault().register(this)
        // Each empty view is tied to its list and later switched between states by
        // refreshProjectLayout or refreshEvaluateLayout.
        viewBinding.emptyProject.setView(viewBinding.rvProject)
        viewBinding.emptyEvaluate.setView(viewBinding.rvEvaluate)
        viewBinding.rvProject.layoutManager = LinearLayoutManager(mContext)
        projectAdapter = getProjectAdapter()
        viewBinding.rvProject.adapter = projectAdapter
        projectAdapter?.setDataList(projectList)
        viewBinding.rvEvaluate.layoutManager = LinearLayoutManager(mContext)
        evaluateAdapter = getEvaluateAdapter()
        viewBinding.rvEvaluate.adapter = evaluateAdapter
        evaluateAdapter?.setDataList(evaluateList)
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onOffsetChanged(appBarLayout,verticalOffset)
        })
        viewBinding.refresh.setOnRefreshListener {
            refreshData()
        }
        viewBinding.scrollLayoutProject.setOnScrollChangeListener(onScrollChangeListener)
        viewBinding.scrollLayoutEvaluate.setOnScrollChangeListener(onScrollChangeListener)
        // Only the profile and project page 1 load at start; reviews wait until their tab is
        // chosen.
        requestEmployerInfo()
        requestEmployerList()
    }

    /**
     * Reloads the profile and page 1 of the current tab only; the other tab keeps its rows and
     * page counter. The footers are hidden because a loading footer left visible would make the
     * scroll listener ignore every later bottom event.
     */
    fun refreshData(){
        requestEmployerInfo()
        if(EmployerEnum.Project==curEnum){
            curPageProject = 1
            viewBinding.layLoadingProject.root.visibility = View.GONE
            viewBinding.layNoMoreProject.root.visibility = View.GONE
            requestEmployerList()
        }else if(EmployerEnum.FlyerEvaluate==curEnum){
            curPageEvaluate = 1
            viewBinding.layLoadingEvaluate.root.visibility = View.GONE
            viewBinding.layNoMoreEvaluate.root.visibility = View.GONE
            requestEvaluateList()
        }
    }

    /**
     * Called only by the scroll listener, after it has shown the current tab's loading footer.
     */
    private fun loadMoreData(){
        if(EmployerEnum.Project==curEnum){
            curPageProject++
            requestEmployerList()
        }else if(EmployerEnum.FlyerEvaluate==curEnum){
            curPageEvaluate++
            requestEvaluateList()
        }
    }

    /**
     * Fires only on a downward scroll that lands exactly on the last position, the child height
     * minus the viewport height: with 2000 px of content in an 800 px view it triggers at scrollY
     * 1200. A visible loading footer marks a request in flight, so repeated bottom events send no
     * duplicates. With 20 rows of a total of 20 the no-more footer shows instead. One listener
     * serves both scroll views, and curEnum picks the list.
     */
    private val onScrollChangeListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        if(scrollY>oldScrollY&&scrollY==v.getChildAt(0).measuredHeight-v.measuredHeight){
            if(EmployerEnum.Project==curEnum){
                if(viewBinding.layLoadingProject.root.visibility==View.VISIBLE)
                    return@OnScrollChangeListener
                if(projectList.size>=totalProject){
                    viewBinding.layLoadingProject.root.visibility = View.GONE
                    viewBinding.layNoMoreProject.root.visibility = View.VISIBLE
                    return@OnScrollChangeListener
                }
                viewBinding.layNoMoreProject.root.visibility = View.GONE
                viewBinding.layLoadingProject.root.visibility = View.VISIBLE
            }else if(EmployerEnum.FlyerEvaluate==curEnum){
                if(viewBinding.layLoadingEvaluate.root.visibility==View.VISIBLE)
                    return@OnScrollChangeListener
                if(evaluateList.size>=totalEvaluate){
                    viewBinding.layLoadingEvaluate.root.visibility = View.GONE
                    viewBinding.layNoMoreEvaluate.root.visibility = View.VISIBLE
                    return@OnScrollChangeListener
                }
                viewBinding.layNoMoreEvaluate.root.visibility = View.GONE
                viewBinding.layLoadingEvaluate.root.visibility = View.VISIBLE
            }
            loadMoreData()
        }
    }

    private fun requestEmployerList(){
        mPresenter.getEmployerList(this,EmployerProjectBody(userId,curPageProject))
    }

    private fun requestEvaluateList(){
        mPresenter.getListReview(this,EvaluateListBody(userId,curPageEvaluate))
    }

    /**
     * The profile request reuses the project body type with a fixed page of 1.
     */
    private fun requestEmployerInfo(){
        mPresenter.getEmployerInfo(this,EmployerProjectBody( userId,1))
    }

    /**
     * Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0). The collapse
     * fraction blends the title bar from transparent to dark: with a range of 400, offset -200
     * gives 0.5, a half blend, and offset -380 gives 0.95, which also shows tvTitle.
     */
    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int){
        viewBinding.refresh.isEnabled = verticalOffset >= 0

        if (abs(verticalOffset.toDouble()) > appBarLayout.totalScrollRange) {
            return
        }
        val precent = (abs(verticalOffset.toDouble()) * 1.0f / appBarLayout.totalScrollRange).toFloat()
        val bg: Int = ColorUtils.blendARGB(Color.TRANSPARENT, Color.parseColor("#1D2129"), precent)
        viewBinding.viewTitle.setBackgroundColor(bg)
        // Above 0.9 the bar is nearly collapsed, so the name moves into the title bar.
        if (precent > 0.9){
            if (isHidden) {
                isHidden = false
                viewBinding.tvTitle.visibility = View.VISIBLE
            }
        } else {
            if (!isHidden) {
                isHidden = true
                viewBinding.tvTitle.visibility = View.GONE
            }
        }
    }

    /**
     * Holders are built in ProjectRecommend mode; tapping an item opens ProjectDetailsActivity
     * with the project's id under "project_id".
     */
    private fun getProjectAdapter(): RecyclerAdapter<ProjectBean>{
        return  object : RecyclerAdapter<ProjectBean>(){
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<ProjectBean> {
                return ProjectHolder(root, object : ProjectHolder.CallBack {
                    override fun onDelete(id: String, position: Int) {
                    }

                    override fun onApplyCancel(id: String, position: Int) {
                    }

                    override fun onEdit(bean: ProjectBean, position: Int) {
                    }

                    override fun onApplyDelete(id: String, position: Int) {
                    }

                    override fun onFinish(id: String, position: Int) {
                    }

                    override fun onClose(id: String, position: Int) {
                    }

                    override fun onEvaluate(bean: ProjectBean) {
                    }

                    override fun onClick(bean: ProjectBean) {
                        val map = HashMap<String,Any>()
                        map["project_id"] = bean.id
                        startActivity(ProjectDetailsActivity::class.java,map)
                    }

                    override fun onStart(id: String, position: Int) {
                    }

                    override fun onPublish(id: String, position: Int) {
                    }
                },ProjectEnum.ProjectRecommend)
            }

            /**
             * Every row uses one layout, and its id doubles as the view type.
             */
            override fun getItemViewType(position: Int, data: ProjectBean?): Int {
                return R.layout.item_flight_project
            }
        }
    }

    /**
     * Tapping a review builds a ProjectBean from the review's id, reviewer name, avatar and task
     * id, and passes that bean (not an id string) under "project_id" to ViewReviewsActivity.
     */
    private fun getEvaluateAdapter(): RecyclerAdapter<EvaluateDetailBean>{
        return  object : RecyclerAdapter<EvaluateDetailBean>(){
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<EvaluateDetailBean> {
                return FlyerEvaluateHolder(root, object : FlyerEvaluateHolder.CallBack{
                    override fun onClick(bean: EvaluateDetailBean) {
                        val map = HashMap<String,Any>()
                        val projectBean = ProjectBean()
                        projectBean.id = bean.id
                        projectBean.userName = bean.reviewerName
                        projectBean.headImgUrl = bean.reviewerHeadImgUrl
                        projectBean.taskId = bean.taskId
                        map["project_id"] = projectBean
                        startActivity(ViewReviewsActivity::class.java,map)
                    }
                })
            }

            override fun getItemViewType(position: Int, data: EvaluateDetailBean): Int {
                return R.layout.item_flyer_evaluate
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_back->{
                finish()
            }
            R.id.tv_project->{
                setTitleStyle(EmployerEnum.Project)
            }
            R.id.tv_evaluate->{
                setTitleStyle(EmployerEnum.FlyerEvaluate)
            }
        }
    }

    /**
     * Choosing the active tab does nothing. Otherwise clearStyle resets both tabs before the
     * chosen one is highlighted and its scroll view shown, and the review tab sends its first
     * request only once.
     */
    private fun setTitleStyle(enum: EmployerEnum){
        if(enum==curEnum)
            return
        curEnum = enum
        clearStyle()
        if(EmployerEnum.Project == enum){
            viewBinding.tvProject.setTypeface(null, Typeface.BOLD)
            viewBinding.tvProject.setTextColor(Color.parseColor("#ff1890ff"))
            viewBinding.viewProject.visibility = View.VISIBLE
            viewBinding.scrollLayoutProject.visibility = View.VISIBLE
        }else if(EmployerEnum.FlyerEvaluate == enum){
            viewBinding.tvEvaluate.setTypeface(null, Typeface.BOLD)
            viewBinding.tvEvaluate.setTextColor(Color.parseColor("#ff1890ff"))
            viewBinding.viewEvaluate.visibility = View.VISIBLE
            viewBinding.scrollLayoutEvaluate.visibility = View.VISIBLE
            if(!isLoadEvaluate){
                isLoadEvaluate = true
                requestEvaluateList()
            }
        }
    }

    /**
     * The underlines become INVISIBLE so the header keeps its spacing, while the scroll views
     * become GONE so only one list takes up space.
     */
    private fun clearStyle(){
        viewBinding.tvProject.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvProject.setTextColor(Color.parseColor("#73000000"))
        viewBinding.viewProject.visibility = View.INVISIBLE
        viewBinding.scrollLayoutProject.visibility = View.GONE
        viewBinding.tvEvaluate.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvEvaluate.setTextColor(Color.parseColor("#73000000"))
        viewBinding.viewEvaluate.visibility = View.INVISIBLE
        viewBinding.scrollLayoutEvaluate.visibility = View.GONE
    }

    /**
     * With no rows the empty view shows its error state and the no-more footer is hidden, so the
     * footer never appears under the empty view.
     */
    private fun refreshProjectLayout(){
        if(projectList.isNotEmpty()){
            viewBinding.emptyProject.ok()
        }else{
            viewBinding.emptyProject.error()
            viewBinding.layNoMoreProject.root.visibility = View.GONE
        }
    }

    private fun refreshEvaluateLayout(){
        if(evaluateList.isNotEmpty()){
            viewBinding.emptyEvaluate.ok()
        }else{
            viewBinding.emptyEvaluate.error()
            viewBinding.layNoMoreEvaluate.root.visibility = View.GONE
        }
    }

    /**
     * Footer visibility is read before endRefresh hides it, since it is the only sign of which
     * list was loading another page.
     */
    override fun showErrorMsg(msg: String) {
        ToastUtil.showToast(this,msg)
        // A failed page request gives back its page number, so the next scroll asks for it again.
        if(viewBinding.layLoadingProject.root.visibility==View.VISIBLE&&curPageProject>1) curPageProject--
        if(viewBinding.layLoadingEvaluate.root.visibility==View.VISIBLE&&curPageEvaluate>1) curPageEvaluate--
        endRefresh()
    }

    /**
     * endRefresh runs first, so the spinner and loading footers stop whatever the response code
     * is. On code "00" page 1 replaces the rows and later pages append. If data is null the rows
     * stay as they were, but the empty view is still updated. A failure code only shows a toast
     * when it carries a message.
     */
    override fun getEmployerList(baseBean: BaseBean<ProjectDataBean>) {
        endRefresh()

        if ("00"==baseBean.code){
            baseBean.data?.let {
                if (curPageProject==1){
                    projectList.clear()
                }

                projectList.addAll(it.rows)
                totalProject = it.total
                projectAdapter?.notifyDataSetChanged()
            }
            refreshProjectLayout()
        }else{
            if(StringUtil.isNotNullOrEmpty(baseBean.message))
                ToastUtil.showToast(this,baseBean.message)
        }
    }

    /**
     * Unlike the list callbacks this one does not call endRefresh; the refresh spinner stops when
     * the list response arrives.
     */
    override fun getEmployerInfo(baseBean: BaseBean<EmployerBean>) {
        if ("00"==baseBean.code){
            baseBean.data?.let {
                bindUserInfo(it)
            }
        }else{
            if(StringUtil.isNotNullOrEmpty(baseBean.message))
                ToastUtil.showToast(this,baseBean.message)
        }
    }

    /**
     * Works like getEmployerList for the review list: page 1 replaces the rows, later pages
     * append, and the total limits further loading.
     */
    override fun getListReview(baseBean: BaseBean<EvaluateData>) {
        endRefresh()
        if ("00"==baseBean.code){
            baseBean.data?.let {
                if (curPageEvaluate==1){
                    evaluateList.clear()
                }
                evaluateList.addAll(it.rows)
                totalEvaluate = it.total
                evaluateAdapter?.notifyDataSetChanged()
            }
            refreshEvaluateLayout()
        }else{
            if(StringUtil.isNotNullOrEmpty(baseBean.message))
                ToastUtil.showToast(this,baseBean.message)
        }
    }

    /**
     * Both images fall back to a default drawable when the path is empty or the load fails. Sex
     * "0" and "1" pick the female or male icon, and any other value leaves the icon as it is.
     * subjectType 2 shows the organisation badge and employerRealNameVerified 1 shows the
     * real-name badge; this method only ever makes these views visible.
     */
    private fun bindUserInfo(bean: EmployerBean){
        viewBinding.user.tvName.text = StringUtil.getText(bean.userName)
        viewBinding.tvTitle.text = StringUtil.getText(bean.userName)

        if (StringUtil.isNotNullOrEmpty(bean.headimgurl)) {
            Glide.with(this).load(StringUtil.getImgPath(bean.headimgurl)).error(R.mipmap.icon_touxiang)
                .into(viewBinding.user.ivHeadImg)
        } else {
            viewBinding.user.ivHeadImg.setImageResource(R.mipmap.icon_touxiang)
        }
        if (StringUtil.isNotNullOrEmpty(bean.background)) {
            Glide.with(this).load(StringUtil.getImgPath(bean.background)).error(R.mipmap.icon_shipinbg)
                .into(viewBinding.user.ivBigBack)
        } else {
            viewBinding.user.ivBigBack.setImageResource(R.mipmap.icon_shipinbg)
        }

        viewBinding.user.tvSignature.text = StringUtil.getText(bean.signature)
        when (bean.sex) {
            "0" -> {
                viewBinding.user.ivSex.visibility = View.VISIBLE
                viewBinding.user.ivSex.setImageResource(R.mipmap.icon_mine_female_real)
            }
            "1" -> {
                viewBinding.user.ivSex.visibility = View.VISIBLE
                viewBinding.user.ivSex.setImageResource(R.mipmap.icon_mine_male_real)
            }
        }

        if (bean.subjectType==2){
            viewBinding.user.ivOrgan.visibility = View.VISIBLE
            viewBinding.user.tvOrganName.visibility = View.VISIBLE
        }


        if (bean.employerRealNameVerified==1){
            viewBinding.user.ivRealName.setImageResource(R.mipmap.icon_mine_name_real)
            viewBinding.user.ivRealName.visibility = View.VISIBLE
            viewBinding.user.tvNameReal.visibility = View.VISIBLE
        }
        viewBinding.user.tvIp.text = StringUtil.getText(bean.ip)
    }

    /**
     * Hides both loading footers whichever list answered, which also clears the in-flight guard
     * used by the scroll listener.
     */
    private fun endRefresh(){
        if(viewBinding.refresh.isRefreshing)
            viewBinding.refresh.isRefreshing = false
        viewBinding.layLoadingProject.root.visibility = View.GONE
        viewBinding.layLoadingEvaluate.root.visibility = View.GONE
    }

    /**
     * Delivered on the main thread, so the list and adapter can be changed here. For
     * "project_delete_evaluate" the message is matched against review ids, and the first match is
     * removed locally. If nothing matches, refreshData reloads the current tab, which may be the
     * project tab.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshEvaluate(event: Event){
        when(event.eventType){
            "project_delete_evaluate"->{
                var index = -1
                for ((i, bean) in evaluateList.withIndex()){
                    if(event.message==bean.id){
                        index = i
                        break
                    }
                }

                if(index>-1){
                    evaluateList.removeAt(index)
                    evaluateAdapter?.notifyDataSetChanged()
                    refreshEvaluateLayout()
                }else{
                    refreshData()
                }
            }
        }
    }

    /**
     * Unregisters from EventBus after super.onDestroy(), pairing the registration done in
     * initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
