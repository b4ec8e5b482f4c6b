/*
 * Binds a user entry to a row with an avatar and a name, and reports taps on the row's layout to
 * the CallBack passed in. Views are looked up in init, so the annotated fields are filled even
 * without a separate binding step.
 */
package com.zalnerio.uav.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import com.bumptech.glide.Glide
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.home.bean.UserBlocks
import com.zalnerio.uav.util.StringUtil

class BlocksHolder(itemView: View, callBack: CallBack) : RecyclerAdapter.ViewHolder<UserBlocks>(itemView) {
    /**
     * Set only from the constructor; onClick is skipped whenever this is null.
     */
    private var callBack: CallBack? = callBack

    @BindView(R.id.iv_head_img)
    var ivHeadImg: ImageView? = null

    @BindView(R.id.tv_name)
    var tvName: TextView? = null

    @BindView(R.id.layout_item)
    var layoutItem: ConstraintLayout? = null

    init {
        ivHeadImg = itemView.findViewById(R.id.iv_head_img)
        tvName = itemView.findViewById(R.id.tv_name)
        layoutItem = itemView.findViewById(R.id.layout_item)
    }

    fun interface CallBack {
        fun onClick(bean: UserBlocks)
    }

    override fun onBind(bean: UserBlocks) {
        // An image is loaded only when a head image URL is present; otherwise the view is cleared.
        if (StringUtil.isNotNullOrEmpty(bean.headImgUrl)) {
            if (ivHeadImg != null) {
                Glide.with(itemView.context)
                        .load(StringUtil.getImgPath(bean.headImgUrl))
                        .into(ivHeadImg!!)
            }
        } else if (ivHeadImg != null) {
            Glide.with(itemView.context)
                    .load(null as String?)
                    .into(ivHeadImg!!)
        }
        // A missing or empty nickname shows a fixed placeholder text instead. tvName must exist in
        // the layout, because it is dereferenced with !!.
        if (StringUtil.isNotNullOrEmpty(bean.nickName)) {
            tvName!!.text = bean.nickName
        } else {
            tvName!!.text = "用户已删除"
        }
        if (layoutItem != null) {
            // The listener captures the bean from this bind, so a recycled row reports the user it
            // currently shows.
            layoutItem!!.setOnClickListener {
                if (callBack != null) {
                    callBack!!.onClick(bean)
                }
            }
        }
    }
}
