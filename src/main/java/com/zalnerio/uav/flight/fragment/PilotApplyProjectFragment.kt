/*
 * Shows a paged list of the pilot's project applications, filtered by a status taken from the
 * fragment arguments. More pages are appended as the user scrolls to the bottom. initData wires
 * the refresh and scroll listeners, binds the adapter and requests page 1, and the presenter
 * answers through getApplyTaskList, cancelApply, delApply or showErrorMsg. Cancel and delete store
 * the row's id and position in curId and curProjectPosition before calling the presenter, so the
 * result callbacks can update or remove that row and then post EventBus events. Incoming
 * project_refresh and project_delete events find rows by id and update or remove them.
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
import com.zalnerio.uav.flight.adapter.ProjectHolder
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.bean.ProjectRefreshBean
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.flight.contract.PilotMyProjectContract
import com.zalnerio.uav.flight.presenter.PilotMyProjectPresenter
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.ProjectEnum
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class PilotApplyProjectFragment : BaseFragment<FragmentProjectBinding>(),PilotMyProjectContract.View {

    private var adapter: RecyclerAdapter<ProjectBean>? = null;
    /**
     * Position of the row whose cancel or delete is waiting for a result; a second action started
     * before the first returns overwrites it.
     */
    var curProjectPosition: Int = 0;
    /**
     * Total row count reported by the server; once list.size reaches it, scrolling stops
     * requesting pages.
     */
    private var total: Int = 0;
    /**
     * Status filter from the arguments; when it is -1, a cancelled row is kept and its applyStatus
     * changed instead of being removed.
     */
    private var status: Int = -1
    /**
     * One-based page number: refreshData resets it to 1, loadMoreData raises it, and showErrorMsg
     * lowers it again when a load-more request fails.
     */
    private var curPage: Int = 1;
    /**
     * Rows shown by the adapter; each change here is followed by a notify call on the adapter.
     */
    private val list = ArrayList<ProjectBean>()
    val mPresenter = PilotMyProjectPresenter(this);
    var curId = ""

    companion object{
        /**
         * The status is stored under "project_status", the key initData reads back.
         */
        fun newInstance(status : Int) : PilotApplyProjectFragment{
            val pilotApplyProjectFragment = PilotApplyProjectFragment();
            val bundle = Bundle();
            bundle.putInt("project_status",status);
            pilotApplyProjectFragment.arguments = bundle;
            return pilotApplyProjectFragment;
        }
    }
    /**
     * Fires only when scrolling down lands exactly on the bottom, for example at scrollY 1200 with
     * 2000 px of content in an 800 px viewport.
     */
    private val onScrollChangeListener : NestedScrollView.OnScrollChangeListener = NestedScrollView.OnScrollChangeListener() { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        if (scrollY > oldScrollY && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
            // A visible loading footer marks a page request in flight, so repeated scroll events
            // at the bottom cannot start a second request.
            if (viewBinding.layLoading.root.visibility == View.VISIBLE) return@OnScrollChangeListener;

            // Every row is loaded, so the no-more footer replaces the loading footer and nothing
            // is requested.
            if (list.size >= total) {
                viewBinding.layLoading.root.visibility = View.GONE;
                viewBinding.layNoMore.root.visibility = View.VISIBLE;
                return@OnScrollChangeListener
            }

            viewBinding.layNoMore.root.visibility = View.GONE;
            viewBinding.layLoading.root.visibility = View.VISIBLE;
            loadMoreData();
        }
    }

    override fun initData() {
        super.initData()
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this)
        arguments?.let {
            status = it.getInt("project_status");
        }

        viewBinding.refresh.setOnRefreshListener {  refreshData()  }
        viewBinding.scrollLayout.setOnScrollChangeListener(onScrollChangeListener);
        viewBinding.empty.setView(viewBinding.rv)
        viewBinding.rv.layoutManager = LinearLayoutManager(mContext)
        adapter = getAdapter()
        viewBinding.rv.adapter = adapter
        adapter?.setDataList(list);
        // With no item animator, notifyItemChanged redraws a row without a change animation.
        viewBinding.rv.itemAnimator = null;
        // The spinner stays on until endRefresh runs in a presenter callback.
        viewBinding.refresh.isRefreshing = true;
        requestApplyTaskList();
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    /**
     * Hiding the loading footer keeps showErrorMsg from lowering the page number if this page-1
     * request fails.
     */
    fun refreshData() {
        curPage = 1;
        viewBinding.layLoading.root.visibility = View.GONE;
        requestApplyTaskList();
    }


    private fun getAdapter() : RecyclerAdapter<ProjectBean>{
        return object : RecyclerAdapter<ProjectBean>(){
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<ProjectBean> {
                return ProjectHolder(root, object : ProjectHolder.CallBack{
                    override fun onClick(bean: ProjectBean) {
                        val map: HashMap<String, Any?> = HashMap();
                        // The details screen receives the row's taskId under "project_id".
                        map.put("project_id",bean.taskId);
                        startActivity(ProjectDetailsActivity::class.java, map)
                    }

                    override fun onEdit(bean: ProjectBean, position: Int) {

                    }

                    override fun onPublish(id: String, position: Int) {

                    }

                    override fun onFinish(id: String, position: Int) {

                    }

                    override fun onDelete(id: String, position: Int) {

                    }

                    override fun onClose(id: String, position: Int) {

                    }

                    override fun onStart(id: String, position: Int) {

                    }

                    override fun onApplyCancel(id : String,position: Int) {
                        // Only the no-argument onClick acts; it runs when the user confirms.
                        showDialog("提示","确定取消申请","","text",object :BaseActivity.onDialogClick{
                            override fun onClick() {
                                showLoading();
                                // The id and position are saved before the asynchronous request
                                // because cancelApply has only the response to work with.
                                curId = id;
                                curProjectPosition = position
                                mPresenter.cancelApply(mContext, ApplyOperateBody(id));
                            }
                            override fun onClick(s: String) {

                            }
                        })
                    }

                    override fun onApplyDelete(id :String,position: Int) {
                        showDialog("提示","确定删除","","text",object :BaseActivity.onDialogClick{
                            override fun onClick() {
                                showLoading();
                                curId = id;
                                curProjectPosition = position
                                mPresenter.delApply(mContext, ApplyOperateBody(id))
                            }
                            override fun onClick(s: String) {

                            }
                        })
                    }

                    override fun onEvaluate(bean: ProjectBean) {

                    }

                }, ProjectEnum.ProjectApply)
            }

            override fun getItemViewType(position: Int, data: ProjectBean?): Int {
                return R.layout.item_flight_project;
            }

        }
    }

    /**
     * 请求数据
     */
    private fun requestApplyTaskList() {
        // Builds the request from the current page and the status filter.
        val queryTaskBody = ProjectStatusBody(-1, curPage, status);
        mPresenter.getApplyTaskList(mContext,queryTaskBody);
    }

    private fun endRefresh(){
        viewBinding.layLoading.root.visibility = View.GONE;
        if (viewBinding.refresh.isRefreshing) viewBinding.refresh.isRefreshing  = false;
    }

    private fun refreshLayout(){
        // An empty list switches to the empty state and hides the no-more footer, so the two are
        // never shown together.
        if (list.isNotEmpty()){
            viewBinding.empty.ok()
        }else{
            viewBinding.empty.error()
            viewBinding.layNoMore.root.visibility = View.GONE;
        }
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData() {

        // The page is raised before the request; if the request fails, showErrorMsg undoes this.
        curPage++;
        requestApplyTaskList();

    }

    /**
     * 申请列表数据
     */
    override fun getApplyTaskList(baseBean: BaseBean<ProjectDataBean>) {
        // Spinner and footer are cleared whatever the response code is.
        endRefresh();
        if ("00" == baseBean.code){
            // Null data returns before refreshLayout, so the empty state is left as it was.
            if (baseBean.data == null) return;
            total = baseBean.data.total;
            // Page 1 replaces the list and later pages append; a pull-to-refresh after reaching
            // page 3 resets curPage to 1, so old rows are cleared first.
            if (curPage == 1) list.clear();
            list.addAll(baseBean.data.rows)
            adapter?.notifyDataSetChanged();
        }
        refreshLayout();
    }

    /**
     * 申请取消
     */
    override fun cancelApply(baseBean: BaseBean<String>) {
        hideDialogLoading();
        if ("00" == baseBean.code) {
            // In the unfiltered list, the row stays and is redrawn with applyStatus 3; in a
            // filtered list, the row is removed.
            if (status == -1) {
                list[curProjectPosition].applyStatus = 3;
                adapter?.notifyItemChanged(curProjectPosition)
            } else {
                list.removeAt(curProjectPosition)
                adapter?.notifyItemRemoved(curProjectPosition)
            }
            refreshLayout();
            // This fragment receives its own project_refresh event as well; for status -1,
            // getProjectPosition finds the row again and sets status 3, and in a filtered list the
            // row is already gone, so no row matches.
            EventBus.getDefault().post(Event("project_refresh", ProjectRefreshBean(curId, 3)))
            EventBus.getDefault().post(Event("project_manage_query"))
        }
    }

    /**
     * 删除
     */
    override fun delApply(baseBean: BaseBean<String>) {
        hideDialogLoading();
        if ("00" == baseBean.code) {
            // A deleted application is removed whatever the status filter is.
            list.removeAt(curProjectPosition)
            adapter?.notifyItemRemoved(curProjectPosition)
            refreshLayout();
            EventBus.getDefault().post(Event("project_manage_query"))
            // This fragment also receives project_delete, but the row has already been removed, so
            // the lookup finds no match unless another row shares the id.
            EventBus.getDefault().post(Event("project_delete", ProjectRefreshBean(curId, -1)))
        }
    }

    override fun getUserTaskList(baseBean: BaseBean<ProjectDataBean>) {

    }

    override fun showErrorMsg(msg: String) {
        // A failed load-more rolls the page back so the next scroll retries the same page, for
        // example 3 back to 2 and then up to 3 again.
        if (viewBinding.layLoading.root.visibility == View.VISIBLE && curPage > 1) curPage--;
        endRefresh();
        refreshLayout();
        ToastUtil.showToast(mContext,msg);
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshProject(event : Event){
        if ("project_refresh" == event.eventType) {
            val projectPosition = getProjectPosition(event);
            // Guards against a -1 lookup result and against positions outside the list.
            if (projectPosition > -1 && projectPosition < list.size) {
                // A filtered list drops the row; the unfiltered list redraws it with the status
                // getProjectPosition just copied in.
                if (status != -1) {
                    list.removeAt(projectPosition);
                    adapter?.notifyItemRemoved(projectPosition);
                    refreshLayout();
                }else{
                    adapter?.notifyItemChanged(projectPosition);
                }
            }
        }else if ("project_delete" == event.eventType) {
            val projectPosition = getProjectPosition(event);
            if (projectPosition > -1 && projectPosition < list.size) {
                list.removeAt(projectPosition);
                adapter?.notifyItemRemoved(projectPosition);
                refreshLayout();

            }
        }
    }

    /**
     * Linear search by id that returns the first matching index or -1; as a side effect, it copies
     * the event's status into that row's applyStatus.
     */
    private fun getProjectPosition(event: Event): Int {
        if (!StringUtil.listNotNull(list)) return -1;
        for (i in 0..list.size - 1) {
            if (event.projectRefreshBean?.id == list.get(i).id) {
                list.get(i).applyStatus = event.projectRefreshBean!!.status;
                return i;
            }
        }
        return -1;
    }
}
