/*
 * Shows a bottom sheet for filtering projects by five categories, each a FilterTypeBean whose
 * nested options carry an isCheck flag. onCreate finds the views, fills a vertical RecyclerView
 * with the passed list and sends every click to onClick. Tapping a category title highlights it
 * through setTitleStyle and scrolls the list to that title's fixed row index, so the list order
 * has to match the title order. Reset clears every option's flag in place, and confirm hands the
 * same list object to CallBack.onFilter before dismissing.
 */
package com.zalnerio.uav.flight.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.flight.adapter.FilterTypeHolder
import com.zalnerio.uav.flight.bean.FilterTypeBean
import com.zalnerio.uav.util.FilterEnum
import com.zalnerio.uav.util.StringUtil
import com.lxj.xpopup.core.BottomPopupView

class FilterPopup(
    context: Context,
    val list: MutableList<FilterTypeBean>,
    val callBack: CallBack
)
    :BottomPopupView(context),View.OnClickListener{
    /**
     * Views are nullable because they are only looked up in onCreate; every use goes through ?. so
     * a missing id is skipped rather than crashing.
     */
    private var viewClose: View? = null
    private var ivClose: ImageView? = null
    private var tvType: TextView? = null
    private var tvRequiredCertificate: TextView? = null
    private var tvRequiredExperience: TextView? = null
    private var tvPaymentMethod: TextView? = null
    private var tvState: TextView? = null
    private var rv: RecyclerView? = null
    private var tvReset: TextView? = null
    private var tvSure: TextView? = null

    /**
     * Category whose title currently carries the selected style; setTitleStyle compares against it
     * to skip restyling. It starts as ProjectType, but no style is applied for it here.
     */
    private var curEnum = FilterEnum.ProjectType

    private var adapter: RecyclerAdapter<FilterTypeBean>? = null

    override fun getImplLayoutId(): Int {
        // Layout inflated by the BottomPopupView base; every id looked up in onCreate must exist
        // in it.
        return R.layout.popup_project_hall_filter
    }

    override fun onCreate() {
        super.onCreate()
        viewClose = findViewById(R.id.view_close)
        ivClose = findViewById(R.id.iv_filter_close)
        tvType = findViewById(R.id.tv_project_type)
        tvRequiredCertificate = findViewById(R.id.tv_required_certificate)
        tvRequiredExperience = findViewById(R.id.tv_required_experience)
        tvPaymentMethod = findViewById(R.id.tv_payment_method)
        tvState = findViewById(R.id.tv_state)
        rv = findViewById(R.id.rv_filter)
        tvReset = findViewById(R.id.tv_reset)
        tvSure = findViewById(R.id.tv_sure)
        // Rows are bound once here; later changes to the beans reach the screen only through
        // notifyDataSetChanged, as reset does.
        rv?.layoutManager = LinearLayoutManager(context)
        adapter = getAdapter()
        rv?.adapter = adapter
        adapter?.setDataList(list)

        // The popup itself is the one listener for all nine clickable views, and onClick tells
        // them apart by id.
        viewClose?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
        tvType?.setOnClickListener(this)
        tvRequiredCertificate?.setOnClickListener(this)
        tvRequiredExperience?.setOnClickListener(this)
        tvPaymentMethod?.setOnClickListener(this)
        tvState?.setOnClickListener(this)
        tvReset?.setOnClickListener(this)
        tvSure?.setOnClickListener(this)
    }

    /** 适配器 */
    private fun getAdapter():RecyclerAdapter<FilterTypeBean>{
        // Every row uses the same layout and holder, so the layout id also serves as the only view
        // type.
        return object : RecyclerAdapter<FilterTypeBean>(){
            override fun onCreateViewHolder(
                root: View,
                viewType: Int
            ): ViewHolder<FilterTypeBean> {
                return FilterTypeHolder(root)
            }

            override fun getItemViewType(
                position: Int,
                data: FilterTypeBean
            ): Int {
                return R.layout.item_filter_type
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The backdrop and the close icon only dismiss, without calling the callback.
            R.id.view_close -> {
                dismiss()
            }
            R.id.iv_filter_close -> {
                dismiss()
            }
            // Title clicks map to fixed row indexes 0 to 4 in the order ProjectType,
            // RequiredCertificate, RequiredExperience, PaymentMethod, ProjectState.
            R.id.tv_project_type -> {
                setTitleStyle(FilterEnum.ProjectType)
                rv?.run { smoothScrollToPosition(this,0) }
            }
            R.id.tv_required_certificate -> {
                setTitleStyle(FilterEnum.RequiredCertificate)
                rv?.run { smoothScrollToPosition(this,1) }
            }
            R.id.tv_required_experience -> {
                setTitleStyle(FilterEnum.RequiredExperience)
                rv?.run { smoothScrollToPosition(this,2) }
            }
            R.id.tv_payment_method -> {
                setTitleStyle(FilterEnum.PaymentMethod)
                rv?.run { smoothScrollToPosition(this,3) }
            }
            R.id.tv_state -> {
                setTitleStyle(FilterEnum.ProjectState)
                rv?.run { smoothScrollToPosition(this,4) }
            }

            // Unchecks every option in every category but keeps the popup open;
            // notifyDataSetChanged makes each row rebind so the cleared flags show.
            R.id.tv_reset -> {
                if(StringUtil.listNotNull(list)){
                    list.forEach { filterTypeBean ->
                        filterTypeBean.list.forEach {
                            it.isCheck = false
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }

            // Passes the list itself rather than a copy, then closes the popup.
            R.id.tv_sure -> {
                callBack.onFilter(list)
                dismiss()
            }
        }
    }

    /** 滑动到position位置 */
    private fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        // Brings the row at position to the top of the list. Only a LinearLayoutManager is
        // handled; with any other manager the list does not move.
        val firstVisibleItem:Int
        val lastVisibleItem:Int
        val layoutManager = recyclerView.layoutManager
        if(layoutManager is LinearLayoutManager){
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // A row above the viewport ends up at the top edge when the list scrolls up to it.
            if(position < firstVisibleItem){
                recyclerView.smoothScrollToPosition(position)
            }else if(position <= lastVisibleItem){
                // getChildAt takes an index among the attached children, not an adapter position,
                // hence the subtraction. For example, first visible 1 and target 3 give child 2,
                // and a top of 240 px scrolls the list 240 px so that row reaches the top.
                val top = recyclerView.getChildAt(position - firstVisibleItem).top
                recyclerView.smoothScrollBy(0,top)

            }else{
                // A row below the viewport is scrolled to until it becomes visible, which normally
                // leaves it at the bottom edge rather than the top.
                recyclerView.smoothScrollToPosition(position)
            }
        }
    }


    /**
     * Gives only the title for curEnum the selected look. The early return makes repeated taps on
     * the selected title a no-op.
     */
    private fun setTitleStyle(curEnum: FilterEnum) {
        if (this.curEnum == curEnum) return
        this.curEnum = curEnum
        // All five titles are reset first so the previously selected one loses its highlight
        // before the new one gets it.
        clearStyle()
        when (curEnum) {
            FilterEnum.ProjectType -> {
                tvType?.setTypeface(null, Typeface.BOLD)
                tvType?.setTextColor(Color.parseColor("#ff1890ff"))
                tvType?.setBackgroundResource(R.color.white)
            }
            FilterEnum.RequiredCertificate -> {
                tvRequiredCertificate?.setTypeface(null, Typeface.BOLD)
                tvRequiredCertificate?.setTextColor(Color.parseColor("#ff1890ff"))
                tvRequiredCertificate?.setBackgroundResource(R.color.white)
            }
            FilterEnum.RequiredExperience -> {
                tvRequiredExperience?.setTypeface(null, Typeface.BOLD)
                tvRequiredExperience?.setTextColor(Color.parseColor("#ff1890ff"))
                tvRequiredExperience?.setBackgroundResource(R.color.white)
            }
            FilterEnum.PaymentMethod -> {
                tvPaymentMethod?.setTypeface(null, Typeface.BOLD)
                tvPaymentMethod?.setTextColor(Color.parseColor("#ff1890ff"))
                tvPaymentMethod?.setBackgroundResource(R.color.white)
            }
            FilterEnum.ProjectState -> {
                tvState?.setTypeface(null, Typeface.BOLD)
                tvState?.setTextColor(Color.parseColor("#ff1890ff"))
                tvState?.setBackgroundResource(R.color.white)
            }
        }
    }

    /**
     * Puts all five titles back to normal weight, the unselected color and a transparent
     * background. setTitleStyle relies on this covering every title it can highlight.
     */
    private fun clearStyle() {
        tvType?.setTypeface(null, Typeface.NORMAL)
        tvType?.setTextColor(Color.parseColor("#73000000"))
        tvType?.setBackgroundResource(R.color.transparent)
        tvRequiredCertificate?.setTypeface(null, Typeface.NORMAL)
        tvRequiredCertificate?.setTextColor(Color.parseColor("#73000000"))
        tvRequiredCertificate?.setBackgroundResource(R.color.transparent)
        tvRequiredExperience?.setTypeface(null, Typeface.NORMAL)
        tvRequiredExperience?.setTextColor(Color.parseColor("#73000000"))
        tvRequiredExperience?.setBackgroundResource(R.color.transparent)
        tvPaymentMethod?.setTypeface(null, Typeface.NORMAL)
        tvPaymentMethod?.setTextColor(Color.parseColor("#73000000"))
        tvPaymentMethod?.setBackgroundResource(R.color.transparent)
        tvState?.setTypeface(null, Typeface.NORMAL)
        tvState?.setTextColor(Color.parseColor("#73000000"))
        tvState?.setBackgroundResource(R.color.transparent)
    }

    /**
     * Implemented by the caller to receive the categories with their current check states when
     * confirm is tapped.
     */
    interface CallBack{
        /** 筛选完成 */
        fun onFilter(list:List<FilterTypeBean>)
    }
}
