/*
 * Renders a favourite entry: a selection icon, a type icon, question, date and title text, and a
 * nested star list for difficulty. Row taps and selection-icon taps go to the CallBack with the
 * item and its absolute adapter position. Each bind refills listxing and attaches a new inner
 * adapter, so the star row follows the current item's difficulty.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.FavourBean;

import java.util.ArrayList;
import java.util.List;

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
    RecyclerView mGvredy_xing;

    private CallBack callBack;

    /**
     * Inner adapter for the star row; onBind replaces it through nanduXing every time.
     */
    private RecyclerAdapter<String> adapterxing;
    /**
     * Backing list for the inner adapter. Its entries are empty strings, so only its length of
     * five sets the number of star rows.
     */
    List<String> listxing = new ArrayList<>();

    public CollectHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(FavourBean.RowsDTO order) {


        // isSel false shows icon_s_88, and true shows icon_s_87.
        if (!order.isSel()) {
            im_img.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_s_88));
        } else {
            im_img.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_s_87));

        }

        // Only types "4" and "1" set the type icon; any other or null type leaves the image
        // im_type already had.
        if (order.getType() != null && order.getType().equals("4")) {
            im_type.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_s_89));
        } else if (order.getType() != null && order.getType().equals("1")) {
            im_type.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_s_90));
        }

        // Null fields become empty strings, so the text left from a previous bind is always
        // replaced.
        tv_context.setText(order.getQuestion() == null ? "" : order.getQuestion());
        tv_text1.setText(order.getCreateDate() == null ? "" : order.getCreateDate());
        tv_title.setText(order.getTitle() == null ? "" : order.getTitle());


        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not at bind time, so it matches the
                // item's place at that moment.
                callBack.onClick(order, getAbsoluteAdapterPosition());
            }
        });
        im_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick1(order, getAbsoluteAdapterPosition());
            }
        });

        // five stars for the difficulty rating
        listxing.clear();

        // The list was cleared just above, so repeated binds keep exactly five entries.
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");

        // A null difficulty counts as 0; a non-null difficulty must be a numeric string for
        // parseInt.
        nanduXing(Integer.parseInt(order.getDifficulty() == null ? "0" : order.getDifficulty()));

    }

    /**
     * Installs a fresh adapter on mGvredy_xing, and every star holder it creates receives the same
     * nanDuNum.
     */
    public void nanduXing(int nanDuNum) {
        mGvredy_xing.setAdapter(adapterxing = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {


                // The star callback body is empty, so taps on stars have no effect.
                return new XingItemHolder(root, 1, nanDuNum, new XingItemHolder.CallBack() {
                    @Override
                    public void onClick(String courseBean) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String o) {
                // Returns the item_stu_xing layout resource as the view type for every position.
                return R.layout.item_stu_xing;
            }
        });

        // Runs after setAdapter, assigning listxing as the new adapter's data.
        adapterxing.setDataList(listxing);
    }


    /**
     * onClick handles taps on the whole row, and onClick1 handles taps on the selection icon. Both
     * receive the item and its absolute adapter position.
     */
    public interface CallBack {

        void onClick(FavourBean.RowsDTO collectBean, int position);

        void onClick1(FavourBean.RowsDTO collectBean, int position);

    }
}
