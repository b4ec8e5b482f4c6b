/*
 * Shows the signed-in user's browsing history as a two-column staggered grid and lets them select
 * and delete entries. Pages of ten are requested as the scroll view reaches its bottom and
 * appended to `list`, the list the adapter reads. Manage mode gives each item a state: 0 for
 * normal, 1 for selectable, 2 for selected. Picked ids go into `listSelect`. After "select all",
 * `isAll` is set and `listCancel` holds the ids the user left out, so unloaded pages still count
 * as selected. `requestVisitHistoryDel` sends whichever id list matches `isAll`, then trims `list`
 * and `total` the same way locally.
 */
package com.zalnerio.uav.home.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.databinding.ActivityVisitHistoryBinding
import com.zalnerio.uav.education.IntentActivity
import com.zalnerio.uav.home.activity.VideoDetailActivity
import com.zalnerio.uav.home.adapter.HomeItem1Holder
import com.zalnerio.uav.home.bean.HomeDataBean
import com.zalnerio.uav.home.bean.PostBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import com.zalnerio.uav.util.DisplayUtil
import com.zalnerio.uav.util.StaggeredGridItemDecoration
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class VisitHistoryActivity : BaseActivity<ActivityVisitHistoryBinding>() {
    /**
     * When true, every history entry on the server counts as selected, loaded or not. `listCancel`
     * then holds the exceptions.
     */
    private var isAll = false

    /**
     * Total entry count reported by the server. Load-more compares `list.size` against it, and the
     * selection counter uses it in select-all mode.
     */
    private var total = 0

    /**
     * The same instance is handed to the adapter in `initView`, so it must be mutated in place and
     * followed by `notifyDataSetChanged`, never replaced.
     */
    private val list = ArrayList<PostBean>()

    //选中的数据Id集合
    private val listSelect = ArrayList<String>()

    //取消全选的数据集合
    private val listCancel = ArrayList<String>()

    /**
     * 1-based page index sent with each request. A value of 1 makes the response replace `list`
     * instead of appending to it.
     */
    private var curPage: Int = 1
    private val pageSize: Int = 10

    override fun initView() {
        super.initView()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.headTitle.mTvtitleTitle.text = "浏览历史"
        viewBinding.headTitle.tvManage.visibility = View.VISIBLE
        viewBinding.empty.setView(viewBinding.rv)
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Two spans with 5dp spacing, matching the two columns of the layout manager above.
        val itemDecoration = StaggeredGridItemDecoration(2, DisplayUtil.dp2px(this, 5).toInt(), true)
        viewBinding.rv.layoutManager = staggeredGridLayoutManager
        viewBinding.rv.addItemDecoration(itemDecoration)
        // `adapter` is `lateinit`. It must be assigned here before `setState`, `editNote` or any
        // response handler touches it.
        adapter = getAdapter()
        viewBinding.rv.adapter = adapter
        adapter.setDataList(list)

        viewBinding.refresh.isEnabled = false
        viewBinding.scrollLayout.setOnScrollChangeListener(onScrollChangeListener)
        requestVisitHistory()
    }

    fun onClick(v: View) {
        when (v.id) {
            // The button label that `setCheckAll` last wrote decides the direction. The unchecked
            // label switches to select-all (state 2 for every item); otherwise all items drop back
            // to state 1 and nothing is selected.
            R.id.tv_all_check, R.id.iv_check ->
                if ("全选" == viewBinding.tvAllCheck.text) {
                    isAll = true
                    setState(2)
                    setCheckAll(true)
                } else {
                    isAll = false
                    setState(1)
                    setCheckAll(false)
                }

            R.id.iv_del -> showDialog("提示", "确定删除?", "", "text", object : onDialogClick {
                override fun onClick() {
                    requestVisitHistoryDel()
                }

                override fun onClick(content: String) {
                }
            })

            // Leaving manage mode clears both id lists and returns every item to state 0.
            R.id.tv_finish -> {
                viewBinding.headTitle.tvManage.visibility = View.VISIBLE
                viewBinding.headTitle.tvFinish.visibility = View.GONE
                viewBinding.layoutBottom.visibility = View.GONE
                listSelect.clear()
                listCancel.clear()
                isAll = false
                setState(0)
                setCheckAll(false)
            }

            R.id.tv_manage -> {
                viewBinding.headTitle.tvManage.visibility = View.GONE
                viewBinding.headTitle.tvFinish.visibility = View.VISIBLE
                // The bottom delete bar appears only when something is loaded. The title buttons
                // still switch over even when the list is empty.
                if (list.size > 0) viewBinding.layoutBottom.visibility = View.VISIBLE
                setState(1)
            }
            else -> {}
        }
    }

    private fun setCheckAll(isCheck: Boolean) {
        if (isCheck) {
            viewBinding.tvAllCheck.text = "取消全选"
            viewBinding.ivCheck.setImageResource(R.mipmap.icon_visit_history_check)
        } else {
            viewBinding.tvAllCheck.text = "全选"
            viewBinding.ivCheck.setImageResource(R.mipmap.icon_visit_history_uncheck)
        }
    }

    /**
     * Applies one state to every loaded item and rebuilds the selection from scratch. Only state 2
     * fills `listSelect`, with every loaded id. States 0 and 1 leave both lists empty.
     */
    private fun setState(state: Int) {
        listSelect.clear()
        listCancel.clear()
        for (i in list.indices) {
            if (state == 2) {
                listSelect.add(list[i].id)
            }
            list[i].state = state
        }
        adapter.notifyDataSetChanged()
        setSelectCount()
    }

    /**
     * In select-all mode the counter is `total - listCancel.size`. For example, 25 on the server
     * with 2 unticked shows 23. Otherwise it is the number of picked ids. The delete button is
     * greyed out while `listSelect` is empty.
     */
    private fun setSelectCount() {
        if (isAll) {
            viewBinding.tvCount.text = (total - listCancel.size).toString()
        } else {
            viewBinding.tvCount.text = listSelect.size.toString()
        }
        viewBinding.layoutCount.visibility = View.VISIBLE
        if (listSelect.size == 0) {
            viewBinding.ivDel.setImageResource(R.mipmap.icon_visit_history_del_uncheck)
            viewBinding.tvDel.setTextColor(Color.parseColor("#73000000"))
        } else {
            // When every loaded item is picked, the count row is hidden.
            if (list.size == listSelect.size) {
                viewBinding.layoutCount.visibility = View.GONE
            }
            viewBinding.ivDel.setImageResource(R.mipmap.icon_visit_history_del_check)
            viewBinding.tvDel.setTextColor(Color.parseColor("#ffffffff"))
        }
    }

    //下拉刷新晴空重新加载
    fun refreshData() {
        // Resetting to page 1 makes the next successful response clear `list` before adding rows.
        curPage = 1
        viewBinding.layLoading.root.visibility = View.GONE

        requestVisitHistory()
    }

    private lateinit var adapter: RecyclerAdapter<PostBean>

    private fun getAdapter(): RecyclerAdapter<PostBean> {

        return object : RecyclerAdapter<PostBean>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<PostBean> {
                return HomeItem1Holder(
                    root,
                    object : HomeItem1Holder.CallBack {
                        override fun onItemClick(bean: PostBean) {
                            // A visible finish button means manage mode is on. A tap then toggles
                            // selection instead of opening the post.
                            if (viewBinding.headTitle.tvFinish.visibility == View.VISIBLE) {
                                editNote(bean)
                                return
                            }
                            //跳转视频详情
                            if ("1" == bean.mediaType) {
                                val intent = Intent(mContext, VideoDetailActivity::class.java)
                                intent.putExtra("post_id", bean.id)
                                intent.putExtra("user_name", bean.userName)
                                intent.putExtra("head_img", bean.headImgUrl)
                                mContext.startActivity(intent)
                            } else {
                                //跳转详情
                                IntentActivity.detailActivity(
                                    mContext as Activity?, bean.id,
                                    bean.userName, bean.headImgUrl, bean.userId
                                )
                            }
                        }

                        override fun onLikeClick(bean: PostBean) {
                            if (AccountInfo.getToken() == "") {
                                tipDialog()
                                return
                            }
                            // The like flag and count change locally and the grid redraws before
                            // the like request is sent. The request's response is not read.
                            bean.setLiked(!bean.isLiked)
                            if (bean.isLiked) {
                                bean.likeCount += 1
                            } else {
                                bean.likeCount -= 1
                            }
                            notifyDataSetChanged()
                            requestPostLike(bean)
                        }
                    })
            }

            /**
             * Every row uses the same layout, and its resource id is returned as the view type.
             */
            override fun getItemViewType(position: Int, data: PostBean): Int {
                return R.layout.item_home1
            }
        }
    }

    /**
     * Toggles one item between state 1 and state 2, keeping its id in exactly one of `listSelect`
     * and `listCancel`. The select-all label then reflects whether every loaded item is picked.
     */
    internal fun editNote(bean: PostBean) {
        if (bean.state == 1) {
            // Removing before adding, plus the `contains` check, keeps ids from being duplicated
            // when an item is toggled repeatedly.
            listCancel.removeIf { s: String -> s == bean.id }
            if (!listSelect.contains(bean.id)) listSelect.add(bean.id)
            bean.state = 2
        } else {
            listSelect.removeIf { s: String -> s == bean.id }
            if (!listCancel.contains(bean.id)) listCancel.add(bean.id)
            bean.state = 1
        }
        setSelectCount()
        if (list.size == listSelect.size) {
            setCheckAll(true)
        } else {
            setCheckAll(false)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Counts as bottom only on a downward scroll where `scrollY` equals content height minus
     * viewport height. For example, content 3000px in a 1000px view triggers at `scrollY` 2000. A
     * visible loading row blocks a second request.
     */
    private val onScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //向下滑动到底部
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                //是Loading状态
                if (viewBinding.layLoading.root.visibility == View.VISIBLE) {
                    return@OnScrollChangeListener
                }
                //判断是否有更多数据
                if (list.size >= total) {
                    // With every entry loaded, the no-more footer replaces the loading row and no
                    // request is made.
                    viewBinding.layLoading.root.visibility = View.GONE
                    viewBinding.layNoMore.root.visibility = View.VISIBLE
                    return@OnScrollChangeListener
                }
                viewBinding.layNoMore.root.visibility = View.GONE
                viewBinding.layLoading.root.visibility = View.VISIBLE

                //加载拉取更多数据
                loadMoreData()
            }
        }

    //加载更多数据
    private fun loadMoreData() {
        // Advances the page before requesting. `onError` steps it back so the same page is retried
        // on the next scroll.
        curPage++
        requestVisitHistory()
    }

    //结束刷新，隐藏加载更多提示
    private fun endRefresh() {
        viewBinding.layLoading.root.visibility = View.GONE
        if (viewBinding.refresh.isRefreshing) {
            viewBinding.refresh.isRefreshing = false
        }
    }

    /**
     * Posts `{page, size}` with the token, runs on the io scheduler and handles the response on
     * the main thread. A code of "00" with non-null data counts as success.
     */
    private fun requestVisitHistory() {
        val json = JSONObject()
        try {
            json.put("page", curPage)
            json.put("size", pageSize)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val request = NetWorkManager.getRequestConmmunity()
        request.postViewHistory(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<HomeDataBean?>?> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(baseBean: BaseBean<HomeDataBean?>) {
                    val data = baseBean.data
                    if (baseBean.code == "00" && data != null) {
                        total = data.getTotal()
                        // Page 1 replaces the list, and any later page appends to it.
                        if (curPage == 1) list.clear()
                        if (StringUtil.listNotNull(data.getRows())) {
                            list.addAll(data.getRows())
                            // In select-all mode, newly appended rows arrive pre-selected unless
                            // their id was unticked earlier. They are not added to `listSelect`;
                            // the counter relies on `total` instead.
                            if (isAll) {
                                for (i in list.indices) {
                                    list[i].state = if (listCancel.contains(list[i].id)) 1 else 2
                                }
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            // An empty page pins `total` to what is loaded, so the scroll listener
                            // stops asking for more.
                            total = list.size
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Undoes the increment from `loadMoreData` so the failed page can be requested
                    // again. Page 1 is left as is.
                    if (curPage > 1) curPage--
                    endRefresh()
                }

                override fun onComplete() {
                    endRefresh()
                    // Runs after a successful stream. A non-empty list shows the grid and sets the
                    // no-more footer from `list.size` versus `total`. An empty list switches to
                    // the empty view.
                    if (list.size > 0) {
                        viewBinding.empty.ok()
                        //判断加载更多
                        if (list.size >= total) {
                            viewBinding.layNoMore.root.visibility = View.VISIBLE
                        } else {
                            viewBinding.layNoMore.root.visibility = View.GONE
                        }
                    } else {
                        viewBinding.empty.error()
                    }
                }
            })
    }

    //点赞动态
    internal fun requestPostLike(bean: PostBean) {
        val json = JSONObject()
        try {
            json.put("targetType", "1")
            json.put("targetId", bean.id)
            json.put("targetUserId", bean.userId)
            // The server receives "1" or "0" for the state already flipped locally in
            // `onLikeClick`.
            if (bean.isLiked) json.put("liked", "1")
            else json.put("liked", "0")
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        val request = NetWorkManager.getRequestConmmunity()
        request.postLike(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<*>?> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(baseBean: BaseBean<*>) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {
                }
            })
    }

    /**
     * In select-all mode the server gets `isAll=true` plus the excluded ids. Otherwise it gets
     * `isAll=false` plus the picked ids. Gson serialises the map into the request body.
     */
    private fun requestVisitHistoryDel() {
        val map = HashMap<String, Any>()
        try {
            if (isAll) {
                map["isAll"] = true
                map["noteIds"] = listCancel
            } else {
                map["isAll"] = false
                map["noteIds"] = listSelect
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        val request = NetWorkManager.getRequestConmmunity()
        request.postViewHistoryDel(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(Gson().toJson(map))
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<*>?> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(baseBean: BaseBean<*>) {
                    if (baseBean.code == "00") {
                        ToastUtil.showToast(this@VisitHistoryActivity, "删除成功")
                        // Select-all keeps only the excluded items. The loop below also drops
                        // every picked id in either mode.
                        if (isAll) list.removeIf { s: PostBean -> !listCancel.contains(s.id) }
                        for (i in listSelect.indices) {
                            list.removeIf { s: PostBean -> s.id == listSelect[i] }
                            adapter.notifyDataSetChanged()
                        }
                        // After a select-all delete only the exclusions remain: 25 entries with 2
                        // excluded leaves `total` at 2. Otherwise the picked count is subtracted
                        // from `total`.
                        total = if (isAll) {
                            listCancel.size
                        } else {
                            total - listSelect.size
                        }
                        listSelect.clear()
                        listCancel.clear()
                        isAll = false

                        // Once nothing is left, the screen leaves manage mode and shows the empty
                        // view. Otherwise only the counter and delete button are refreshed.
                        if (list.size == 0) {
                            viewBinding.empty.error()
                            viewBinding.layNoMore.root.visibility = View.GONE
                            viewBinding.headTitle.tvManage.visibility = View.VISIBLE
                            viewBinding.headTitle.tvFinish.visibility = View.GONE
                            viewBinding.layoutBottom.visibility = View.GONE
                            setState(0)
                            setCheckAll(false)
                        } else {
                            setSelectCount()
                        }
                    } else {
                        if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                            ToastUtil.showToast(mContext, baseBean.message)
                        }
                    }
                }

                // A transport failure leaves `list` and both id lists untouched, so the same
                // selection can be sent again.
                override fun onError(e: Throwable) {
                    ToastUtil.showToast(mContext, "删除失败，请联系管理员")
                }

                override fun onComplete() {}
            })
    }
}
