/*
 * Fills one favourite or comment row. It picks the selection icon from isSel and a type icon for
 * types "4" and "1", and shows question, date and title with null turned into empty text. Row taps
 * go to callback.onClick and icon taps go to callback.onClick1, each with the current adapter
 * position. Difficulty is drawn by a nested RecyclerView of five DifficultyItemHolder cells, each
 * built with the row's difficulty number.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.adapter.DifficultyItemHolder;
import com.zalnerio.uav.home.bean.FavourBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  点评和收藏
 */
public class CollectHolder extends RecyclerAdapter.ViewHolder<FavourBean.RowsDTO> {

    @BindView(R.id.tv_context)
    TextView tv_context;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_text1)
    TextView tv_text1;

    @BindView(R.id.im_img)
    ImageView im_img;

    @BindView(R.id.im_type)
    ImageView im_type;

    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.mGvredy_xing)
    RecyclerView mGvredy_xing;//难度
    /**
     * Filled with five empty strings on each bind, so the nested list shows five cells.
     */
    List<String> listxing = new ArrayList<>();
    /**
     * Set once in the constructor and called on both kinds of tap.
     */
    private final CallBack callBack;

    public interface CallBack {
        /**
         * Called when the whole row is tapped.
         */
        void onClick(FavourBean.RowsDTO dataBean, int index);
        /**
         * Called when the selection icon is tapped.
         */
        void onClick1(FavourBean.RowsDTO dataBean, int index);
    }
    public CollectHolder(View itemView ,CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.callBack =callBack;
    }

    @Override
    protected void onBind(FavourBean.RowsDTO order) {
        // false shows icon_s_88 and true shows icon_s_87.
        if (order.isSel() == false){
            im_img.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_88));
        }else {
            im_img.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_87));
        }
        // Types other than "4" and "1", or null, leave im_type with its previous image.
        if (order.getType() != null && order.getType().equals("4")){
            im_type.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_89));
        }else  if (order.getType() != null && order.getType().equals("1")){
            im_type.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_90));
        }

        tv_context.setText(order.getQuestion() == null ? "":order.getQuestion());
        tv_text1.setText(order.getCreateDate() == null ? "":order.getCreateDate());
        tv_title.setText(order.getTitle() == null ? "":order.getTitle());

        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it follows any
                // moves after binding.
                callBack.onClick(order,getAbsoluteAdapterPosition());
            }
        });

        im_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(order,getAbsoluteAdapterPosition());
            }
        });

        // listxing is a field that lives across binds, so it is cleared first to keep exactly five
        // entries.
        listxing.clear();
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");
        // A null difficulty is treated as "0".
        nanduXing(Integer.parseInt(order.getDifficulty() == null ? "0":order.getDifficulty()));
    }

    /**
     * Builds a new adapter on each call. Every cell uses item_stu_xing as its view type and is
     * created as DifficultyItemHolder(root, 1, nanDuNum). The adapter is attached before
     * setDataList hands it the five entries.
     */
    public void nanduXing(int nanDuNum){
        RecyclerAdapter mAdapter = new RecyclerAdapter<String>() {
            @Override
            protected RecyclerAdapter.ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new DifficultyItemHolder(root,1,nanDuNum);
            }
            @Override
            protected int getItemViewType(int position, String info) {
                return R.layout.item_stu_xing;
            }
        };
        mGvredy_xing.setAdapter(mAdapter);
        mAdapter.setDataList(listxing);
    }
}
