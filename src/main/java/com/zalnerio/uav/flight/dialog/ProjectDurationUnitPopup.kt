/*
 * Shows a bottom sheet with a title and a four-column grid of ProjectValue units, and reports the
 * chosen units when the confirm button is tapped. onCreate binds the views, fills the grid through
 * loadData and then routes the four buttons to onClick. The grid adapter is built with this popup
 * as its argument, and tv_sure hands selectList to CallBack.onSelect before dismissing. The three
 * close buttons dismiss without calling back.
 */
package com.zalnerio.uav.flight.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.flight.bean.ProjectValue
import com.zalnerio.uav.util.DisplayUtil
import com.zalnerio.uav.util.StaggeredGridItemDecoration
import com.lxj.xpopup.core.BottomPopupView

class ProjectDurationUnitPopup(
    context: Context,
    val title: String,
    val list: List<ProjectValue>, // 单位列表数据
    val callBack: CallBack, // 选择数据回调
    val isSingle: Boolean = true // 是否只能单选
) : BottomPopupView(context), View.OnClickListener {
    private var viewClose: View? = null
    private var ivClose: ImageView? = null
    private var rv: RecyclerView? = null
    private var tvClose: TextView? = null
    private var tvSure: TextView? = null
    private var tvTitle: TextView? = null
    /**
     * Passed to onSelect as this same instance rather than a copy, and nothing in this class adds
     * to it.
     */
    val selectList: ArrayList<ProjectValue> = ArrayList() // 已选单位列表数据

    override fun onCreate() {
        super.onCreate()
        viewClose = findViewById(R.id.view_close)
        ivClose = findViewById(R.id.iv_filter_close)
        rv = findViewById(R.id.rv)
        tvClose = findViewById(R.id.tv_close)
        tvSure = findViewById(R.id.tv_sure)
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = title

        loadData()

        viewClose?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
        tvClose?.setOnClickListener(this)
        tvSure?.setOnClickListener(this)
    }

    private fun loadData() {
        // Four spans stacked vertically, matching the span count of 4 given to the decoration,
        // which spaces items by 10dp converted to pixels.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        val decoration = StaggeredGridItemDecoration(4, DisplayUtil.dp2px(context, 10).toInt(), false)
        val adapter = getAdapter()
        // Set before the adapter is attached to rv, because RecyclerView.Adapter rejects this
        // change once it has observers.
        adapter.setHasStableIds(true)
        rv?.run {
            layoutManager = staggeredGridLayoutManager
            addItemDecoration(decoration)
            // With no item animator, items are redrawn in place instead of animating when they
            // change.
            itemAnimator = null
            this.adapter = adapter
            adapter.setDataList(list)
        }
    }

    private fun getAdapter(): RecyclerAdapter<ProjectValue> {
        return ProjectDurationUnitAdapter(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The backdrop, close icon and close text all dismiss without calling back, so no
            // selection is reported.
            R.id.view_close, R.id.iv_filter_close, R.id.tv_close -> {
                dismiss()
            }
            R.id.tv_sure -> {
                callBack.onSelect(selectList) // 选择数据回调
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_project_duration_unit
    }

    interface CallBack {
        fun onSelect(list: List<ProjectValue>)
    }
}
