/*
 * Shows a bottom sheet for filtering pilots by two categories, certificate and experience, taken
 * from the passed FilterTypeBean list. onCreate wires the views and a RecyclerView, and onClick
 * handles every click, mapping the two titles to rows 0 and 1. Title taps restyle through
 * setTitleStyle and clearStyle and scroll the tapped category's row to the top. Reset unchecks all
 * nested options in place, and confirm hands the list to CallBack.onFilter and dismisses.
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

class PilotFilterPopup(
    context: Context,
    val list:List<FilterTypeBean>,
    val callBack: CallBack
)
    :BottomPopupView(context)
    ,View.OnClickListener {

    private var viewClose: View? = null
    private var ivClose: ImageView? = null
    private var tvRequiredCertificate: TextView? = null
    private var tvRequiredExperience: TextView? = null
    private var rv: RecyclerView? = null
    private var tvReset: TextView? = null
    private var tvSure: TextView? = null

    /**
     * Starts at RequiredCertificate, so a first tap on that title changes no styles until another
     * title has been chosen.
     */
    private var curEnum = FilterEnum.RequiredCertificate

    private var adapter:RecyclerAdapter<FilterTypeBean>? = null

    /**
     * This layout must contain every id looked up in onCreate.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_pilot_filter

    override fun onCreate() {
        super.onCreate()
        viewClose = findViewById(R.id.view_close)
        ivClose = findViewById(R.id.iv_filter_close)
        tvRequiredCertificate = findViewById(R.id.tv_required_certificate)
        tvRequiredExperience = findViewById(R.id.tv_required_experience)
        rv = findViewById(R.id.rv_filter)
        tvReset = findViewById(R.id.tv_reset)
        tvSure = findViewById(R.id.tv_sure)

        // One vertical list with one adapter, fed once with list; later bean changes show only
        // after notifyDataSetChanged.
        rv?.layoutManager = LinearLayoutManager(context)
        adapter = getAdapter()
        rv?.adapter = adapter
        adapter?.setDataList(list)

        // The popup handles all six clickable views itself, telling them apart by id in onClick.
        viewClose?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
        tvRequiredCertificate?.setOnClickListener(this)
        tvRequiredExperience?.setOnClickListener(this)
        tvReset?.setOnClickListener(this)
        tvSure?.setOnClickListener(this)
    }

    /** 适配器 */
    private fun getAdapter():RecyclerAdapter<FilterTypeBean>{
        // Every row is a FilterTypeHolder on one layout, whose id also serves as the view type.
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
            R.id.view_close -> {
                dismiss()
            }
            R.id.iv_filter_close -> {
                dismiss()
            }
            // Row indexes follow title order: certificate is row 0 and experience is row 1.
            R.id.tv_required_certificate -> {
                setTitleStyle(FilterEnum.RequiredCertificate)

                    rv?.run { smoothScrollToPosition(this,0) }

            }
            R.id.tv_required_experience -> {
                setTitleStyle(FilterEnum.RequiredExperience)

                    rv?.run { smoothScrollToPosition(this,1) }

            }
            // Clears isCheck on every option of every category, then rebinds all rows; the popup
            // stays open.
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

            // Delivers the list object itself, then closes.
            R.id.tv_sure -> {
                callBack.onFilter(list)
                dismiss()
            }
        }
    }

    /** 滑动到position位置 */
    private fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        // Scrolls so that position ends at the top. Rows off screen go through
        // smoothScrollToPosition, and a visible row is shifted by its own top offset. For example,
        // first visible 0, last 1 and target 1 give child index 1, and a top of 300 px scrolls 300
        // px. Any layout manager other than LinearLayoutManager leaves the list still.
        val firstVisibleItem:Int
        val lastVisibleItem:Int
        val layoutManager = recyclerView.layoutManager
        if(layoutManager is LinearLayoutManager){
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            if(position < firstVisibleItem){
                recyclerView.smoothScrollToPosition(position)
            }else if(position <= lastVisibleItem){
                val top = recyclerView.getChildAt(position - firstVisibleItem).top
                recyclerView.smoothScrollBy(0,top)

            }else{
                recyclerView.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * Highlights only the title for curEnum. Any other FilterEnum value is still stored, but after
     * clearStyle it leaves both titles unselected.
     */
    private fun setTitleStyle(curEnum: FilterEnum) {
        if (this.curEnum == curEnum) return
        this.curEnum = curEnum
        clearStyle()
        when (curEnum) {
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
            else -> {
            }
        }
    }

    /**
     * Resets both titles to the unselected look; it must cover every title setTitleStyle can
     * highlight.
     */
    private fun clearStyle() {
        tvRequiredCertificate?.setTypeface(null, Typeface.NORMAL)
        tvRequiredCertificate?.setTextColor(Color.parseColor("#73000000"))
        tvRequiredCertificate?.setBackgroundResource(R.color.transparent)
        tvRequiredExperience?.setTypeface(null, Typeface.NORMAL)
        tvRequiredExperience?.setTextColor(Color.parseColor("#73000000"))
        tvRequiredExperience?.setBackgroundResource(R.color.transparent)
    }

    /**
     * Receives the categories with their current check states when confirm is tapped.
     */
    interface CallBack{
        /** 筛选完成 */
        fun onFilter(list:List<FilterTypeBean>)
    }
}
