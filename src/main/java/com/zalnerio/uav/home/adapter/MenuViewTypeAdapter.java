/*
 * Shows a list of person entries, each with a display name and username, a phone number, an
 * optional class name, an optional status label and a header image, and reports row clicks by
 * position. Rows are bound from dataList. updateData can replace dataList together with
 * fatherPosition and then refresh the whole list. The index given at construction decides whether
 * status labels can appear.
 */
package com.zalnerio.uav.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.CityBean;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.view.CircleImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class MenuViewTypeAdapter extends RecyclerView.Adapter<MenuViewTypeAdapter.DefaultViewHolder> {
	private List<CityBean.NameBean> dataList;
	private SwipeMenuRecyclerView parentRecyclerView;
	private int fatherPosition;

	private CallBack callBack;
	/**
	 * Display mode fixed at construction; in bind only the value 2 allows the status label.
	 */
	private int index;

	public MenuViewTypeAdapter( List<CityBean.NameBean> dataList, int fatherPosition, int index, CallBack callBack) {
		this.dataList = dataList;
		this.fatherPosition = fatherPosition;
		this.index = index;
		this.callBack = callBack;
	}

	public MenuViewTypeAdapter( List<CityBean.NameBean> dataList, int fatherPosition, int index, SwipeMenuRecyclerView parentRecyclerView, CallBack callBack) {
		this.dataList = dataList;
		this.fatherPosition = fatherPosition;
		this.index = index;
		this.parentRecyclerView = parentRecyclerView;
		this.callBack = callBack;
	}

	/**
	 * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound;
	 * a null list shows no rows because getItemCount then returns 0.
	 */
	public void updateData(List<CityBean.NameBean> dataList, int fatherPosition) {
		this.dataList = dataList;
		this.fatherPosition = fatherPosition;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return dataList != null ? dataList.size() : 0;
	}

	@Override
	public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coach_name, parent, false);
		return new DefaultViewHolder(view);
	}

	@Override
	public void onBindViewHolder(DefaultViewHolder holder, int position) {
		holder.bind(dataList.get(position));
	}

	class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView tv_title, tv_time, tv_type, tv_className;
		CircleImageView im_header;
		LinearLayout lay_item;

		public DefaultViewHolder(View itemView) {
			super(itemView);
			tv_title =  itemView.findViewById(R.id.tv_title);
			tv_time =  itemView.findViewById(R.id.tv_time);
			tv_type =  itemView.findViewById(R.id.tv_type);
			lay_item =  itemView.findViewById(R.id.lay_item);
			im_header =  itemView.findViewById(R.id.im_header);
			tv_className =  itemView.findViewById(R.id.tv_className);
			// The listener is attached once per holder; onClick reads the current adapter
			// position, so a recycled holder reports the row it shows now.
			lay_item.setOnClickListener(this);
		}

		public void bind(CityBean.NameBean nameBean) {
			String name =nameBean.getName();
			// A null or empty name becomes empty text, while the username is appended by string
			// concatenation, so a name Li with username a7 shows as Li(a7).
			name = TextUtils.isEmpty(name)?"":name;
			tv_title.setText(name+"("+nameBean.getUsername()+")");
			tv_time.setText("手机号码："+(nameBean.getMobile()==null ? "":nameBean.getMobile()));
			// The class line is hidden for a null or empty class name and otherwise shown with its
			// label prefix; both branches set visibility so that recycled rows stay correct.
			if (nameBean.getClassName() == null || nameBean.getClassName().equals("")) {
				tv_className.setVisibility(View.GONE);
			}else {
				tv_className.setVisibility(View.VISIBLE);
				tv_className.setText("所属班级："+nameBean.getClassName());
			}
			// The status label is hidden first and shown only when index is 2 and the status is D
			// or N, each with its own text; any other status leaves it hidden.
			tv_type.setVisibility(View.GONE);
			if (index == 2) {
				if("D".equals(nameBean.getStatus())){
					tv_type.setText("已结业");
					tv_type.setVisibility(View.VISIBLE);
				}else if("N".equals(nameBean.getStatus())){
					tv_type.setText("已禁用");
					tv_type.setVisibility(View.VISIBLE);
				}
			}
			ToolUtil.setImg(itemView.getContext(),im_header, nameBean.getHeadimgurl() , 1);
		}

		@Override
		public void onClick(View v) {
			if (callBack != null){
				// getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the layout is
				// being updated, and that value is passed on unchanged.
				callBack.OnClickList(getAdapterPosition());
			}
		}

	}



	public interface CallBack{
		 void OnClickList(int position);
	}
}
