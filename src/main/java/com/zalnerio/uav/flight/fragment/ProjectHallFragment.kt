/*
 * Shows a paged, pull-to-refresh list of projects filtered by a status passed in through the
 * arguments, and opens a detail screen for a tapped item. Each load goes through
 * requestProjectSearch, which builds a ProjectSearchBody from cityCode, the filter lists and
 * curPage and hands it to the presenter. Results come back through projectSearch or showErrorMsg,
 * which replace or extend the shared list and reset the loading views. For the nearby status a
 * city code is needed first: the device location is read or awaited and sent to the presenter, and
 * the getLocation callback caches the answer on the application before searching again. Scrolling
 * to the bottom raises curPage and loads more until the list reaches total, and EventBus delete
 * events remove matching items.
 */
package com.zalnerio.uav.flight.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.NestedScrollView.OnScrollChangeListener
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.BaseFragment
import com.zalnerio.uav.MyApplocation
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.FragmentProjectBinding
import com.zalnerio.uav.flight.activity.ProjectDetailsActivity
import com.zalnerio.uav.flight.adapter.ProjectHolder
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.body.LocationBody
import com.zalnerio.uav.flight.body.ProjectSearchBody
import com.zalnerio.uav.flight.contract.ProjectHallContract
import com.zalnerio.uav.flight.presenter.ProjectHallPresenter
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.home.bean.LocationBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.ProjectEnum
import com.zalnerio.uav.util.SPUtil
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

@SuppressLint("NotifyDataSetChanged")
class ProjectHallFragment : BaseFragment<FragmentProjectBinding>(),
    ProjectHallContract.View {

    private var adapter: RecyclerAdapter<ProjectBean>? = null
    /**
     * Number of matching projects reported by the last successful search. With total 25 and 20
     * items loaded, a bottom scroll requests the next page; with 25 loaded, the no-more footer
     * shows instead.
     */
    private var total = 0

    /**
     * Sent with every search. For the nearby status it is overwritten from the cached location
     * before each request; otherwise it keeps whatever a caller set, starting empty.
     */
    var cityCode: String = ""


    // 项目列表搜索体
    var experienceRequirement = ArrayList<String>()
    var subjectType = ArrayList<String>()
    var projectTypeList = ArrayList<String>()
    var certList = ArrayList<String>()
    var settlementCycleList = ArrayList<String>()

    /**
     * One-based page number sent with the search. loadMoreData raises it before the request, and
     * rollBackPage lowers it again when that request fails.
     */
    private var curPage = 1

    /**
     * The same list instance is handed to the adapter in initData, so every change here must be
     * followed by an adapter notify call.
     */
    private val list = ArrayList<ProjectBean>()

    //项目状态
    private var status = -1

    /**
     * This fragment is passed as the presenter's view, and the overridden View methods below
     * handle its results.
     */
    private val mPresenter = ProjectHallPresenter(this)

    override fun initData() {
        super.initData()
        // Registered here and unregistered in onDestroyView, so onRefreshProject receives events
        // only while the view exists.
        EventBus.getDefault().register(this)
        // Without a project_status argument, status stays -1.
        arguments?.let { status = it.getInt("project_status") }
        viewBinding.refresh.setOnRefreshListener {
            refreshData()
        }
        viewBinding.scrollLayout.setOnScrollChangeListener(onScrollChangeListener)
        viewBinding.empty.setView(viewBinding.rv)
        viewBinding.rv.layoutManager = LinearLayoutManager(mContext)
        adapter = getAdapter()
        viewBinding.rv.adapter = adapter
        adapter?.setDataList(list)
        viewBinding.rv.itemAnimator = null
        // The spinner is shown before the first request; endRefresh clears it when a result or
        // error arrives.
        viewBinding.refresh.isRefreshing = true
        requestProjectSearch()
    }

    companion object {
        /**
         * Stores the status under project_status, the key initData reads back.
         */
        fun newInstance(status: Int): ProjectHallFragment {
            val fragment = ProjectHallFragment()
            val bundle = Bundle()
            bundle.putInt("project_status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Entry point for every load. It is also rerun by the permission grant callback, the location
     * listener and getLocation(baseBean) once a city is cached, so for the nearby status several
     * passes may happen before a search is sent.
     */
    private fun requestProjectSearch() {
        //当项目类型为附近的时候...
        if (status == ProjectEnum.ProjectHallVicinity.type) {
            //地址为空，先去定位
            if (MyApplocation.INSTANCE.locationBean == null) {
                viewBinding.refresh.isRefreshing = true
                val location = getLocation()
                if (location == null) {
                    endRefresh()
                    refreshLayout()
                    return
                }
                val locationBody =
                    LocationBody(location.latitude.toString(), location.longitude.toString())
                // Returns without searching. getLocation(baseBean) caches the answer and calls
                // back here, and that pass takes the cached-city branch.
                mPresenter.getLocation(mContext, locationBody)
                return
            }
            //如果之前已经定位了就直接取值，并进行请求
            cityCode = MyApplocation.INSTANCE.locationBean.citycode
        }
        val searchBody = ProjectSearchBody(
            cityCode, experienceRequirement, subjectType,
            projectTypeList, certList, settlementCycleList, curPage
        )
        mPresenter.projectSearch(mContext, searchBody)
    }

    /**
     * Going back to page 1 makes projectSearch replace the list instead of appending. Hiding the
     * loading footer also lifts the scroll guard.
     */
    fun refreshData() {
        curPage = 1
        viewBinding.layLoading.root.visibility = View.GONE
        requestProjectSearch()
    }


    fun refreshAnimation() {
        viewBinding.refresh.isRefreshing = true
    }

    private fun getAdapter(): RecyclerAdapter<ProjectBean> {
        return object : RecyclerAdapter<ProjectBean>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<ProjectBean> {
                return ProjectHolder(root, object : ProjectHolder.CallBack {
                    override fun onStart(id: String, position: Int) {}
                    override fun onApplyDelete(id: String, position: Int) {}
                    override fun onFinish(id: String, position: Int) {}
                    override fun onEdit(bean: ProjectBean, position: Int) {}
                    override fun onPublish(id: String, position: Int) {}
                    override fun onEvaluate(bean: ProjectBean) {}
                    override fun onApplyCancel(id: String, position: Int) {}
                    override fun onClose(id: String, position: Int) {}
                    override fun onDelete(id: String, position: Int) {}
                    // The project id is passed to the detail screen under the key project_id.
                    override fun onClick(bean: ProjectBean) {
                        val map = HashMap<String, Any?>()
                        map["project_id"] = bean.id
                        startActivity(ProjectDetailsActivity::class.java, map)
                    }
                }, ProjectEnum.ProjectRecommend)
            }

            override fun getItemViewType(position: Int, data: ProjectBean): Int {
                return R.layout.item_flight_project
            }
        }
    }

    /**
     * 网络请求结束后, 关闭加载/刷新效果
     */
    private fun endRefresh() {
        // Hiding this footer also releases the scroll listener's guard, which refuses to load more
        // while the footer is visible.
        viewBinding.layLoading.root.visibility = View.GONE
        if (viewBinding.refresh.isRefreshing) {
            viewBinding.refresh.isRefreshing = false
        }
    }

    /**
     * 刷新列表内容时的显示界面
     */
    private fun refreshLayout() {
        // An empty list also hides the no-more footer, so it never shows together with the empty
        // state.
        if (list.isNotEmpty()) {
            viewBinding.empty.ok()
        } else {
            viewBinding.empty.error()
            viewBinding.layNoMore.root.visibility = View.GONE
        }
    }

    /**
     * 根据滚动坐标, 判断是否显示加载更多界面
     */
    private val onScrollChangeListener =
        OnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->
            //向下滚动且恰好滚动到底部时, 触发加载更多
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {

                //判断是否正在加载中, 是则返回, 不触发更多
                if (viewBinding.layLoading.root.visibility == View.VISIBLE) return@OnScrollChangeListener

                //当前已加载的item数量
                val currentCount = list.size

                //判断是否加载完毕所有数据
                if (currentCount >= total) {
                    // Also reached when no search has succeeded yet: total is still 0 and the
                    // empty list gives 0 >= 0.
                    viewBinding.layLoading.root.visibility = View.GONE
                    //显示没有更多完毕
                    viewBinding.layNoMore.root.visibility = View.VISIBLE
                } else {
                    //正常显示加载中
                    viewBinding.layNoMore.root.visibility = View.GONE
                    // The bottom is where scrollY equals content height minus viewport height,
                    // e.g. 2000 - 800 = 1200. Showing the footer first marks a load in progress,
                    // so repeated bottom events are ignored until endRefresh hides it.
                    viewBinding.layLoading.root.visibility = View.VISIBLE
                    //执行加载更多数据
                    loadMoreData()
                }
            }
        }
    /**
     * Both permissions are requested together when fine location is not yet granted.
     */
    private val arrayPermission = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    private fun loadMoreData() {
        //页码 + 1
        curPage += 1
        requestProjectSearch()
    }

    /**
     * Undoes the page increment after a failed load, so the next bottom scroll asks for the same
     * page. For example, a failed page 3 returns curPage to 2, and page 1 never goes lower.
     */
    private fun rollBackPage() {
        if (curPage > 1) curPage -= 1
    }

    @SuppressLint("MissingPermission")
    fun getLocation(): Location? {
        return try {
            if (ActivityCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Returns null at once. When the permission is granted the search is retried from
                // the start; when it is refused, a location_permission flag is stored through
                // SPUtil.
                getPess(arrayPermission, object : BaseActivity.onPerss {
                    override fun onPerssSuss() {
                        requestProjectSearch()
                    }

                    override fun onPerssErr() {
                        SPUtil.getInstance(context).putBoolean("location_permission", true)
                    }
                })
                return null
            }
            //如果没有定位，则判断是否开启了定位服务
            //判断 Location 服务是否开启
            val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            //通过GPS定位
            var isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            //通过Network定位
            var isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            //若两种定位方式都没开启
            if (!isGpsEnabled && !isNetworkEnabled) {
                //开启Location服务
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Opens the system location settings. Nothing here retries the search when the
                // user comes back.
                startActivity(intent)
                return null
            } else {
                //查找到服务信息
                val criteria = Criteria()
                // The Criteria has no requirements set, and passing true limits the choice to
                // providers that are currently enabled.
                val bestProvider = locationManager.getBestProvider(criteria, true) //获取最佳定位提供者
                if (bestProvider != null) {
                    val location = locationManager.getLastKnownLocation(bestProvider)//获取最后已知位置
                    if (location != null) {
                        //获取经纬度
                        return location
                    }
                    // Updates arrive at most every 10000 ms and after 10 m of movement. The first
                    // update removes the listener and calls requestProjectSearch, which reads
                    // getLastKnownLocation again while no locationBean is cached.
                    locationManager.requestLocationUpdates(
                        bestProvider,
                        10000,
                        10f,
                        locationListener
                    )
                }
            }
            // Also reached when no provider is found or when updates were just requested.
            null
        } catch (e: Exception) {
            // Any exception from the permission or location calls is treated the same as having no
            // location.
            null
        }
    }

    /**
     * Both removeUpdates calls pass this property, so they must receive the same instance that was
     * registered.
     */
    private var locationListener: LocationListener = LocationListener { //项目广场场景：搜索条件中的地址问题,获取定位城市重新进行请求列表
        (mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        requestProjectSearch()
    }

    /**
     * Removing updates here keeps a pending first fix from calling requestProjectSearch after the
     * view is destroyed.
     */
    override fun onDestroyView() {
        (mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun showErrorMsg(msg: String) {
        ToastUtil.showToast(mContext, msg)
        // The page is rolled back before refreshLayout and endRefresh reset the views, so a failed
        // load-more can be retried.
        rollBackPage()
        refreshLayout()
        endRefresh()
    }

    override fun projectSearch(baseBean: BaseBean<ProjectDataBean>) {
        endRefresh()
        // A code of "00" takes the success branch; any other code undoes a load-more page
        // increment. A success with null data returns early and skips refreshLayout.
        if ("00" == baseBean.code) {
            val projectDataBean = baseBean.data ?: return
            total = projectDataBean.total
            if (curPage == 1) { //如果 = 1的话, 直接清除列表数据
                list.clear()
            }
            list.addAll(projectDataBean.rows)
            adapter?.notifyDataSetChanged()
        } else {
            rollBackPage()
        }
        refreshLayout()
    }


    override fun getLocation(baseBean: BaseBean<LocationBean>) {
        val locationBean = baseBean.data
        if (baseBean.code == "00" && locationBean != null) {
            // The result is cached only when its city text is present. The cache lives on the
            // application instance, so later nearby searches skip locating while it stays set.
            if (StringUtil.isNotNullOrEmpty((locationBean.city))) {
                MyApplocation.INSTANCE.locationBean = locationBean
                requestProjectSearch()
            }
        } else {
            // Failure shows a message and stops the spinner without retrying.
            ToastUtil.showToast(mContext, "定位失败，请联系管理员")
            endRefresh()
            refreshLayout()
        }
    }

    /**
     * EventBus 更新项目列表状态
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshProject(event: Event) {
        // Only project_delete is handled. Its message carries the id of the project to remove, and
        // the bounds are checked again before removal.
        when (event.eventType) {
            "project_delete" -> { // 项目删除
                val position = getProjectPosition(event)
                if (position > -1 && position < list.size) {
                    list.removeAt(position)
                    adapter?.notifyItemRemoved(position)
                    refreshLayout()
                }
            }
        }
    }

    private fun getProjectPosition(event: Event): Int {
        // Linear scan by id that returns -1 when StringUtil.listNotNull rejects the list or no id
        // matches. If ids repeat, the first match wins.
        if (!StringUtil.listNotNull(list)) return -1
        val size = list.size
        for (i in 0 until size) {
            //通过项目id判断当前项目
            if (event.message == list[i].id) return i
        }
        return -1
    }

}
