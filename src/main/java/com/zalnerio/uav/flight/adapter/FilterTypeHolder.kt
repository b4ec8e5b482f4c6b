/*
 * Renders one filter group as a title from the group's enum above a three-column grid of
 * FilterHolder chips. Each bind builds a fresh adapter over the group's own list. Chip taps
 * therefore change isCheck on those FilterBean objects directly and then redraw the grid.
 */
package com.zalnerio.uav.flight.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.flight.bean.FilterBean
import com.zalnerio.uav.flight.bean.FilterTypeBean
import com.zalnerio.uav.util.DisplayUtil
import com.zalnerio.uav.util.StaggeredGridItemDecoration

class FilterTypeHolder(itemView:View):RecyclerAdapter.ViewHolder<FilterTypeBean>(itemView){
    val type:TextView=itemView.findViewById(R.id.tv_type)
    val rv:RecyclerView=itemView.findViewById(R.id.rv)
    override fun onBind(data: FilterTypeBean) {
        type.text=data.enum.title
        rv.layoutManager=StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)
        // Item decorations accumulate, so the spacing is added only once even when the view is
        // rebound for another group.
        if (rv.itemDecorationCount==0){
            rv.addItemDecoration(StaggeredGridItemDecoration(3,DisplayUtil.dp2px(itemView.context,10).toInt(),false))
        }
        // A new adapter per bind captures this group's list and isSingle, so clicks always act on
        // the group currently bound.
        adapter=getAdapter(data.list,data.isSingle)
        rv.adapter=adapter
        adapter?.setDataList(data.list)
    }
    private fun getAdapter(list: MutableList<FilterBean>,isSingle:Boolean):RecyclerAdapter<FilterBean>{
        return object : RecyclerAdapter<FilterBean>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<FilterBean> {
                return FilterHolder(root,object :FilterHolder.CallBack{
                    override fun onClick(bean: FilterBean) {
                        // In multi-select, picking a keyed item only clears the empty-key items; otherwise clear all
                        if (!isSingle&&bean.key.isNotEmpty()){
                            list.forEach {
                                if (it.key.isEmpty()){
                                    it.isCheck=false
                                }
                            }
                        }else{
                            list.forEach {
                                it.isCheck=false
                            }
                        }
                        // Clearing runs first, so in single mode a tapped checked chip is cleared
                        // and then set back, and it stays checked. In multi mode with A (empty
                        // key) and B (key "x") both checked, tapping C (key "y") unchecks A, keeps
                        // B and checks C; tapping B again then unchecks only B.
                        bean.isCheck=!bean.isCheck
                        notifyDataSetChanged()
                    }
                })
            }

            override fun getItemViewType(position: Int, data: FilterBean): Int {
                return R.layout.item_filter
            }
        }
    }
    private var adapter:RecyclerAdapter<FilterBean>?=null

}
