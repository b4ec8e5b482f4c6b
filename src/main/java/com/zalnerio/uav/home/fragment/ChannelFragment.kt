/*
 * Shows one channel's posts in a two-column staggered grid. The posts are loaded page by page from
 * the community API, with pull-to-refresh and scroll-to-bottom paging. The channel arrives as Gson
 * JSON in the fragment arguments, and its id filters every request. curPageFind, findTotal and
 * findList are shared between the scroll listener, requestFind and its observer, and they decide
 * what is fetched next and whether the "no more" footer shows. EventBus like, delete and block
 * events change findList in place, so the grid stays in step with other screens.
 */
package com.zalnerio.uav.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseFragment
import com.zalnerio.uav.R
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.databinding.FragmentChannelBinding
import com.zalnerio.uav.education.IntentActivity
import com.zalnerio.uav.home.activity.VideoDetailActivity
import com.zalnerio.uav.home.adapter.HomeItem1Holder
import com.zalnerio.uav.home.bean.ChannelBean
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.home.bean.HomeDataBean
import com.zalnerio.uav.home.bean.PostBean
import com.zalnerio.uav.home.bean.PostEventBus
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import com.zalnerio.uav.util.DisplayUtil
import com.zalnerio.uav.util.StaggeredGridItemDecoration
import com.zalnerio.uav.util.StringUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject

/**
 * 频道类型
 */
class ChannelFragment : BaseFragment<FragmentChannelBinding>() {
    /**
     * Stays null when the arguments have no usable "channel_bean" JSON; channelId then keeps its
     * empty default and is sent as such.
     */
    private var channelBean: ChannelBean? = null
    private var findAdapter: RecyclerAdapter<PostBean>? = null
    private var findManager: StaggeredGridLayoutManager? = null
    /**
     * Total row count reported by the last successful response; it is 0 until one arrives, so a
     * bottom scroll before then shows "no more" instead of paging.
     */
    private var findTotal = 0
    private val findList: ArrayList<PostBean> = arrayListOf()
    /**
     * 1-based page number for the next request; it is raised before load-more and stepped back
     * when that request fails.
     */
    private var curPageFind = 1
    private val pageSize = 10
    private var channelId = ""

    companion object {
        /**
         * The bean is stored as a JSON string under "channel_bean", the key initData reads it back
         * from.
         */
        fun newInstance(channelBean: ChannelBean): ChannelFragment {
            val channelFragment = ChannelFragment()
            val bundle = Bundle()
            val json = Gson().toJson(channelBean)
            bundle.putString("channel_bean", json)
            channelFragment.arguments = bundle
            return channelFragment
        }
    }

    override fun initData() {
        super.initData()
        // Registration here is paired with unregister in onDestroyView, which lets this fragment
        // receive the PostEventBus it posts itself.
        EventBus.getDefault().register(this)
        arguments?.let {
            it.getString("channel_bean")?.apply {
                if (StringUtil.isNotNullOrEmpty(this)) {
                    channelBean = Gson().fromJson<ChannelBean>(
                        this, ChannelBean::class.java
                    )
                }
            }
        }

        channelBean?.apply {
            channelId = this.id
        }

        viewBinding.refreshFind.setOnRefreshListener { refreshData() }
        viewBinding.scrollLayoutFind.setOnScrollChangeListener(onScrollChangeListener)
        viewBinding.emptyFind.setView(viewBinding.rvFind)

        viewBinding.rvFind.setAnimation(null)
        findManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val itemDecoration = StaggeredGridItemDecoration(
            2, DisplayUtil.dp2px(mContext, 5).toInt(), true
        )
        viewBinding.rvFind.layoutManager = findManager
        viewBinding.rvFind.addItemDecoration(itemDecoration)
        findAdapter = getAdapter()
        viewBinding.rvFind.itemAnimator = null
        findAdapter?.setHasStableIds(true)
        viewBinding.rvFind.adapter = findAdapter
        // The adapter gets the same findList instance, so later addAll, clear and removeIf calls
        // only need a notify to show.
        findAdapter?.setDataList(findList)
        // The spinner is shown at once, while the first request waits 500 ms in the coroutine
        // below; endRefresh stops it when that request ends.
        viewBinding.refreshFind.isRefreshing = true

        lifecycleScope.launchWhenCreated {
            delay(500)
            requestFind()
        }
    }

    private val onScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY) {
                // Fires only on a downward scroll that lands exactly at the bottom, where scrollY
                // equals the content height minus the viewport height.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // A visible loading footer means a page request is still in flight, so a
                    // second one is not started.
                    if (viewBinding.layLoadingFind.root.visibility == View.VISIBLE) return@OnScrollChangeListener
                    // Example: findTotal 23 with 20 rows loaded starts page 3; with 23 rows loaded
                    // it shows the "no more" footer.
                    if (findList.size >= findTotal) {
                        viewBinding.layLoadingFind.root.visibility = View.GONE
                        viewBinding.layNoMoreFind.root.visibility = View.VISIBLE
                    } else {
                        viewBinding.layNoMoreFind.root.visibility = View.GONE
                        viewBinding.layLoadingFind.root.visibility = View.VISIBLE
                        loadMoreData()
                    }
                }
            }
        }

    /**
     * Resets to page 1 so that a successful response clears findList before adding rows; the old
     * rows stay visible until then.
     */
    fun refreshData() {
        curPageFind = 1
        viewBinding.layLoadingFind.root.visibility = View.GONE
        requestFind()
    }

    fun backTop() {
        viewBinding.scrollLayoutFind.scrollTo(0, 0)
    }

    private fun getAdapter(): RecyclerAdapter<PostBean> {
        return object : RecyclerAdapter<PostBean>() {
            override fun getItemId(position: Int): Long {
                // Stable ids come from the post id, so item views are tied to posts and not to
                // positions.
                return items[position]!!.id.toLong()
            }

            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<PostBean> {
                return HomeItem1Holder(root, object : HomeItem1Holder.CallBack {
                    override fun onItemClick(item: PostBean) {
                        // mediaType "1" opens the video detail screen with id, user name and
                        // avatar; any other value goes to IntentActivity.detailActivity, which
                        // also gets the user id.
                        if ("1" == item.mediaType) {
                            val intent = Intent(
                                mContext,
                                VideoDetailActivity::class.java
                            )
                            intent.putExtra("post_id", item.id)
                            intent.putExtra("user_name", item.userName)
                            intent.putExtra("head_img", item.headImgUrl)
                            mContext.startActivity(intent)
                        } else {
                            IntentActivity.detailActivity(
                                mContext,
                                item.id,
                                item.userName,
                                item.headImgUrl,
                                item.userId
                            )
                        }
                    }

                    override fun onLikeClick(item: PostBean) {
                        val token = AccountInfo.getToken()
                        // An empty token means no login, so the prompt dialog is shown and nothing
                        // is toggled or sent.
                        if (token.isEmpty()) {
                            tipDialog()
                            return
                        }

                        // isLiked is flipped before anything is sent, so the event's +1/-1 and the
                        // "liked" value in requestPostLike both reflect the new state.
                        item.isLiked = !item.isLiked
                        val bus = PostEventBus()
                        bus.id = item.id
                        if (item.isLiked) {
                            bus.like = 1
                        } else {
                            bus.like = -1
                        }

                        // This fragment receives the event too; its handler changes likeCount by
                        // bus.like and redraws the list.
                        EventBus.getDefault().post(bus)
                        requestPostLike(item)
                    }

                })
            }

            override fun getItemViewType(position: Int, data: PostBean): Int {
                return R.layout.item_home1
            }
        }
    }

    private fun requestFind() {
        val requestJson = JSONObject()
        try {
            requestJson.put("page", curPageFind)
            requestJson.put("size", pageSize)
            requestJson.put("title", "")
            requestJson.put("channelId", channelId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Page, size, an empty title and the channel id go as a JSON body with the current token.
        // The call runs on the io scheduler and delivers on the main thread.
        NetWorkManager.getRequestConmmunity().postHomeFind(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(requestJson)
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<HomeDataBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(findBean: BaseBean<HomeDataBean>) {
                    // A non-"00" code on a load-more page steps curPageFind back, so the next
                    // bottom scroll asks for the same page again. For example, a failed page 3
                    // returns curPageFind to 2.
                    if ("00" != findBean.code && curPageFind > 1) curPageFind--
                    if ("00" == findBean.code) {
                        findTotal = findBean.data.total
                        // Page 1 replaces the list, which is how refreshData drops stale rows;
                        // later pages append.
                        if (curPageFind == 1) {
                            findList.clear()
                        }

                        if (findBean.data.rows != null) {
                            findList.addAll(findBean.data.rows)
                            findAdapter!!.notifyDataSetChanged()
                            if (findManager != null) {
                                // Staggered spans are recomputed, so items moved by the full data
                                // change do not keep old column gaps.
                                findManager!!.invalidateSpanAssignments()
                            }
                        }
                    }
                }

                // An error steps a load-more page back and stops the indicators. The empty or
                // content view keeps its previous state.
                override fun onError(e: Throwable) {
                    if (curPageFind > 1) curPageFind--
                    endRefresh()
                }

                override fun onComplete() {
                    // Runs after onNext for any completed call, including a non-"00" code, so the
                    // indicators stop and the empty view follows findList.
                    endRefresh()
                    refreshFindLayout()
                }
            })
    }

    /**
     * Hides the load-more footer and stops the pull-to-refresh spinner; both error and completion
     * call it.
     */
    private fun endRefresh() {
        viewBinding.layLoadingFind.root.visibility = View.GONE
        if (viewBinding.refreshFind.isRefreshing) viewBinding.refreshFind.isRefreshing = false
    }

    private fun refreshFindLayout() {
        if (findList.isNotEmpty()) {
            viewBinding.emptyFind.ok()
        } else {
            // With no rows the empty view switches to error, and the "no more" footer is hidden so
            // that it does not appear under it.
            viewBinding.emptyFind.error()
            viewBinding.layNoMoreFind.root.visibility = View.GONE
        }
    }

    internal fun requestPostLike(bean: PostBean) {
        val requestJson = JSONObject()
        try {
            requestJson.put("targetType", "1")
            requestJson.put("targetId", bean.id)
            requestJson.put("targetUserId", bean.userId)
            // Sends "1" or "0" from the already toggled isLiked; the response and any error are
            // ignored, so the local state is not rolled back.
            if (bean.isLiked) {
                requestJson.put("liked", "1")
            } else {
                requestJson.put("liked", "0")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        NetWorkManager.getRequestConmmunity().postLike(
            NetWorkManager.getToken(), NetWorkManager.toRequestBody(requestJson)
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(baseBean: BaseBean<String>) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    private fun loadMoreData() {
        // The page is raised before the request; onNext and onError lower it again if the load
        // fails.
        curPageFind++
        requestFind()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEventBus(bus: PostEventBus) {
        // Events without an id are dropped; otherwise only the first post with that id changes.
        if (!StringUtil.isNotNullOrEmpty(bus.id)) return

        for (item in findList) {
            if (item.id != bus.id) continue
            // bus.like is +1 or -1 from onLikeClick, so a like raises likeCount by one. A zero
            // value leaves the count and isLiked unchanged but still redraws.
            item.likeCount = item.likeCount + bus.like
            if (bus.like > 0) item.isLiked = true
            else if (bus.like < 0) item.isLiked = false
            findAdapter!!.notifyDataSetChanged()
            break
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEventBus(event: Event) {
        // "delete_note" removes posts whose id equals the message; it returns early when
        // StringUtil.listNotNull rejects findList, and it does not update the empty view.
        if (event.eventType == "delete_note") {
            if (!StringUtil.listNotNull(findList)) return
            findList.removeIf { item -> item.id == event.message }
            findAdapter!!.notifyDataSetChanged()
        } else if ("blocks_user" == event.eventType) {
            // "blocks_user" removes every post by the blocked user id and then calls
            // refreshFindLayout, so a list emptied this way shows the error state.
            findList.removeIf { item -> item.userId == event.message }
            findAdapter!!.notifyDataSetChanged()
            refreshFindLayout()
        }
    }
}
