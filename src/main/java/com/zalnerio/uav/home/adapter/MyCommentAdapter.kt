/*
 * Shows a mutable list of MyComment items as rows inflated from item_my_comment. Each row gets a
 * cover image, an author avatar, a name, a time, the comment text, an optional quoted reply, and
 * the like icon and count. The adapter reads `list` directly and never copies it, so after the
 * caller changes that list it must notify the RecyclerView. Taps on the like icon and on the whole
 * row go to `callBack` with the comment bound at that moment.
 */
package com.zalnerio.uav.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalnerio.uav.R
import com.zalnerio.uav.education.adapter.BaseAdapter
import com.zalnerio.uav.home.bean.MyComment
import com.zalnerio.uav.util.DateUtil
import com.zalnerio.uav.util.StringUtil

class MyCommentAdapter(
    context: Context,
    val list: MutableList<MyComment>,
    val callBack: CallBack
) : BaseAdapter<MyCommentAdapter.ViewHolder>(context) {

    /**
     * onClickLike receives the comment and the position captured when the row was bound, while
     * onItemClick receives only the comment.
     */
    interface CallBack {
        fun onClickLike(bean : MyComment, position: Int)
        fun onItemClick(bean : MyComment)
    }

    /**
     * Each view is looked up once when the holder is created, so every later bind reuses these
     * references without searching again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val ivAuthorHead = itemView.findViewById<ImageView>(R.id.iv_author_head)
        val ivImg = itemView.findViewById<ImageView>(R.id.iv_img)
        val ivLike = itemView.findViewById<ImageView>(R.id.iv_like)
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvComment = itemView.findViewById<TextView>(R.id.tv_comment)
        val tvReplyComment = itemView.findViewById<TextView>(R.id.tv_reply_comment)
        val viewLine = itemView.findViewById<View>(R.id.view_line)
        val layoutItem = itemView.findViewById<ConstraintLayout>(R.id.layout_item)
        val tvCount = itemView.findViewById<TextView>(R.id.tv_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent's
        // layout params still apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_comment, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return  list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = list[position]
        // Without a cover URL the placeholder colour is set directly, so a recycled row does not
        // keep the previous row's image.
        if (StringUtil.isNotNullOrEmpty(comment.coverImage)) {
            val url: String = StringUtil.getImgPath(comment.coverImage)
            Glide.with(holder.itemView.context).load(url).error(R.color.cfff2f2f2).into(holder.ivImg)
        }else{
            holder.ivImg.setImageResource(R.color.cfff2f2f2)
        }
        // The avatar falls back to icon_touxiang in two cases: when the URL is empty and when
        // Glide fails to load it.
        if (StringUtil.isNotNullOrEmpty(comment.headimgurl)) {
            val url: String = StringUtil.getImgPath(comment.headimgurl)
            Glide.with(holder.itemView.context).load(url).error(R.mipmap.icon_touxiang).into(holder.ivAuthorHead)
        }else{
            Glide.with(holder.itemView.context).load(R.mipmap.icon_touxiang).into(holder.ivAuthorHead)
        }
        // The name depends on userId rather than userName, so an empty userId shows "用户已删除" (user
        // deleted) even when userName has text.
        if (StringUtil.isNotNullOrEmpty(comment.userId)) {
            holder.tvName.text = comment.userName
        }else {
            holder.tvName.text = "用户已删除"
        }
        if (StringUtil.isNotNullOrEmpty(comment.createDate)) {
            holder.tvTime.text = DateUtil.getDateString(comment.createDate)
        }
        if (StringUtil.isNotNullOrEmpty(comment.content)) {
            holder.tvComment.text = comment.content
        }
        // The divider and reply line are shown or hidden together, based on replyToCommentId. The
        // text is built as "@name：content" with fallbacks. For example, name "A" with empty
        // content gives "@A：评论已删除".
        if (StringUtil.isNotNullOrEmpty(comment.replyToCommentId)) {
            holder.viewLine.visibility = View.VISIBLE
            holder.tvReplyComment.visibility = View.VISIBLE
            val buffer = StringBuffer()
            buffer.append("@")
            if (StringUtil.isNotNullOrEmpty(comment.replyToUserName)) {
                buffer.append(comment.replyToUserName)
            }else{
                buffer.append("用户已删除")
            }
            buffer.append("：")
           if (StringUtil.isNotNullOrEmpty(comment.replyToCommentContent)) {
               buffer.append(comment.replyToCommentContent)
           }else {
               buffer.append("评论已删除")
           }
            holder.tvReplyComment.text = buffer
        }else {
            holder.viewLine.visibility = View.GONE
            holder.tvReplyComment.visibility = View.GONE
        }
        if (comment.liked){
            holder.ivLike.setImageResource(R.mipmap.icon_home_like)
        }else {
            holder.ivLike.setImageResource(R.mipmap.icon_home_unlike)
        }
        // Zero likes shows the label "赞" instead of a number, and any other count goes through
        // getFormatNumber2 after toInt.
        if (comment.likeCount == 0) {
            holder.tvCount.text = "赞"
        }else {
            holder.tvCount.text = StringUtil.getFormatNumber2(comment.likeCount.toInt())
        }
        // Listeners are set again on every bind so they capture this row's comment and position.
        holder.ivLike.setOnClickListener(){
            callBack.onClickLike(comment, position)
        }
        holder.itemView.setOnClickListener(){
            callBack.onItemClick(comment)
        }
    }

    override fun notifyDataSetChanged(dataList: MutableList<String>?) {
    }
}
