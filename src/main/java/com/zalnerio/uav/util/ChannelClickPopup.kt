/*
 * Shows channels in a three-column staggered grid inside a bottom popup. onCreate binds the views
 * before loadChannel runs. loadChannel marks each channel whose id is in channelIdList as checked
 * and fills selectList with those channels. Confirming passes selectList to callBack and
 * dismisses. The three close targets dismiss without calling back.
 */
package com.zalnerio.uav.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.home.bean.ChannelBean
import com.lxj.xpopup.core.BottomPopupView

class ChannelClickPopup(context: Context,
                        private val channelList: List<ChannelBean>,
                        private val channelIdList: ArrayList<String>,
                        val callBack: CallBack): BottomPopupView(context), View.OnClickListener {

    //筛选popup
    private var viewClose: View? = null
    private var ivClose : ImageView? = null
    private var rv: RecyclerView? = null
    private var tvClose: TextView? = null
    private var tvSure: TextView? = null

    /**
     * Checked channels, seeded from channelIdList. The same list object, not a copy, is handed to
     * onSelectChannel.
     */
    val selectList = ArrayList<ChannelBean>()
    override fun onCreate() {
        super.onCreate()
        viewClose = findViewById(R.id.view_close)
        ivClose = findViewById(R.id.iv_filter_close)
        rv = findViewById(R.id.rv)
        tvClose = findViewById(R.id.tv_close)
        tvSure = findViewById(R.id.tv_sure)
        //频道
        loadChannel()
        //点击事件
        viewClose?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
        tvClose?.setOnClickListener(this)
        tvSure?.setOnClickListener(this)
    }

    /**
     * 加载频道
     */
    private fun loadChannel() {
        val mLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        //设置item间距
        val itemDecoration =
            StaggeredGridItemDecoration(3, DisplayUtil.dp2px(context, 10).toInt(), false)

        val adapter = getChannelAdapter()
        // RecyclerView requires stable-id mode to be set before the adapter is attached, which
        // happens below.
        adapter.setHasStableIds(true)
        // isCheck is written onto the ChannelBean objects passed in, so the caller's items carry
        // the new state.
        channelList.forEach {
            if (channelIdList.contains(it.id)){
                it.isCheck = true
                selectList.add(it)
            }else{
                it.isCheck = false
            }
        }
        if (rv != null) {
            rv!!.layoutManager = mLayoutManager
            rv!!.addItemDecoration(itemDecoration)
            // Disables item change animations on this list.
            rv!!.itemAnimator = null
            rv!!.adapter = adapter
            // When rv is null, nothing is displayed, but selectList is still filled.
            adapter.setDataList(channelList)
        }
    }

    private fun getChannelAdapter(): RecyclerAdapter<ChannelBean> {
        return object: ChannelAdapter(this){}
    }
    interface CallBack{
        fun onSelectChannel(selectList: List<ChannelBean>)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // All three close targets dismiss without reporting a selection.
            R.id.view_close, R.id.iv_filter_close, R.id.tv_close -> {
                dismiss()
            }

            R.id.tv_sure -> {
                // The callback runs before dismiss, with the live selection list.
                callBack.onSelectChannel(selectList)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_note_channel
    }
}
