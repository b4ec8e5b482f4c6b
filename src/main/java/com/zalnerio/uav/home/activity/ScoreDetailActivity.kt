/*
 * Shows a paged list of score records. initData wires up the list, pull-to-refresh and a scroll
 * listener, then requests page 1. Each request goes through requestScoreList, which posts the
 * current page and size and merges the returned rows into the shared list on the main thread.
 * Scrolling to the bottom moves curPage forward, refreshing resets it to 1, and a failed request
 * steps it back. The loading footer also serves as the busy flag that stops a second page request
 * while one is pending.
 */
package com.zalnerio.uav.home.activity

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityScoreDetailBinding
import com.zalnerio.uav.home.adapter.ScoreDetailHolder
import com.zalnerio.uav.home.bean.ScoreDetail
import com.zalnerio.uav.home.bean.ScoreDetailData
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class ScoreDetailActivity : BaseActivity<ActivityScoreDetailBinding>() {
    private var adapter: RecyclerAdapter<ScoreDetail>? = null
    /**
     * Record count reported by the server; it is compared with list.size to decide whether another
     * page exists.
     */
    private var total = 0
    private val list: MutableList<ScoreDetail> = ArrayList()
    /**
     * One-based page number sent with the next request.
     */
    private var curPage = 1
    private val pageSize = 10
    override fun initView() {
        super.initView()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.headTitle.mTvtitleTitle.text = "积分明细"
        viewBinding.empty.setView(viewBinding.rv)
    }

    override fun initData() {
        super.initData()
        viewBinding.tvScore.text = intent.getIntExtra("total_score", 0).toString()
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        adapter = getAdapter()
        // The adapter holds this same list, so later edits to list only need a notify call to show
        // on screen.
        adapter?.setDataList(list)
        viewBinding.rv.adapter = adapter
        viewBinding.refresh.setOnRefreshListener {
            refreshData()
        }
        viewBinding.scrollLayout.setOnScrollChangeListener(onScrollChangeListener)
        requestScoreList()
    }

    private fun loadMoreData() {
        curPage++
        requestScoreList()
    }

    private fun getAdapter(): RecyclerAdapter<ScoreDetail> {
        return object : RecyclerAdapter<ScoreDetail>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<ScoreDetail> {
                return ScoreDetailHolder(root)
            }

            override fun getItemViewType(position: Int, data: ScoreDetail): Int {
                return R.layout.item_score_detail
            }
        }
    }

    private fun requestScoreList() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("page", curPage)
            jsonObject.put("size", pageSize)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        NetWorkManager.getRequestConmmunity()
            .postScoreList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<ScoreDetailData>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(baseBean: BaseBean<ScoreDetailData>) {
                    // Only a response whose code is "00" changes total or the list; any other code
                    // leaves them as they were.
                    if ("00" == baseBean.code) {
                        total = baseBean.data.total
                        // Page 1 means a first load or a refresh. Old rows are dropped only once a
                        // successful response arrives, so a failed refresh keeps what is shown.
                        if (curPage == 1) {
                            list.clear()
                        }
                        if (baseBean.data.rows.isNotEmpty()) {
                            list.addAll(baseBean.data.rows)
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Steps back so the next scroll asks for the same page again. For example, a
                    // failed page 3 leaves curPage at 2, and the retry increments it to 3.
                    if (curPage > 1) {
                        curPage--
                    }
                    endRefresh()
                }

                override fun onComplete() {
                    endRefresh()
                    if (list.size > 0) {
                        viewBinding.empty.ok()
                    } else {
                        viewBinding.empty.error()
                        viewBinding.layNoMore.root.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Hides the loading footer, which also releases the guard in the scroll listener. It then
     * stops the refresh spinner and shows the empty view whenever no rows are held.
     */
    private fun endRefresh() {
        viewBinding.layLoading.root.visibility = View.GONE
        if (viewBinding.refresh.isRefreshing) {
            viewBinding.refresh.isRefreshing = false
        }
        if (list.isEmpty()) {
            viewBinding.empty.error()
        } else {
            viewBinding.empty.ok()
        }
    }

    private val onScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY) {
                // True only at the very bottom. With content 2000 px tall in an 800 px view,
                // scrollY must reach exactly 1200.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // A visible loading footer means a page request is still in flight, so no
                    // second one is started.
                    if (viewBinding.layLoading.root.visibility == View.VISIBLE) {
                        return@OnScrollChangeListener
                    }
                    // With total 25 and 20 rows held, page 3 is requested; once 25 rows are held,
                    // the no-more footer is shown instead.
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

    private fun refreshData() {
        // Reset to page 1 so that the response replaces the list rather than appending to it.
        curPage = 1
        viewBinding.layLoading.root.visibility = View.GONE
        requestScoreList()
    }
}
