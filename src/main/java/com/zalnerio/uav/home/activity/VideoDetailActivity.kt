/*
 * Shows a vertically swiped feed of video posts and handles likes, collects, follows, sharing and
 * a comment panel for each post. The first post is loaded by id from the launch intent, and each
 * later page is appended when the user reaches the last one. pagerPosition is the shared cursor:
 * the holder and player getters use it to find the current page's view holder inside the
 * ViewPager2, and every callback reads or writes the matching PostDetailBean in list. Request
 * results come back through the base-class refresh hooks, which patch list and the visible holder
 * directly rather than rebinding the whole adapter.
 */
package com.zalnerio.uav.home.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.databinding.ActivityVideoDetailBinding
import com.zalnerio.uav.education.IntentActivity
import com.zalnerio.uav.home.bean.CommentBean
import com.zalnerio.uav.home.bean.DetailCommentDataBean
import com.zalnerio.uav.home.bean.NoteImgBean
import com.zalnerio.uav.home.bean.PostDetailBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import com.zalnerio.uav.util.Constant
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import com.zalnerio.uav.view.video.RecyclerItemHolder
import com.zalnerio.uav.view.video.SampleCoverVideo
import com.zalnerio.uav.view.video.VideoProgressBar
import com.zalnerio.uav.view.video.ViewPagerAdapter
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

/**
 * Both the host for the post detail requests and the click listener that every page's
 * RecyclerItemHolder reports to.
 */
class VideoDetailActivity : DetailBaseActivity<ActivityVideoDetailBinding>(),RecyclerItemHolder.ItemOnClickListener{

    /**
     * Backing data for the pager adapter; each index is one page, and callbacks write counts and
     * flags back into it so a rebound page shows current state.
     */
    var list = ArrayList<PostDetailBean>()
    /**
     * Starts at -1 so the first onPageSelected(0) is not skipped by the same-page guard.
     * refreshFollow also uses -1 as "no page yet".
     */
    var pagerPosition = -1
    lateinit var adapter: ViewPagerAdapter

    /**
     * Playback position in milliseconds, saved in onPause and used to resume or seek after the
     * activity returns.
     */
    private var curVideoPosition = 0L

    /**
     * Text of the comment being sent, kept so getCommentContent can return it to the base request.
     */
    var content = ""
    override fun initView() {
        super.initView()

        setBlackStatusBar()

        adapter = ViewPagerAdapter(this, list, this)
        viewBinding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewBinding.viewPager.adapter = adapter

        val id = intent.getStringExtra("post_id")
        userName = intent.getStringExtra("user_name")
        isVideo = true
        // A missing post id leaves nothing to show, so the screen tells the user the note is
        // deleted and closes.
        if (StringUtil.isNotNullOrEmpty(id)) {
            requestDetail(id)

            requestReason()
        } else {
            ToastUtil.showToast(this, "笔记已删除")
            finish()
        }
    }

    override fun initData() {

        // Fires when bindData first sets item 0 and again on every swipe, so all per-page setup
        // lives here.
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (pagerPosition == position) {
                    return
                }

                // stopPlay and releaseMediaPlayer still see the old pagerPosition, so they act on
                // the page being left; they must run before the assignment below.
                stopPlay()

                releaseMediaPlayer()

                pagerPosition = position

                isLike = list[position].isLiked
                //给控件绑定最新数据
                detailBean = list[position]

                // Assumes the post has at least one media entry of type NoteImgBean; an empty
                // medias list would throw here.
                shareImg = StringUtil.getImgPath((detailBean.medias[0] as NoteImgBean).url)

                playPosition()

                bindRecyclerView(holder?.rvUser)
                bindEditText(holder?.etSend)

                // The points panel appears only for an unviewed post, with points enabled and a
                // logged-in user. scoreFinish later marks the post viewed so the panel stays
                // hidden on revisits.
                if (!detailBean.isViewed) {
                    if (Constant.usePoints) {
                        val token = AccountInfo.getToken()
                        if (token.isNotEmpty()) {
                            viewPoint()
                            viewBinding.layoutScore.visibility = View.VISIBLE
                        } else {
                            viewBinding.layoutScore.visibility = View.GONE
                        }
                    } else {
                        viewBinding.layoutScore.visibility = View.GONE
                    }
                } else {
                    viewBinding.layoutScore.visibility = View.GONE
                }
                requestPostVisit(detailBean.id)

                // Reaching the last loaded page requests the next batch, so the feed grows as the
                // user swipes.
                if (position == list.size - 1) {
                    requestVideoMore()
                }
            }
        })




    }

    private fun releaseMediaPlayer() {
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; the holder is looked
        // up there by adapter position.
        val recyclerView = viewBinding.viewPager.getChildAt(0) as RecyclerView
        (recyclerView.findViewHolderForAdapterPosition(pagerPosition) as? RecyclerItemHolder)?.releaseMediaPlayer()
    }


    fun playPosition() {
        player?.startPlayLogic()
    }

    fun stopPlay() {
        player?.onVideoPause()
    }

    /**
     * Null when the current page's holder is not attached or not a RecyclerItemHolder, so every
     * caller uses safe calls.
     */
    private val player: SampleCoverVideo?
        get() {
            val recyclerView = viewBinding.viewPager.getChildAt(0) as RecyclerView
            (recyclerView.findViewHolderForAdapterPosition(pagerPosition) as? RecyclerItemHolder)?.let {
                return it.player
            }
            return null
        }

    override fun onRestart() {
        super.onRestart()
        // Only a player that went back to its normal state is restarted. It seeks to the saved
        // position and updates the progress bar first so playback does not start from zero.
        if (player?.currentState == GSYVideoView.CURRENT_STATE_NORMAL) {
            player?.setSeekOnStart(curVideoPosition)
            val videoProgressBar: VideoProgressBar? = player?.getVideoProgressBar()
            videoProgressBar?.setProgress(curVideoPosition.toInt())
            player?.startPlayLogic()
        }
    }

    override fun onResume() {
        super.onResume()

        if (player == null) {
            return
        }
        // Only a paused player is handled here; other states are left to the player or to
        // onRestart.
        if (player?.currentState != GSYVideoView.CURRENT_STATE_PAUSE) return

        // With a saved position the paused video simply resumes unless it was stopped. At position
        // 0 it is restarted after 200 ms instead.
        if (curVideoPosition > 0) {
            if (player?.isStop == false) {
                player?.onVideoResume(false)
            }
        } else {
            player?.postDelayed({
                player?.setSeekOnStart(curVideoPosition)
                player?.startPlayLogic()
            }, 200)
        }

    }

    override fun onPause() {
        super.onPause()
        stopPlay()
        // Falls back to 0 when no player or manager exists, which sends onResume down the
        // delayed-restart branch.
        curVideoPosition = player?.gsyVideoManager?.currentPosition ?: 0
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    override fun onBackPressed() {
        // Back closes the reply input first, then the comment panel, and only then leaves the
        // activity; onClickBack uses the same order.
        if (holder?.isShowSend == true) {
            holder?.closeSend()
            return
        }
        if (holder?.isShowComment == true) {
            holder?.closeComment()
            return
        }

        super.onBackPressed()
    }


    /**
     * Receives the initial post from the base request. Jumping to item 0 without animation
     * triggers onPageSelected, which starts playback.
     */
    override fun bindData(bean: PostDetailBean?) {
        bean?.let {
            list.add(it)
            adapter.notifyDataSetChanged()
            viewBinding.viewPager.setCurrentItem(0, false)
        }
    }

    override fun onClickLike(
        isLike: Boolean,
        id: String?,
        userId: String?,
        position: Int
    ) {
        // The holder getter depends on pagerPosition, so it is pointed at the clicked page before
        // any UI update.
        this.pagerPosition = position
        if (AccountInfo.getToken() == ""){
            tipDialog()
            return
        }

        // The holder passes the current state, so the new state is its inverse. For example,
        // isLike false with likeCount 10 becomes liked with 11.
        val newLike = !isLike
        this.isLike = newLike
        var likeCount = list[position].likeCount
        likeCount = if (newLike) {
            likeCount + 1
        } else {
            likeCount - 1
        }

        list[position].isLiked = newLike
        list[position].likeCount = likeCount
        holder?.setLike(newLike,likeCount)

        // The centre animation plays only when liking and isAnimation is true. isAnimation is
        // reset afterwards, so a suppression by setLike lasts for one call only.
        if (newLike && isAnimation) {
            holder?.let { likeScaleAnimation(it.ivLikeCenter,it.particleLikeView) }
        }
        isAnimation = true

        requestPostLike(id, userId, true,newLike)
    }

    //为false时下一次点赞不播放动画
    private var isAnimation = true

    override fun onClickCollect(isCollect: Boolean, id: String?,userId: String?,position: Int) {
        this.pagerPosition = position
        if (AccountInfo.getToken() == ""){
            tipDialog()
            return
        }

        // Same toggle as likes: for example, collected with collectCount 4 becomes uncollected
        // with 3. The list is updated before the request, whatever the server answers.
        val newCollect = !isCollect

        var collectCount = list[position].collectCount
        collectCount = if (newCollect) {
            collectCount + 1
        } else {
            collectCount - 1
        }

        list[position].isCollected = newCollect
        list[position].collectCount = collectCount
        holder?.setCollect(newCollect,collectCount)

        requestPostCollect(id,userId,newCollect)
    }

    override fun onClickComment(id: String?, count: Int, position: Int) {

        requestCommentList(id)

        // The location is requested only while no city is known, presumably for the comment input.
        if (!StringUtil.isNotNullOrEmpty(cityName)) {
            requestLocation()
        }
    }

    override fun onClickFollow(isFollow: Boolean, userId: String?,position: Int) {
        if (AccountInfo.getToken() == ""){
            tipDialog()
            return
        }
        this.pagerPosition = position
        // Unfollowing asks for confirmation first and sends "0"; following sends "1" at once. The
        // result comes back through refreshFollow.
        if (isFollow) {
            showDialog("提示", "不再关注该作者？", "", "text", object : BaseActivity.onDialogClick{
                override fun onClick() {
                    requestFollow("0", userId)
                }

                override fun onClick(b: String) {

                }

            })
        } else {
            requestFollow("1", userId)
        }
    }


    override fun onClickForward(id: String?, isOwner: Int) {
        if (AccountInfo.getToken() == ""){
            tipDialog()
            return
        }
        this@VideoDetailActivity.isOwner = isOwner
        // share reads detailBean, so a blank bean is created if needed just to carry the post id.
        if (detailBean == null) {
            detailBean = PostDetailBean()
        }
        detailBean.id = id

        share()
    }

    override fun onClickUser(uid: String?) {
        if (StringUtil.isNotNullOrEmpty(uid)){
            IntentActivity.userMainActivity(this,uid)
        }else{
            ToastUtil.showToast(this,"用户已删除")
        }
    }

    override fun onClickSearch() {
        IntentActivity.searchActivity(this)
    }

    override fun onClickBack() {
        if (holder?.isShowSend == true) {
            holder?.closeSend()
            return
        }
        if (holder?.isShowComment == true) {
            holder?.closeComment()
            return
        }
        finish()
    }

    override fun onOneCommentLoadMore(id: String?, curPage: Int) {
        // The base comment request reads curPage, so it is stored before the request starts.
        this.curPage = curPage
        requestCommentList(id)
    }

    override fun onTwoCommentLoadMore(
        postId: String?,
        commentId: String?,
        firstCommentId: String?,
        page: Int,
        position: Int
    ) {
        requestReplyList(postId,commentId,firstCommentId,page,position)
    }

    override fun onClickCommentLike(
        id: String?,
        userId: String?,
        isPost: Boolean,
        like: Boolean
    ) {
        requestPostLike(id,userId,isPost,like)
    }

    override fun onTipUser() {
        tipDialog()
    }

    override fun onClickCommentReport(
        isOwner: Boolean,
        bean: CommentBean,
        position1: Int,
        position2: Int,
        adapter: RecyclerAdapter<CommentBean>
    ) {
        commentLongClick(isOwner, bean, position1, position2, adapter)
    }

    override fun onClickAddComment(
        id: String?,
        parentId: String?,
        replyToUid: String?,
        replyToUname: String?,
        content: String,
        replyToCommentId: String
    ) {
        // The reply target fields are base-class state read by requestAddComment. They must all be
        // set before the call, and parentId later decides where refreshAddComment inserts the
        // result.
        this.parentId = parentId
        this.replyToUid = replyToUid
        this.replyToUname = replyToUname
        this.content = content
        this.replyToCommentId = replyToCommentId
        requestAddComment(id)
    }

    override fun onClickCloseComment() {
        // Swiping is turned off while comments are open so vertical scrolls stay in the panel
        // instead of changing pages; this turns it back on.
        viewBinding.viewPager.setUserInputEnabled(true)
    }

    override fun onClickShowComment() {
        viewBinding.viewPager.setUserInputEnabled(false)
    }

    override fun getCommentContent(): String {
        return content
    }

    /**
     * The pager's window token is used to hide the soft keyboard in refreshAddComment.
     */
    override fun getView(): View {
        return viewBinding.viewPager
    }

    override fun refreshFollow(follow: String?) {
        if (pagerPosition>-1){
            // The server value "1" means followed; any other value, including null, counts as not
            // followed.
            list[pagerPosition].isFollowed = "1"==follow
            holder?.setFollow("1"==follow)
        }
    }


    private val holder: RecyclerItemHolder?
        get() {
            val recyclerView = viewBinding.viewPager.getChildAt(0) as RecyclerView
            (recyclerView.findViewHolderForAdapterPosition(pagerPosition) as? RecyclerItemHolder)?.let {
                return it
            }
            return null
        }

    override fun refreshComment() {
        // Copies the comment page loaded by the base class into the current post so it survives
        // rebinding.
        list[pagerPosition].commentList = commentList
        list[pagerPosition].oneCommentTotal = commentTotal
        holder?.refreshComment(commentList)
    }

    override fun refreshAddComment(bean: CommentBean?) {
        // A reply is prepended to the subComments of the loaded parent whose id matches, creating
        // the list if needed. If no parent matches, nothing is inserted, but the total below is
        // still incremented.
        if (StringUtil.isNotNullOrEmpty(parentId)){
            var parent = commentList.find { it.id==bean!!.parentId }
            parent?.let {
                var sub = it.subComments
                if (sub==null){
                    sub = ArrayList()
                }
                sub.add(0,bean)
                it.subComments = sub
            }
        }else{
            commentList.add(0,bean)
        }

        list[pagerPosition].commentList = commentList
        list[pagerPosition].commentCount = list[pagerPosition].commentCount + 1
        holder?.refreshComment(commentList)
        holder?.refreshCommentCount(list[pagerPosition].commentCount)
        holder?.closeSend()
        holder?.clearEditText()
        val inputManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun refreshTwoComment(
        commentId: String?,
        bean: DetailCommentDataBean?,
        position: Int
    ) {
        // Appends one loaded page of replies to the top-level comment at position. A null bean
        // throws here.
        commentList[position].subComments.addAll(bean!!.rows)
        holder?.refreshComment2(position,commentList[position])
    }

    override fun getEditText(): EditText {
       // Throws when the current page has no bound holder.
       return holder?.etSend!!
    }

    /**
     * Forces a like without the animation: passing false as the current state makes newLike true.
     */
    override fun setLike(){

        isAnimation = false
        onClickLike(false,list[pagerPosition].id,list[pagerPosition].userId,pagerPosition)
    }

    override fun setFollow() {
       holder?.setFollow(false)
    }


    override fun setProgressBar(progress: Int) {
        viewBinding.progressBar.setProgress(progress)
    }

    override fun scoreFinish() {
        viewBinding.tvScoreTip1.visibility = View.GONE
        viewBinding.tvScoreTip2.visibility = View.VISIBLE
        viewBinding.tvScoreTip3.visibility = View.VISIBLE

        // Marks the post viewed so onPageSelected hides the points panel on later visits. The
        // panel itself hides 2000 ms after the finish tips appear.
        list[pagerPosition].isViewed = true

        handler.postDelayed({
            viewBinding.layoutScore.visibility = View.GONE
        },2000)
    }

    //获取视频详情更多数据
    private fun requestVideoMore() {
        // The last loaded post's id and createDate act as the paging cursor for the next batch.
        val videoMoreJson = JSONObject()
        try {
            //最后一条数据，id ，创建时间
            videoMoreJson.put("id", list[list.size - 1].id)
            videoMoreJson.put("beforeTime", list[list.size - 1].createDate)
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }

        NetWorkManager.getRequestConmmunity()
            .postVideoMore(NetWorkManager.getToken(), NetWorkManager.toRequestBody(videoMoreJson))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseBean<ArrayList<PostDetailBean>>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(baseBean: BaseBean<ArrayList<PostDetailBean>>) {
                    // Only code "00" with a non-empty list is used; failures and errors are
                    // ignored and the feed just stops growing.
                    if ("00" == baseBean.code) {
                        if (StringUtil.listNotNull(baseBean.data)) {
                            try {
                                list.addAll(baseBean.data)
                                // The insert start is the old size. For example, 5 posts plus 3
                                // new gives list.size 8, so the range inserted starts at 5 with 3
                                // items.
                                adapter.notifyItemRangeInserted(list.size - baseBean.data.size, baseBean.data.size)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {}
            })
    }

    override fun delCommentSuccess(id: String?, position1: Int, position2: Int, adapter: RecyclerAdapter<CommentBean>,delList: ArrayList<String>) {
        super.delCommentSuccess(id, position1, position2, adapter,delList)
        // Every deletion removes at least one comment from the post total; the branches below
        // adjust the rest.
        list[pagerPosition].commentCount--
        if (position1 == -1) {
            if (position2 >= commentList.size){
                return
            }
            // Its replies go with it. For example, commentCount 10 minus 1 for the comment and 3
            // for its replies gives 6.
            list[pagerPosition].commentCount -= (adapter.items[position2]).subCommentCount
            adapter.items.removeAt(position2)
            adapter.notifyItemRemoved(position2)
        } else {
            //一级评论数量变化
            if (position1 >= commentList.size){
                return
            }
            val reply = commentList[position1].subCommentCount

            // For a reply under position1, a non-empty delList removes every listed id and lowers
            // the reply count by that many; otherwise only the reply with id is removed and the
            // count drops by 1.
            val count = if (StringUtil.listNotNull(delList)){
                (adapter.items[position1]).subComments
                    .removeIf { delList.contains(it.id) }
                reply - delList.size
            }else{
                (adapter.items[position1]).subComments
                    .removeIf { it.id == id }
                reply - 1
            }

            (adapter.items[position1]).subCommentCount = count
            adapter.notifyItemChanged(position1)
            // If replies remain on the server but none are loaded locally, the first page of
            // replies is fetched again so the thread does not look empty.
            if (commentList[position1].subCommentCount>0
                &&commentList[position1].subComments.size==0){
                requestOneComment = true
                requestReplyList(
                    detailBean.id,
                    commentParentId,
                    "",
                    1,
                    position1
                )
            }
        }
        // Shows the adjusted total on the current page once either branch has changed it.
        holder?.refreshCommentCount(list[pagerPosition].commentCount)
    }

}
