/*
 * Shows a paged list of projects for one status and runs per-row actions on them: publish, close,
 * delete, start and finish. List pages come from ProjectPublishPresenter or
 * ProjectManagePresenter, chosen by isManage, and every result returns through a contract
 * callback. Before each action request, the row's id and index are stored in curProjectId and
 * curProjectPosition, and the matching callback uses them to edit or remove that row. It then
 * posts EventBus events so that every other registered list, and this one, can update the same
 * project. Paging state (curPage, total, list) is shared by the scroll listener, the requests and
 * the callbacks. initData registers with EventBus and onDestroyView unregisters.
 */
package com.zalnerio.uav.flight.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.BaseFragment
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.FragmentProjectBinding
import com.zalnerio.uav.flight.activity.ProjectDetailsActivity
import com.zalnerio.uav.flight.activity.ProjectReleaseActivity
import com.zalnerio.uav.flight.adapter.ProjectHolder
import com.zalnerio.uav.flight.bean.EmployerHomeData
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.bean.ProjectRefreshBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.flight.contract.ProjectManageContract
import com.zalnerio.uav.flight.contract.ProjectPublishContract
import com.zalnerio.uav.flight.presenter.ProjectManagePresenter
import com.zalnerio.uav.flight.presenter.ProjectPublishPresenter
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.DateUtil
import com.zalnerio.uav.util.ProjectEnum
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class ProjectFragment : BaseFragment<FragmentProjectBinding>(), ProjectPublishContract.View, ProjectManageContract.View {

    /**
     * Created in initData, so it is null before that; every use goes through a safe call.
     */
    private var adapter: RecyclerAdapter<ProjectBean>? = null

    /**
     * Index of the row whose action request is in flight, read back by the result callbacks to
     * find the row to change.
     */
    internal var curProjectPosition = 0

    /**
     * Read from the arguments; it selects the presenter for list requests, the holder's
     * ProjectEnum mode, whether closing asks for confirmation and which events get posted.
     */
    internal var isManage = false //是否是项目管理

    /**
     * Row count reported by the server, compared with list.size to decide whether another page
     * exists.
     */
    private var total = 0
    /**
     * One-based page of the latest list request: refresh resets it to 1, load-more adds one and a
     * failed load-more takes that one back.
     */
    private var curPage = 1
    /**
     * This same instance is handed to the adapter once, so every change here must be followed by a
     * notify call to reach the screen.
     */
    private val list = ArrayList<ProjectBean>()
    /**
     * Status filter sent with each list request; with -1 changed rows are edited in place, with
     * any other value they are removed.
     */
    private var status = -1

    /**
     * Both presenters get this fragment as their view and answer through the contract methods
     * below.
     */
    internal val mPresenter = ProjectPublishPresenter(this)
    internal val mPresenterManage = ProjectManagePresenter(this)

    /**
     * Id of the project in the last action request, used as the id in the events posted after
     * success.
     */
    internal var curProjectId = ""

    internal var curProjectBean = ProjectBean()

    /**
     * Fires only when scrolling down and the content bottom is reached, for example a 3000 px
     * child in a 1200 px viewport triggers at scrollY 1800.
     */
    private val onScrollChangeListener =
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (scrollY > oldScrollY && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // A visible loading footer marks a page request in flight, so a second one is
                    // not started.
                    if (viewBinding.layLoading.root.visibility == View.VISIBLE)
                        return@OnScrollChangeListener
                    // For example, total 25 with 25 rows loaded shows the no-more footer instead
                    // of requesting again.
                    if (list.size >= total) {
                        viewBinding.layLoading.root.visibility = View.GONE
                        viewBinding.layNoMore.root.visibility = View.VISIBLE
                        return@OnScrollChangeListener
                    }
                    viewBinding.layNoMore.root.visibility = View.GONE
                    // The loading footer doubles as the in-flight flag; endRefresh and
                    // showErrorMsg read or clear it.
                    viewBinding.layLoading.root.visibility = View.VISIBLE
                    loadMoreData()
                }
            }

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        // Without arguments status stays -1 and isManage stays false.
        arguments?.let {
            status = it.getInt("project_status")
            isManage = it.getBoolean("is_manage_project")
        }
        viewBinding.refresh.setOnRefreshListener {
            refreshData()
        }
        viewBinding.scrollLayout.setOnScrollChangeListener(onScrollChangeListener)
        // The empty view is switched between list and placeholder by refreshLayout through ok and
        // error.
        viewBinding.empty.setView(viewBinding.rv)
        viewBinding.rv.layoutManager = LinearLayoutManager(mContext)
        adapter = getAdapter()
        viewBinding.rv.adapter = adapter
        adapter?.setDataList(list)
        viewBinding.rv.itemAnimator = null
        // Shows the pull spinner for the first load; endRefresh turns it off when a response or
        // error arrives.
        viewBinding.refresh.isRefreshing = true
        requestEmployerList()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Also called by the project_query event. Rows stay on screen until the page 1 response
     * succeeds, because only that response clears the list.
     */
    fun refreshData() {
        curPage = 1
        // Clearing the footer also clears the in-flight flag, so an error for this page 1 request
        // does not lower curPage.
        viewBinding.layLoading.root.visibility = View.GONE
        requestEmployerList()
    }

    /**
     * Every row uses one layout and a ProjectHolder whose callbacks send the row's action to a
     * presenter.
     */
    private fun getAdapter(): RecyclerAdapter<ProjectBean> {
        return object : RecyclerAdapter<ProjectBean>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<ProjectBean> {
                return ProjectHolder(
                        root,
                        object : ProjectHolder.CallBack {
                            override fun onEvaluate(bean: ProjectBean) {
                            }

                            override fun onApplyDelete(id: String, position: Int) {
                            }

                            override fun onApplyCancel(id: String, position: Int) {
                            }

                            override fun onClick(bean: ProjectBean) {
                                val map = HashMap<String, Any?>()
                                map["project_id"] = bean.id
                                startActivity(ProjectDetailsActivity::class.java, map)
                            }

                            // Publishing has no confirmation; id and index are stored first so
                            // getProjectPublish can find the row.
                            override fun onPublish(id: String, position: Int) {
                                curProjectId = id
                                curProjectPosition = position
                                showLoading()
                                mPresenter.projectPublish(mContext, ProjectOperateBody(id))
                            }

                            // Only opens the release screen with the project id; the list is left
                            // as it is here.
                            override fun onEdit(bean: ProjectBean, position: Int) {
                                curProjectBean = bean
                                curProjectPosition = position
                                val map = HashMap<String, Any?>()
                                map["project_id"] = bean.id
                                startActivity(ProjectReleaseActivity::class.java, map)
                            }

                            override fun onClose(id: String, position: Int) {
                                // Outside project management the close request is sent without
                                // asking.
                                if (isManage) {//项目管理，终止 需要弹窗确认
                                    showDialog("提示", "确定终止项目", "", "text", object :
                                            BaseActivity.onDialogClick {
                                        override fun onClick(s: String) {}
                                        override fun onClick() {
                                            closeProject(id, position)
                                        }
                                    })
                                } else {
                                    closeProject(id, position)
                                }
                            }

                            override fun onDelete(id: String, position: Int) {
                                showDialog("提示", "确定删除项目", "", "text", object :
                                        BaseActivity.onDialogClick {
                                    override fun onClick(s: String) {}
                                    // Id and index are recorded only after confirmation, so
                                    // dismissing the dialog leaves the previous action's values
                                    // untouched.
                                    override fun onClick() {
                                        showLoading()
                                        curProjectId = id
                                        curProjectPosition = position
                                        mPresenter.projectDelete(mContext, ProjectOperateBody(id))
                                    }
                                })
                            }

                            // Starting sends the request at once; its result arrives in
                            // getProjectManageStart.
                            override fun onStart(id: String, position: Int) {
                                showLoading()
                                curProjectId = id
                                curProjectPosition = position
                                mPresenterManage.getProjectManageStart(mContext, ProjectOperateBody(id))
                            }

                            override fun onFinish(id: String, position: Int) {
                                showDialog("提示", "确定完成项目", "", "text", object :
                                        BaseActivity.onDialogClick {
                                    override fun onClick(s: String) {}
                                    override fun onClick() {
                                        showLoading()
                                        curProjectId = id
                                        curProjectPosition = position
                                        mPresenterManage.getProjectManageFinish(mContext, ProjectOperateBody(id))
                                    }
                                })
                            }
                        },
                        if (isManage) ProjectEnum.ProjectManage else ProjectEnum.ProjectPublish
                )
            }

            override fun getItemViewType(position: Int, data: ProjectBean?): Int {
                return R.layout.item_flight_project
            }
        }
    }

    /**
     * Shared by both close paths; the result arrives in getProjectClose.
     */
    internal fun closeProject(id: String, position: Int) {
        showLoading()
        curProjectId = id
        curProjectPosition = position
        mPresenter.projectClose(mContext, ProjectOperateBody(id))
    }

    /**
     * Page and status come from the fields; the response arrives in getEmployerList or
     * getEmployerManageList.
     */
    private fun requestEmployerList() {
        val body = ProjectStatusBody(status, curPage)
        if (isManage) {
            mPresenterManage.getEmployerManageList(mContext, body)
        } else {
            mPresenter.getEmployerList(mContext, body)
        }
    }

    private fun endRefresh() {
        viewBinding.layLoading.root.visibility = View.GONE
        if (viewBinding.refresh.isRefreshing) {
            viewBinding.refresh.isRefreshing = false
        }
    }

    /**
     * An empty list shows the placeholder and hides the no-more footer.
     */
    private fun refreshLayout() {
        if (list.isNotEmpty()) {
            viewBinding.empty.ok()
        } else {
            viewBinding.empty.error()
            viewBinding.layNoMore.root.visibility = View.GONE
        }
    }

    private fun loadMoreData() {
        // Incremented before the request so it asks for the next page; showErrorMsg takes it back
        // if that request fails.
        curPage++
        requestEmployerList()
    }


    /**
     * On error the rows are kept. The spinners and the empty view are updated, and a page request
     * that was in flight gives back its page number.
     */
    override fun showErrorMsg(msg: String) {
        // A visible footer means a load-more failed; for example, a failed page 3 sets curPage
        // back to 2, so the next scroll asks for page 3 again.
        if (viewBinding.layLoading.root.visibility == View.VISIBLE && curPage > 1) {
            curPage--
        }
        refreshLayout()
        endRefresh()
        hideDialogLoading()
    }

    /**
     * Only code "00" changes rows: page 1 replaces the list and later pages append to it. Null
     * data returns before refreshLayout, so the empty view keeps its last state.
     */
    override fun getEmployerList(baseBean: BaseBean<ProjectDataBean>) {
        endRefresh()
        if ("00" == baseBean.code) {
            val data = baseBean.data ?: return
            total = data.total
            if (curPage == 1) {
                list.clear()
            }
            list.addAll(data.rows)
            adapter?.notifyDataSetChanged()
        }
        refreshLayout()
    }

    /**
     * On success with status -1 the row becomes status 1 and gets the current time as publish
     * date; in any other list it is removed.
     */
    override fun getProjectPublish(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(mContext, "项目发布了")
            if (status == -1) {
                list[curProjectPosition].status = 1
                list[curProjectPosition].publishDate = DateUtil.getCurDateHHMMSS()
                adapter?.notifyItemChanged(curProjectPosition)
            } else {
                list.removeAt(curProjectPosition)
                adapter?.notifyItemRemoved(curProjectPosition)
                refreshLayout()
            }
            // This fragment also receives the event; with status -1 the lookup rewrites the same
            // values, and otherwise the row is already gone, so the lookup finds nothing.
            EventBus.getDefault().post(Event("project_refresh", ProjectRefreshBean(curProjectId, 1)))
            EventBus.getDefault().post(Event("project_manage_query"))
        }
    }

    /**
     * Closing sets status 5 in project management and 0 otherwise, and stamps the end date in both
     * cases; the posted status follows the same choice.
     */
    override fun getProjectClose(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            if (status == -1) {
                if (isManage) {
                    list[curProjectPosition].status = 5
                    ToastUtil.showToast(mContext, "项目终止了")
                } else {
                    list[curProjectPosition].status = 0
                    ToastUtil.showToast(mContext, "项目取消发布了")
                }
                list[curProjectPosition].projectEndDate = DateUtil.getCurDateHHMMSS()
                adapter?.notifyItemChanged(curProjectPosition)
            } else {
                list.removeAt(curProjectPosition)
                adapter?.notifyItemRemoved(curProjectPosition)
                refreshLayout()
            }
            EventBus.getDefault().post(Event("project_refresh", ProjectRefreshBean(curProjectId, if (isManage) 5 else 0)))
            EventBus.getDefault().post(Event("project_manage_query"))
        }
    }

    /**
     * A deleted row is removed whatever the status filter is, and project_manage_query is posted
     * only in project management.
     */
    override fun getProjectDelete(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(mContext, "项目删除了")
            list.removeAt(curProjectPosition)
            adapter?.notifyItemRemoved(curProjectPosition)
            refreshLayout()
            EventBus.getDefault().post(Event("project_delete", ProjectRefreshBean(curProjectId, -1)))
            if (isManage) {
                EventBus.getDefault().post(Event("project_manage_query"))
            }
        }
    }

    /**
     * Same handling as getEmployerList, for responses from the management presenter.
     */
    override fun getEmployerManageList(baseBean: BaseBean<ProjectDataBean>) {
        endRefresh()
        if ("00" == baseBean.code) {
            val data = baseBean.data ?: return
            total = data.total
            if (curPage == 1) {
                list.clear()
            }
            list.addAll(data.rows)
            adapter?.notifyDataSetChanged()
        }
        refreshLayout()
    }


    /**
     * Sets status 5 with an end date. Unlike the other action callbacks, it posts
     * project_manage_query even when the code is not "00".
     */
    override fun getProjectManageClose(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(mContext, "项目终止了")
            if (status == -1) {
                list[curProjectPosition].status = 5
                list[curProjectPosition].projectEndDate = DateUtil.getCurDateHHMMSS()
                adapter?.notifyItemChanged(curProjectPosition)
            } else {
                list.removeAt(curProjectPosition)
                adapter?.notifyItemRemoved(curProjectPosition)
                refreshLayout()
            }
            EventBus.getDefault().post(Event("project_refresh", ProjectRefreshBean(curProjectId, 5)))
        }
        EventBus.getDefault().post(Event("project_manage_query"))
    }

    /**
     * Starting sets status 2 and stamps the start date.
     */
    override fun getProjectManageStart(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(mContext, "项目开始了")
            if (status == -1) {
                list[curProjectPosition].status = 2
                list[curProjectPosition].projectStartDate = DateUtil.getCurDateHHMMSS()
                adapter?.notifyItemChanged(curProjectPosition)
            } else {
                list.removeAt(curProjectPosition)
                adapter?.notifyItemRemoved(curProjectPosition)
                refreshLayout()
            }
            EventBus.getDefault().post(Event("project_refresh", ProjectRefreshBean(curProjectId, 2)))
            EventBus.getDefault().post(Event("project_manage_query"))
        }
    }

    /**
     * Finishing sets status 3 and stamps the end date.
     */
    override fun getProjectManageFinish(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            ToastUtil.showToast(mContext, "项目完成了")
            if (status == -1) {
                list[curProjectPosition].status = 3
                list[curProjectPosition].projectEndDate = DateUtil.getCurDateHHMMSS()
                adapter?.notifyItemChanged(curProjectPosition)
            } else {
                list.removeAt(curProjectPosition)
                adapter?.notifyItemRemoved(curProjectPosition)
                refreshLayout()
            }
            EventBus.getDefault().post(Event("project_refresh", ProjectRefreshBean(curProjectId, 3)))
            EventBus.getDefault().post(Event("project_manage_query"))
        }
    }

    override fun getEmployerHome(baseBean: BaseBean<EmployerHomeData>) {
    }

    /**
     * Delivered on the main thread, because it changes list and adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshProject(event: Event) {
        if ("project_refresh" == event.eventType) {
            // The lookup also copies the new status and date into the matching row before the
            // index is used.
            val position = getProjectPosition(event)
            if (position > -1 && position < list.size) {
                // Any list built with a status other than -1 drops the changed row; a -1 list
                // keeps it and redraws it.
                if (status != -1) {
                    list.removeAt(position)
                    adapter?.notifyItemRemoved(position)
                    refreshLayout()
                } else {
                    adapter?.notifyItemChanged(position)
                }
            }
        } else if ("project_delete" == event.eventType) {
            val position = getProjectPosition(event)
            if (position > -1 && position < list.size) {
                list.removeAt(position)
                adapter?.notifyItemRemoved(position)
                refreshLayout()
            }
        } else if ("project_query" == event.eventType) {
            if (!isManage) {
                if (status == 4) {
                    return
                }
                refreshData()
            }
        } else if ("employer_handle" == event.eventType) {
            if (status == -1 || status == 1) {//申请数变化，只在 -1 和 1 状态的列表中刷新
                // For this event the lookup also lowers the row's applicationCount by one before
                // the redraw.
                val position = getProjectPosition(event)
                if (position > -1 && position < list.size) {
                    adapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Linear search by project id that returns the row index, or -1 for an empty list or no match.
     * For project_refresh it first copies the status and stamps a date chosen by that status: 1
     * sets publish, 2 start, and 3 or 5 end, while other values stamp nothing. For employer_handle
     * it decrements applicationCount, for example from 3 to 2.
     */
    private fun getProjectPosition(event: Event): Int {
        if (!StringUtil.listNotNull(list))
            return -1
        for (i in 0 until list.size) {
            if (event.projectRefreshBean?.id == list[i].id) {
                if (event.eventType == "project_refresh") {
                    list[i].status = event.projectRefreshBean!!.status
                    when (list[i].status) {
                        1 -> {
                            list[i].publishDate = DateUtil.getCurDateHHMMSS()
                        }
                        2 -> {
                            list[i].projectStartDate = DateUtil.getCurDateHHMMSS()
                        }
                        3, 5 -> {
                            list[i].projectEndDate = DateUtil.getCurDateHHMMSS()
                        }
                    }
                    return i
                } else if (event.eventType == "employer_handle") {
                    list[i].applicationCount -= 1
                    return i
                }
                return i
            }
        }
        return -1
    }

    companion object {

        /**
         * @param status 要查询的项目状态
         * @param isManage 是否是项目管理
         */
        fun newInstance(status: Int, isManage: Boolean = false): ProjectFragment {
            val fragment = ProjectFragment()
            val bundle = Bundle()
            bundle.putInt("project_status", status)
            bundle.putBoolean("is_manage_project", isManage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
