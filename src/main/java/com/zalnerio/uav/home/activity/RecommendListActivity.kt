/*
 * Lists recommended members from RecommendListPresenter and lets the user toggle them before
 * sending a follow request. Initial setup, pull-to-refresh and reaching the scroll bottom all call
 * getList. Each successful answer replaces the shared list wholesale, while item taps flip
 * isSelected on entries of that same list. Submit sends the ids of entries whose isSelected is
 * false. After every list answer or error, refresh and hideDialogLoading reset the empty view and
 * both loading indicators.
 */
package com.zalnerio.uav.home.activity

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityRecommendListBinding
import com.zalnerio.uav.home.adapter.RecommendListHolder
import com.zalnerio.uav.home.bean.RecommendListBean
import com.zalnerio.uav.home.body.FollowBody
import com.zalnerio.uav.home.contract.RecommendListContract
import com.zalnerio.uav.home.presenter.RecommendListPresenter
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.ToolUtil

/**
 * 完善认证-推荐成员
 */
class RecommendListActivity : BaseActivity<ActivityRecommendListBinding>(), RecommendListContract.View {

    private val mPresenter = RecommendListPresenter(this)
    private var adapter: RecyclerAdapter<RecommendListBean>? = null
    /**
     * Size of the last successful list answer; the scroll listener stops requesting once list.size
     * equals it.
     */
    var totalItem = 0

    /**
     * The single list shared by the adapter, the item callback and submit; dataList is reassigned
     * to it after each change.
     */
    private val list = arrayListOf<RecommendListBean>()


    override fun initView() {
        super.initView()
        viewBinding.refresh.setOnRefreshListener { getList() }

        viewBinding.scrollLayout.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // A visible loading row means a request is already pending, so no second one is
                // sent.
                if (viewBinding.layLoading.root.visibility == View.VISIBLE) return@setOnScrollChangeListener
                if (totalItem == list.size) {
                    viewBinding.layLoading.root.visibility = View.GONE
                    return@setOnScrollChangeListener
                }
                getList()
                viewBinding.layLoading.root.visibility = View.VISIBLE
            }
        }
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.empty.setView(viewBinding.rv)
    }

    override fun initData() {
        super.initData()
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        adapter = getAdapter()
        adapter?.dataList = list
        viewBinding.rv.adapter = adapter
        getList()

        viewBinding.tvCancel.setOnClickListener {
            // Sets isSelected to true on every entry, reassigning dataList on each pass of the
            // loop.
            val size = list.size
            for (i in 0 until size) {
                list[i].isSelected = true
                adapter?.dataList = list
            }
        }
        viewBinding.tvSubmit.setOnClickListener {
            // Only entries whose isSelected is false are sent: of three entries with one toggled,
            // two ids go out. If none remain, a tip is shown and no request is made.
            val userIds = list.filter { !it.isSelected }.map { it.userId }.toTypedArray()
            if(userIds.isEmpty()){
                ToolUtil.showTip(mContext, "请选择人员")
                return@setOnClickListener
            }
            mPresenter.requestFllow(FollowBody(userIds),mContext)
        }
    }

    override fun showErrorMsg(msg: String) {
        ToolUtil.showTip(mContext, msg)
        // Calls refresh so the empty view and loaders are reset even when the request failed.
        refresh()
    }

    override fun getRequestRecommendList(baseBean: BaseBean<ArrayList<RecommendListBean>>) {
        if ("00" == baseBean.code) {
            // The answer replaces the list rather than appending, and totalItem is taken from it;
            // refresh runs whatever the code.
            adapter?.clear()
            list.clear()
            list.addAll(baseBean.data)
            totalItem = list.size
            adapter?.dataList = list
        }
        refresh()
    }

    override fun getRequestFollow(baseBean: BaseBean<String>) {
        // Only code "00" is handled; any other answer leaves the screen unchanged with no message.
        if (baseBean.code == "00") {
            ToolUtil.showTip(mContext, baseBean.message)
            finish()
        }
    }

    private fun getAdapter(): RecyclerAdapter<RecommendListBean> {
        return object : RecyclerAdapter<RecommendListBean>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<RecommendListBean> {
                return RecommendListHolder(root, object : RecommendListHolder.CallBack {
                    override fun onFollowClick(post: Int) {
                        // post is used directly as an index into list, so it must match the
                        // adapter position of that entry.
                        list[post].isSelected = !list[post].isSelected
                        adapter?.dataList = list
                    }
                })
            }

            override fun getItemViewType(position: Int, data: RecommendListBean): Int {
                return R.layout.item_recommend
            }

        }
    }

    private fun getList() {
        mPresenter.requestRecommendList(mContext)
    }


    private fun refresh() {
        // An empty list, whether after success or error, shows the error state; otherwise the list
        // is shown.
        if (list.isEmpty()) {
            viewBinding.empty.error()
        } else {
            viewBinding.empty.ok()
        }
        hideDialogLoading()
    }

    override fun hideDialogLoading() {
        super.hideDialogLoading()
        // Also hides the bottom loading row and stops the swipe spinner, so any finished request
        // releases both.
        viewBinding.layLoading.root.visibility = View.GONE
        if (viewBinding.refresh.isRefreshing) viewBinding.refresh.isRefreshing = false
    }

}
