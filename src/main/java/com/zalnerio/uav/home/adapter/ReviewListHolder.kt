/*
 * Binds one pending application row. It shows the applicant's avatar, name, phone and application
 * time, and a coloured title saying what was requested. The delete, refuse and pass taps each pass
 * the bound ReviewBean.RowsDTO to the matching CallBack method, so the caller acts on the item
 * rather than on a position. The view fields are filled in init, and onBind then reads them,
 * several with `!!`.
 */
package com.zalnerio.uav.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.home.bean.ReviewBean
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.TimeUtils

class ReviewListHolder(itemView: View, callBack: CallBack): RecyclerAdapter.ViewHolder<ReviewBean.RowsDTO>(itemView) {

        interface CallBack{
            fun onDeleteClick(bean: ReviewBean.RowsDTO)
            fun onRefuseClick(bean: ReviewBean.RowsDTO)
            fun onPassClick(bean: ReviewBean.RowsDTO)
        }

        private var callBack :CallBack? = null
        @BindView(R.id.im_header)
        var im_header: ImageView? = null
        @BindView(R.id.tv_name) var tvName: TextView? = null
        @BindView(R.id.layout_item) var layoutItem: ConstraintLayout? = null

        @BindView(R.id.tv_title) var tv_title: TextView? = null
        @BindView(R.id.tv_phone) var tv_phone: TextView? = null
        @BindView(R.id.tv_time) var tv_time: TextView? = null
        @BindView(R.id.tv_delete) var tv_delete: TextView? = null
        @BindView(R.id.tv_refuse) var tv_refuse: TextView? = null
        @BindView(R.id.tv_pass) var tv_pass: TextView? = null


    init {
        this.callBack = callBack
        ButterKnife.bind(this, itemView)
        im_header = itemView.findViewById(R.id.im_header)
        tvName = itemView.findViewById(R.id.tv_name)
        layoutItem = itemView.findViewById(R.id.layout_item)
        tv_title = itemView.findViewById(R.id.tv_title)
        tv_phone = itemView.findViewById(R.id.tv_phone)
        tv_time = itemView.findViewById(R.id.tv_time)
        tv_delete = itemView.findViewById(R.id.tv_delete)
        tv_refuse = itemView.findViewById(R.id.tv_refuse)
        tv_pass = itemView.findViewById(R.id.tv_pass)
    }

    override fun onBind(bean: ReviewBean.RowsDTO) {
        if (StringUtil.isNotNullOrEmpty(bean.headimgurl)) {
            im_header?.let {
                val url = StringUtil.getImgPath(bean.headimgurl)
                Glide.with(itemView.context).load(url).into(it)
            }
        } else {
            // Loading a null model with Glide clears whatever avatar a recycled row was showing
            // before.
            im_header?.let { Glide.with(itemView.context).load(null as String?).into(it) }
        }
        if (StringUtil.isNotNullOrEmpty(bean.userName)) {
            // The `!!` calls require tv_name, tv_phone, tv_time and tv_title to exist in the
            // inflated layout. Otherwise binding throws NullPointerException.
            tvName!!.setText(bean.userName)
        }
        if (StringUtil.isNotNullOrEmpty(bean.phone)) {
            tv_phone!!.setText(bean.phone)
        }
        if (StringUtil.isNotNullOrEmpty(bean.createDate)) {
            // The text is the "申请时间：" prefix followed by whatever TimeUtils.getTimeMicrosecond
            // returns for createDate.
            tv_time!!.setText("申请时间："+ TimeUtils.getTimeMicrosecond(bean.createDate))
        }
      // A non-empty classId means a class join request: the title is "申请加入" plus className, in
      // colour c29C6C8. Otherwise a type of "1" gives the coach request title. Any other type
      // gives the student request title. Both of these use c1890FF.
      if (StringUtil.isNotNullOrEmpty(bean.classId)){
          tv_title!!.setText("申请加入"+bean.className)
          tv_title!!.setTextColor(ContextCompat.getColor(mView.context, R.color.c29C6C8))
      }else{
          if (bean.type.equals("1")){
              tv_title!!.setText("申请成为教练")
              tv_title!!.setTextColor(ContextCompat.getColor(mView.context, R.color.c1890FF))

          }else{
              tv_title!!.setText("申请成为学员")
              tv_title!!.setTextColor(ContextCompat.getColor(mView.context, R.color.c1890FF))
          }
      }
        // The listeners are replaced on each bind, so each one delivers the bean currently shown
        // in this row.
        tv_delete?.setOnClickListener {v->
            callBack?.onDeleteClick(bean)
        }
        tv_refuse?.setOnClickListener {v->
            callBack?.onRefuseClick(bean)
        }
        tv_pass?.setOnClickListener {v->
            callBack?.onPassClick(bean)
        }
    }

}
