/*
 * Shows a paged list of a pilot's projects, filtered by a status taken from the fragment
 * arguments, and renders each one as a ProjectHolder row. initData wires pull-to-refresh and a
 * bottom-of-scroll listener. A refresh resets curPage to 1, and reaching the bottom advances it by
 * one. The presenter answers through getUserTaskList or showErrorMsg, which replace or extend the
 * shared list and undo a page advance that failed. EventBus events, registered in initData and
 * unregistered in onDestroyView, patch one row's evaluation status in place.
 */
package com.zalnerio.uav.flight.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseFragment
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.FragmentProjectBinding
import com.zalnerio.uav.flight.activity.EvaluateActivity
import com.zalnerio.uav.flight.activity.ProjectDetailsActivity
import com.zalnerio.uav.flight.activity.ViewReviewsActivity
import com.zalnerio.uav.flight.adapter.ProjectHolder
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.flight.contract.PilotMyProjectContract
import com.zalnerio.uav.flight.presenter.PilotMyProjectPresenter
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.ToastUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class PilotProjectFragment : BaseFragment<FragmentProjectBinding>(),
    PilotMyProjectContract.View {


    /**
     * Handed to the adapter by reference and changed in place, so every change must be followed by
     * an adapter notify call.
     */
    private val list = ArrayList<ProjectBean>()
    private val mPresenter: PilotMyProjectPresenter = PilotMyProjectPresenter(this)
    private var adapter: RecyclerAdapter<ProjectBean>? = null
    /**
     * Row count reported by the last successful response; the scroll listener compares it with
     * list.size to decide whether another page exists.
     */
    private var total = 0
    /**
     * Stays -1 when there are no arguments; it is sent with every request, and onRefreshProject
     * acts only when it is 1.
     */
    private var status = -1
    private var curPage = 1
    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        if (arguments != null) {
            // If arguments exist but lack the key, getInt yields 0 rather than -1.
            status = requireArguments().getInt("project_status")
        }
        viewBinding.refresh.setOnRefreshListener { refreshData() }
        viewBinding.scrollLayout.setOnScrollChangeListener(onScrollChangeListener)
        viewBinding.empty.setView(viewBinding.rv)
        viewBinding.rv.layoutManager = LinearLayoutManager(mContext)
        adapter = getAdapter()
        viewBinding.rv.adapter = adapter
        adapter?.setDataList(list)
        // With no animator, notifyItemChanged in onRefreshProject redraws a row without the
        // default change animation.
        viewBinding.rv.itemAnimator = null
        viewBinding.refresh.isRefreshing = true
        requestUserTaskList()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun refreshData() {
        curPage = 1
        // Clears the loading footer, because the scroll listener ignores the bottom while that
        // footer is visible.
        viewBinding.layLoading.root.visibility = View.GONE
        requestUserTaskList()
    }

    private fun getAdapter(): RecyclerAdapter<ProjectBean> {
        return object : RecyclerAdapter<ProjectBean>() {
            override fun getItemViewType(position: Int, data: ProjectBean?): Int {
                return R.layout.item_flight_project
            }

            override fun onCreateViewHolder(
                root: View,
                viewType: Int
            ): ViewHolder<ProjectBean> {
                return ProjectHolder(root, object : ProjectHolder.CallBack {
                    override fun onApplyCancel(id: String, position: Int) {
                    }

                    override fun onApplyDelete(id: String, position: Int) {
                    }

                    override fun onEdit(bean: ProjectBean, position: Int) {
                    }

                    override fun onFinish(id: String, position: Int) {
                    }

                    override fun onStart(id: String, position: Int) {
                    }

                    override fun onClose(id: String, position: Int) {
                    }

                    override fun onDelete(id: String, position: Int) {
                    }

                    override fun onPublish(id: String, position: Int) {
                    }

                    // onClick sends taskId under project_id, while onEvaluate sends the whole bean
                    // under the same key.
                    override fun onClick(bean: ProjectBean) {
                        val map = HashMap<String, Any?>()
                        map["project_id"] = bean.taskId
                        startActivity(ProjectDetailsActivity::class.java, map)
                    }

                    override fun onEvaluate(bean: ProjectBean) {
                        // Status 1 opens the evaluation screen; any other value opens the reviews
                        // screen.
                        if (bean.evaluateStatus == 1) {
                            val map = HashMap<String, Any?>()
                            map["project_id"] = bean
                            startActivity(EvaluateActivity::class.java, map)
                        } else {
                            val map = HashMap<String, Any?>()
                            map["project_id"] = bean
                            startActivity(ViewReviewsActivity::class.java, map)
                        }
                    }
                })
            }
        }
    }

    private fun requestUserTaskList() {
        // Reads curPage when called, so callers set the page first.
        val body = ProjectStatusBody(-1, curPage, status)
        mPresenter.getUserTaskList(mContext, body)
    }

    private fun endRefresh() {
        viewBinding.layLoading.root.visibility = View.GONE
        if (viewBinding.refresh.isRefreshing) {
            viewBinding.refresh.isRefreshing = false
        }
    }

    private fun refreshLayout() {
        // An empty list shows the error state and hides the no-more footer.
        if (list.isNotEmpty()) {
            viewBinding.empty.ok()
        } else {
            viewBinding.empty.error()
            viewBinding.layNoMore.root.visibility = View.GONE
        }
    }

    private fun loadMoreData() {
        ++curPage
        requestUserTaskList()
    }

    override fun showErrorMsg(msg: String) {
        // Rolls back the page advanced by loadMoreData so the next scroll retries that same page;
        // page 1 never drops below 1.
        if (curPage > 1) {
            --curPage
        }
        endRefresh()
        refreshLayout()
        ToastUtil.showToast(mContext, msg)
    }

    override fun getUserTaskList(baseBean: BaseBean<ProjectDataBean>) {
        endRefresh()
        // Only the code "00" counts as success; null data returns early, before refreshLayout
        // runs.
        if ("00" == baseBean.code) {
            if (baseBean.data == null) return
            total = baseBean.data.total
            // Page 1 replaces the rows and later pages append; for example, with 20 rows loaded
            // and total 25, the next bottom scroll requests page 3.
            if (curPage == 1) {
                list.clear()
            }
            // Throws if a success response carries null rows.
            list.addAll(baseBean.data.rows!!)
            adapter?.notifyDataSetChanged()
        } else if (curPage > 1) {
            --curPage
        }
        refreshLayout()
    }

    override fun cancelApply(baseBean: BaseBean<String>) {}
    override fun delApply(baseBean: BaseBean<String>) {}
    override fun getApplyTaskList(baseBean: BaseBean<ProjectDataBean>) {}

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshProject(event: Event) {
        // The event message is matched against each row's id, not its taskId.
        if (status == 1 && ("project_refresh_evaluate" == event.eventType || "project_delete_evaluate" == event.eventType)) {
            for (i in list.indices) {
                if (event.message == list[i].id) {
                    if ("project_refresh_evaluate" == event.eventType) {
                        // A refresh event sets status 2 and a delete event sets status 3; only the
                        // first matching row changes.
                        list[i].evaluateStatus = 2
                    } else if ("project_delete_evaluate" == event.eventType) {
                        list[i].evaluateStatus = 3
                    }
                    adapter?.notifyItemChanged(i)
                    return
                }
            }
            // A delete event for a row not in the list reloads from page 1.
            if ("project_delete_evaluate" == event.eventType) {
                refreshData()
            }
        }
    }

    companion object {
        fun newInstance(status: Int): PilotProjectFragment {
            val instance = PilotProjectFragment()
            val args = Bundle()
            // Stored under the same key that initData reads.
            args.putInt("project_status", status)
            instance.arguments = args
            return instance
        }
    }

    private val onScrollChangeListener = NestedScrollView.OnScrollChangeListener { v, _, scrollY, _,
                                                                  oldScrollY ->
        if (scrollY > oldScrollY && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
            // A visible loading footer means a page request is still pending, so a second one is
            // not started.
            if (viewBinding.layLoading.root.visibility == View.VISIBLE) return@OnScrollChangeListener
            // Before the first response total is 0, so reaching the bottom then shows the no-more
            // footer.
            if (list.size >= total) {
                viewBinding.layLoading.root.visibility = View.GONE
                viewBinding.layNoMore.root.visibility = View.VISIBLE
                return@OnScrollChangeListener
            } else {
                viewBinding.layNoMore.root.visibility = View.GONE
                viewBinding.layLoading.root.visibility = View.VISIBLE
            }
            loadMoreData()
        }
    }
}
