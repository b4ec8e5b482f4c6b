/*
 * Shows the signed-in user's own comments as a paged list, ten per page, appending the next page
 * when a nested scroll view reaches its bottom. requestComment is the single fetch path: the
 * scroll listener bumps curPage before calling it, and its observer rolls the page back on
 * failure, then replaces or extends the shared list and updates total. The same list backs the
 * adapter, so swipe-to-delete, like toggles and delete events from the event bus all edit it in
 * place and then notify the adapter. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.zalnerio.uav.home.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.databinding.ActivityMyCommentBinding
import com.zalnerio.uav.education.IntentActivity
import com.zalnerio.uav.home.activity.VideoDetailActivity
import com.zalnerio.uav.home.adapter.MyCommentAdapter
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.home.bean.MyComment
import com.zalnerio.uav.home.bean.MyCommentData
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import com.zalnerio.uav.util.DisplayUtil
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * 我的评论
 */
class MyCommentActivity : BaseActivity<ActivityMyCommentBinding>() {
    /**
     * Stays null until setAdapter runs; requestComment's success path dereferences it with !!, so
     * setAdapter must run before the first request.
     */
    internal var adapter: MyCommentAdapter? = null
    /**
     * Server-reported comment count, compared with list.size to decide whether another page
     * exists.
     */
    private var total = 0
    /**
     * Shared by reference with the adapter, so every change here must be followed by an adapter
     * notify call.
     */
    internal val list: ArrayList<MyComment> = ArrayList()
    /**
     * One-based page number; page 1 replaces the list, later pages append to it.
     */
    private var curPage = 1
    private val pageSize = 10
    override fun initView() {
        super.initView()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.headTitle.mTvtitleTitle.setText("我的评论")
        // Must stay balanced with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        super.initData()
        viewBinding.empty.setView(viewBinding.rv)
        viewBinding.rv.setLayoutManager(LinearLayoutManager(this))

        setAdapter()
        // setAdapter has just assigned adapter; swapping these two steps would attach null.
        viewBinding.rv.setAdapter(adapter)

        // Pull-to-refresh is off, so the list only grows through bottom scrolling.
        viewBinding.refresh.setEnabled(false)
        viewBinding.scrollLayout.setOnScrollChangeListener(onScrollChangeListener)
        requestComment()
    }

    /**
     * Fires only on a downward scroll that lands exactly at the bottom: with content 2000 px tall
     * and a viewport of 800 px, that is scrollY 1200.
     */
    private val onScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            //向下滚动
            if (scrollY > oldScrollY) {
                //判断是否到达底部
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // The loading footer doubles as an in-flight flag; it stays visible until
                    // endRefresh hides it, so repeated bottom hits during a request do not fetch
                    // again.
                    if (viewBinding.layLoading.root.visibility == View.VISIBLE) {
                        return@OnScrollChangeListener
                    }

                    // With total 23, the list holds 10, 20, then 23 after three loads; the next
                    // bottom hit shows the no-more footer instead of requesting.
                    if (list.size >= total) {
                        viewBinding.layLoading.root.visibility = View.GONE

                        viewBinding.layNoMore.root.visibility = View.VISIBLE
                    } else {
                        viewBinding.layNoMore.root.visibility = View.GONE

                        viewBinding.layLoading.root.visibility = View.VISIBLE

                        loadMoreData()
                    }
                }
            }
        }

    private fun loadMoreData() {
        // Incremented before the request; the observer decrements it again if the page fails, so
        // curPage keeps naming the last page actually loaded.
        curPage++
        requestComment()
    }

    /**
     * Called on both error and completion so the loading footer that gates further loads is always
     * cleared.
     */
    private fun endRefresh() {
        viewBinding.layLoading.root.visibility = View.GONE
        if (viewBinding.refresh.isRefreshing) {
            viewBinding.refresh.setRefreshing(false)
        }
    }

    /**我的评论*/
    private fun requestComment() {


        val json = JSONObject()
        try {
            json.put("page", curPage)
            json.put("size", pageSize)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        NetWorkManager.getRequestConmmunity().postMyCommentList(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(json)
        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseBean<MyCommentData>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(baseBean: BaseBean<MyCommentData>) {

                    // Only code "00" counts as success; the page rollback below covers every other
                    // code.
                    if ("00" == baseBean.code) {
                        total = baseBean.data.total
                        if (curPage == 1) list.clear()

                        if (StringUtil.listNotNull(baseBean.data.rows)) {
                            list.addAll(baseBean.data.rows)
                            adapter!!.notifyDataSetChanged()
                        } else {
                            // An empty page means nothing more is available, so total is pinned to
                            // the loaded count and the scroll listener stops requesting.
                            total = list.size
                        }
                    } else if (curPage > 1) {
                        curPage--
                    }

                }

                override fun onError(e: Throwable) {
                    // onComplete is not called after an error, so the footer is cleared here and
                    // the empty-state view keeps its previous state.
                    if (curPage > 1) curPage--
                    endRefresh()
                }

                override fun onComplete() {
                    endRefresh()
                    // With at least one comment the empty-state view shows content; otherwise it
                    // shows its error state and hides the no-more footer.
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
     * Builds the adapter over the shared list, wires row clicks and like toggles, and adds a right
     * swipe menu whose delete item asks for confirmation first.
     */
    fun setAdapter() {
        adapter = MyCommentAdapter(this, list, object : MyCommentAdapter.CallBack {
            override fun onItemClick(bean: MyComment) {
                // A null or empty note id means the note is gone, so a toast replaces navigation.
                if (!StringUtil.isNotNullOrEmpty(bean.noteId)) {
                    ToastUtil.showToast(this@MyCommentActivity, "笔记已删除")
                    return
                }
                // A null avatar URL is passed on as an empty string.
                var headImg =
                    if (AccountInfo.getUserInfoBean().user.headimgurl == null) "" else AccountInfo.getUserInfoBean().user.headimgurl
                // mediaType "1" opens the video detail screen with the note id and the current
                // user's name and avatar; any other type goes through IntentActivity's detail
                // route.
                if ("1" == bean.mediaType) {
                    val intent =
                        Intent(this@MyCommentActivity.mContext, VideoDetailActivity::class.java)
                    intent.putExtra("post_id", bean.noteId)
                    intent.putExtra("user_name", AccountInfo.getUserInfoBean().user.username)
                    intent.putExtra("head_img", headImg)
                    this@MyCommentActivity.mContext.startActivity(intent)
                } else {
                    IntentActivity.detailActivity(
                        this@MyCommentActivity.mContext as Activity,
                        bean.noteId, "", "", ""
                    )
                }
            }

            override fun onClickLike(bean: MyComment, position: Int) {
                if (!StringUtil.isNotNullOrEmpty(bean.noteId)) {
                    ToastUtil.showToast(this@MyCommentActivity, "笔记已删除")
                    return
                }
                // Sends the opposite of the row's current liked state; the row only changes after
                // the server accepts.
                requestCommentLike(bean.id, bean.userId, !bean.liked, position)
            }
        })
        viewBinding.rv.setHasFixedSize(true)
        viewBinding.rv.setItemAnimator(null)
        viewBinding.rv.setSwipeMenuCreator(swipeMenuCreator)
        viewBinding.rv.setSwipeMenuItemClickListener { menuBridge, adapterPosition ->

            showDialog("提示", "确定删除?", "", "text", object : BaseActivity.onDialogClick {
                override fun onClick() {
                    // The id is read when the dialog is confirmed, using the adapter position
                    // captured when the menu item was clicked.
                    val id = list[adapterPosition].id
                    requestCommentDel(id, menuBridge)
                }

                override fun onClick(s: String) {}
            })
        }
    }

    /**
     * One delete button per row on the right, 60 dp wide and as tall as the row; the left menu
     * stays empty.
     */
    private val swipeMenuCreator =
        SwipeMenuCreator { leftMenu, rightMenu, viewType -> // 菜单的宽度和高度
            val width = DisplayUtil.dp2px(this@MyCommentActivity, 60).toInt()
            // 右侧菜单添加一个删除按钮
            rightMenu.addMenuItem(
                SwipeMenuItem(this@MyCommentActivity).setBackground(
                    ContextCompat.getDrawable(
                        this@MyCommentActivity,
                        R.drawable.selector_purple
                    )
                ).setText("删除").setTextSize(13).setTextColor(
                    ContextCompat.getColor(
                        this@MyCommentActivity,
                        R.color.white
                    )
                )
                    .setWidth(width)
                    .setHeight(FrameLayout.LayoutParams.MATCH_PARENT)
            )
        }

    /**删除评论*/
    internal fun requestCommentDel(id: String?, menuBridge: SwipeMenuBridge) {


        val json = JSONObject()
        try {
            json.put("id", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        NetWorkManager.getRequestConmmunity().postMyCommentDel(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(json)
        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseBean<ArrayList<String>>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(baseBean: BaseBean<ArrayList<String>>) {

                    if ("00" == baseBean.code) {
                        ToastUtil.showToast(mContext, "删除成功")
                        // Removes every entry with this id, then refreshes the whole list and
                        // closes the open swipe menu.
                        list.removeIf { it.id == id }
                        adapter?.notifyDataSetChanged()

                        menuBridge.closeMenu();
                    } else if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                        ToastUtil.showToast(mContext, baseBean.message)
                    } else {
                        ToastUtil.showToast(mContext, "删除失败，请稍后再试")
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**点赞*/
    fun requestCommentLike(postId: String?, userId: String, isLike: Boolean, position: Int) {


        val json = JSONObject()
        try {
            // The comment id goes in targetId and its author in targetUserId; the new like state
            // is sent as the string "1" or "0".
            json.put("targetType", "2")
            json.put("targetId", postId)
            json.put("targetUserId", userId)

            if (isLike) {
                json.put("liked", "1")
            } else {
                json.put("liked", "0")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        NetWorkManager.getRequestConmmunity().postLike(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(json)
        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<BaseBean<String>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(baseBean: BaseBean<String>) {

                    if ("00" == baseBean.code) {
                        if (isLike) {
                            ToastUtil.showToast(mContext, "点赞成功")
                        } else {
                            ToastUtil.showToast(mContext, "取消点赞")
                        }
                        // Updates only the row at the position captured on click and rebinds just
                        // that item.
                        list[position].liked = isLike
                        adapter?.notifyItemChanged(position)
                    } else if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                        ToastUtil.showToast(mContext, baseBean.message)
                    } else {
                        ToastUtil.showToast(mContext, "点赞失败，请稍后再试")
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Delivered on the main thread, so the list and adapter can be edited directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onCommentEventBus(eventBus: Event) {
        // Only "comment_id" events act here; their message is a comment id, and every matching
        // comment is removed.
        if ("comment_id" == eventBus.eventType) {
            list.removeIf { it.id == eventBus.message }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
