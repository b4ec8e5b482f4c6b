/*
 * Shows a paged, pull-to-refresh list of pilots in one of two modes chosen by the arguments. With
 * a project id it lists that project's pilots for a status; without one it lists pilots in the
 * circle, filtered by certificates, experiences and, for the Vicinity status, a city code.
 * Requests go from initData, refreshData or a scroll to the bottom, through requestPilotList to
 * the presenter, whose callbacks fill the shared list, set total and hide the spinners. For
 * Vicinity with no cached city, the device location is resolved into a LocationBean, stored on the
 * application, and the request is retried.
 */
package com.zalnerio.uav.flight.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.BaseFragment
import com.zalnerio.uav.MyApplocation
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.FragmentPilotBinding
import com.zalnerio.uav.flight.activity.PilotDetailActivity
import com.zalnerio.uav.flight.adapter.PilotHolder
import com.zalnerio.uav.flight.bean.PilotBean
import com.zalnerio.uav.flight.bean.PilotDataBean
import com.zalnerio.uav.flight.bean.PilotDetailDataBean
import com.zalnerio.uav.flight.bean.ProjectRefreshBean
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.body.LocationBody
import com.zalnerio.uav.flight.body.PilotCircleBody
import com.zalnerio.uav.flight.body.PilotStatusBody
import com.zalnerio.uav.flight.contract.PilotContract
import com.zalnerio.uav.flight.presenter.PilotPresenter
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.home.bean.LocationBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.DateUtil
import com.zalnerio.uav.util.PilotEnum
import com.zalnerio.uav.util.SPUtil
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import de.greenrobot.event.EventBus

class PilotFragment : BaseFragment<FragmentPilotBinding>(), PilotContract.View {

    private var adapter: RecyclerAdapter<PilotBean>? = null
    /**
     * curProjectPosition and isPass are set by the pass and reject callbacks before handleTask,
     * and read by getHandleTask when the reply arrives.
     */
    internal var curProjectPosition = 0
    internal var isPass = false
    private var status = 0
    /**
     * Total row count from the last successful reply; more pages load only while list.size is
     * below it.
     */
    private var total = 0
    /**
     * Page numbers start at 1: a page-1 reply replaces the list, and later pages append to it.
     */
    private var curPage = 1
    /**
     * This list is handed to the adapter through setDataList, so every change to it is followed by
     * an adapter notify call.
     */
    private val list = ArrayList<PilotBean>()
    /**
     * An empty taskId selects circle mode in requestPilotList and in the holders.
     */
    private var taskId = ""
    private var curProjectId = ""
    private val mPresenter = PilotPresenter(this)

    /**
     * Sent as filters in every circle-mode request; they are public so they can be set before
     * refreshData.
     */
    var cert = ArrayList<String>()
    var experiences = ArrayList<String>()

    override fun initData() {
        super.initData()
        arguments?.let {
            status = it.getInt("project_status")
            taskId = it.getString("project_id", "")
        }
        viewBinding.refresh.setOnRefreshListener {
            refreshData()
        }

        viewBinding.scrollLayout.setOnScrollChangeListener(onScrollChangeListener)
        viewBinding.empty.setView(viewBinding.rv)

        viewBinding.rv.layoutManager = LinearLayoutManager(mContext)
        adapter = getPilotAdapter()
        viewBinding.rv.adapter = adapter
        adapter?.setDataList(list)
        // With no item animator, notifyItemRemoved and notifyDataSetChanged apply without
        // animation.
        viewBinding.rv.itemAnimator = null

        // The spinner is shown for the first load, and endRefresh clears it when any reply or
        // error comes back.
        viewBinding.refresh.isRefreshing = true
        requestPilotList()
    }

    fun refreshData() {
        curPage = 1
        // Hiding the load-more footer before a page-1 request keeps revertPage from lowering the
        // page if this request fails.
        viewBinding.layLoading.root.visibility = View.GONE
        requestPilotList()
    }

    fun refreshAnimation() {
        viewBinding.refresh.isRefreshing = true
    }

    /******************************** adapter ****************************************/
    private fun getPilotAdapter(): RecyclerAdapter<PilotBean> {
        return object : RecyclerAdapter<PilotBean>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<PilotBean> {
                // The last argument is true only in project mode.
                return PilotHolder(root, object : PilotHolder.CallBack {
                    override fun onClick(bean: PilotBean) {
                        val map = HashMap<String, Any?>()
                        map["pilot_id"] = bean.pilotUserId
                        map["project_id"] = bean.id
                        // The detail screen gets the pilot's user id and the row's own id as
                        // project_id.
                        startActivity(PilotDetailActivity::class.java, map)
                    }

                    override fun onPass(bean: PilotBean, position: Int) {
                        //接受一个
                        curProjectPosition = position
                        isPass = true
                        // Status 1 means pass and 2 means reject; it is sent to the presenter in
                        // ApplyOperateBody.
                        handleTask(bean, 1)
                    }

                    override fun onReject(bean: PilotBean, position: Int) {
                        //拒绝一个
                        curProjectPosition = position
                        isPass = false
                        handleTask(bean, 2)
                    }

                    override fun onContact(bean: PilotBean) {

                    }
                }, StringUtil.isNotNullOrEmpty(taskId))
            }

            override fun getItemViewType(position: Int, data: PilotBean): Int {
                return R.layout.item_pilot
            }
        }
    }

    internal fun handleTask(bean: PilotBean, status: Int) {
        //通过或拒绝订单
        curProjectId = bean.taskId
        showLoading()
        val body = ApplyOperateBody(bean.id, status)
        mPresenter.handleTask(mContext, body)
    }

    private fun requestPilotList() {
        if (StringUtil.isNotNullOrEmpty(taskId)) {
            val body = PilotStatusBody(taskId, status, curPage)
            mPresenter.getPilotInfoList(mContext, body)
        } else {
            var cityCode = ""
            // Only the Vicinity status needs a city code; other statuses send an empty one.
            if (status == PilotEnum.Vicinity.type){
                var bean = MyApplocation.INSTANCE.locationBean
                if (bean==null){
                    viewBinding.refresh.isRefreshing = true
                    var location = getLocation()
                    // A null location ends the spinner now. The permission callback and the
                    // location listener call requestPilotList again when they fire.
                    if (location ==null) {
                        endRefresh()
                        refreshLayout()
                        return
                    }
                    var locationBody = LocationBody(location.latitude.toString(),location.longitude.toString())
                    // The presenter resolves the coordinates into a LocationBean. The getLocation
                    // callback caches it and calls requestPilotList again, which then takes the
                    // cached branch.
                    mPresenter.getLocation(mContext,locationBody)
                    return
                }
                cityCode = bean.citycode
            }
            val body = PilotCircleBody(cityCode,cert,experiences,curPage)
            mPresenter.getPilotCircle(mContext, body)
        }
    }

    /******************************** 公共方法 ****************************************/
    private fun endRefresh() {
        viewBinding.layLoading.root.visibility = View.GONE
        if (viewBinding.refresh.isRefreshing) {
            viewBinding.refresh.isRefreshing = false
        }
    }

    private fun refreshLayout() {
        // A non-empty list shows the content; an empty one shows the error state and hides the
        // no-more footer.
        if (list.isNotEmpty()) viewBinding.empty.ok() else {
            viewBinding.empty.error()
            viewBinding.layNoMore.root.visibility = View.GONE
        }
    }

    /******************************** 上拉加载更多 ****************************************/

    private val onScrollChangeListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        if (scrollY > oldScrollY) {
            // This is the bottom test. For example, with a child 3000 px tall in a 1000 px view,
            // it matches only when scrollY is exactly 2000.
            if (scrollY == v?.getChildAt(0)?.measuredHeight?.minus(v.measuredHeight)) {
                // A visible loading footer marks a load-more in flight, so repeated bottom hits
                // don't send duplicate requests.
                if (viewBinding.layLoading.root.visibility == View.VISIBLE) return@OnScrollChangeListener
                if (list.size < total) {
                    viewBinding.layNoMore.root.visibility = View.GONE
                    viewBinding.layLoading.root.visibility = View.VISIBLE
                    loadMoreData()
                } else {
                    viewBinding.layLoading.root.visibility = View.GONE
                    viewBinding.layNoMore.root.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun loadMoreData() {
        // The page is raised before the request. revertPage lowers it again if the request fails.
        curPage++
        requestPilotList()
    }

    private fun revertPage() {
        // A failed load-more of page 3 returns curPage to 2. A failed refresh keeps it at 1,
        // because the footer was hidden and the page is not above 1.
        if (curPage > 1 && viewBinding.layLoading.root.visibility == View.VISIBLE) curPage--
    }

    /**
     * revertPage must run before endRefresh, because endRefresh hides the footer that revertPage
     * checks.
     */
    override fun showErrorMsg(msg: String) {
        revertPage()
        refreshLayout()
        endRefresh()
        hideDialogLoading()
    }

    /******************************** 具体的业务回调（数据） ****************************************/

    override fun getPilotInfoList(baseBean: BaseBean<PilotDataBean>) {
        // The page is reverted before endRefresh for the same reason as in showErrorMsg.
        if ("00" != baseBean.code) revertPage()
        endRefresh()
        if ("00" == baseBean.code) {
            // With null data the method returns before refreshLayout, so the empty view keeps its
            // previous state.
            if (baseBean.data == null) return
            total = baseBean.data.total
            if (curPage == 1) {
                list.clear()
            }

            list.addAll(baseBean.data.rows)
            adapter?.notifyDataSetChanged()
        }
        refreshLayout()
    }

    override fun getPilotResumeAndCertificate(baseBean: BaseBean<PilotDetailDataBean>) {

    }

    override fun getHandleTask(baseBean: BaseBean<String>) {
        hideDialogLoading()
        if ("00" == baseBean.code) {
            if (isPass) {
                // The row's new status and handle date are written to the list entry before it is
                // removed.
                list[curProjectPosition].status = 1
                ToastUtil.showToast(mContext, "通过飞手请求")
            } else {
                list[curProjectPosition].status = 2
                ToastUtil.showToast(mContext, "拒绝飞手请求")
                // A rejection also posts a project_manage_query event.
                EventBus.getDefault().post(Event("project_manage_query"))
            }

            list[curProjectPosition].handleDate = DateUtil.getCurDateHHMMSS()
            list.removeAt(curProjectPosition)
            // Only the removed position is notified, so the rows after it move up by one.
            adapter?.notifyItemRemoved(curProjectPosition)

            // The ProjectRefreshBean carries the saved task id and 1 for pass or 2 for reject.
            var bean = ProjectRefreshBean(curProjectId, if (!isPass) 2 else 1)
            EventBus.getDefault().post(Event("employer_handle", bean))
        }
    }

    /**
     * This handles the circle-mode reply with the same page, total and list rules as
     * getPilotInfoList.
     */
    override fun getPilotCircle(baseBean: BaseBean<PilotDataBean>) {
        if ("00" != baseBean.code) revertPage()
        endRefresh()
        if ("00" == baseBean.code) {
            if (baseBean.data == null) return
            total = baseBean.data.total
            if (curPage == 1) {
                list.clear()
            }
            list.addAll(baseBean.data.rows)
            adapter?.notifyDataSetChanged()
        }
        refreshLayout()
    }

    override fun getLocation(baseBean: BaseBean<LocationBean>) {
        if (baseBean.code == "00" && baseBean.data != null) {
            // An empty city stores nothing and sends no retry.
            if (StringUtil.isNotNullOrEmpty(baseBean.data.city)) {
                MyApplocation.INSTANCE.locationBean = baseBean.data
                requestPilotList()
            }
        } else {
            // A failed lookup stops the spinner and updates the empty view.
            ToastUtil.showToast(mContext, "定位失败，请联系管理员")
            endRefresh()
            refreshLayout()
        }
    }

    /******************************** 定位相关 ****************************************/
    companion object {
        /**
         * Leaving projectId at its empty default puts the new fragment in circle mode.
         */
        fun newInstance(status: Int, projectId: String = ""): PilotFragment {
            val fragment = PilotFragment()
            val bundle = Bundle()
            bundle.putInt("project_status", status)
            bundle.putString("project_id", projectId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val arrayPermission = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * The first location update removes the listener and retries the whole request, which rereads
     * the last known location.
     */
    private var locationListener: LocationListener = LocationListener {
        (mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        requestPilotList()
    }

    override fun onDestroyView() {
        (context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(locationListener)
        super.onDestroyView()
    }

    /**
     * Returns the last known fix, or null in these cases: permission is being requested, both
     * providers are off, no provider is chosen, no fix is cached yet, or an exception is thrown.
     */
    fun getLocation(): Location? {
        return try {
            // Only the fine-location permission is checked before requesting both.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                getPess(arrayPermission, object : BaseActivity.onPerss {
                    override fun onPerssSuss() {
                        requestPilotList()
                    }

                    override fun onPerssErr() {
                        // A denial stores the location_permission flag and does not retry.
                        SPUtil.getInstance(context).putBoolean("location_permission", true)
                    }
                })
                null
            } else {
                //如果有权限,获取系统的位置管理器
                val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                if (gpsEnabled || networkEnabled) {
                    //拿provider对象
                    val provider = locationManager.getBestProvider(Criteria(), true)
                    //拿位置对象
                    if (provider != null) {
                        val location = locationManager.getLastKnownLocation(provider)
                        if (location != null) {
                            location
                        } else {
                            // Updates are asked for at most every 10000 ms or every 10 m. The
                            // listener removes itself on the first one.
                            locationManager.requestLocationUpdates(provider, 10000, 10f, locationListener)
                            null
                        }
                    } else {
                        null
                    }

                } else {
                    // When both GPS and network providers are off, the system location settings
                    // are opened, and null is returned.
                    val intent1 = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                    startActivity(intent1)
                    null
                }

            }
        } catch (e: Exception) {
            // Any exception is treated as having no fix.
            null
        }
    }

}
