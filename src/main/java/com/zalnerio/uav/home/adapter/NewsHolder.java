/*
 * Binds one notice entry to a list row, with the layout chosen by the type string given at
 * construction. Types 1, 2 and 3 each set their own title, body, sender label and icon, and type 2
 * can also load a picture. Every type also sets the date, the unread dot and the details section,
 * and a row click reports the adapter position through the callback.
 */
package com.zalnerio.uav.home.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.NewBean;
import com.zalnerio.uav.util.DateUtil;
import com.zalnerio.uav.util.ToolUtil;

public class NewsHolder extends RecyclerAdapter.ViewHolder<NewBean.RowsDTO> {
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_dian)
    TextView tv_dian;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.lay_dateils)
    LinearLayout lay_dateils;
    private final CallBack callBack;
    /**
     * Read by the switch in onBind; any value other than 1, 2 or 3 leaves the title, body, sender
     * label and icon as they were.
     */
    String type = "";
    public NewsHolder(View itemView, String types, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.type = types;
    }

    @Override
    protected void onBind(NewBean.RowsDTO item) {
        TextPaint textPaint = tv_title.getPaint();
        textPaint.setFakeBoldText(true);
        tv_time.setText(DateUtil.getDateString(item.getCreateDate()));
        // The title is made visible again on every bind. Type 3 hides the body view, and because
        // the type is fixed for each holder, the body stays hidden for every entry that holder
        // shows.
        tv_title.setVisibility(View.VISIBLE);
        switch (type) {
            case "1":
                tv_title.setText(item.getTitle());
                tv_context.setText(item.getContent());
                tv_name.setText("系统通知");
               img.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_77));
                break;
            case "2":
                tv_title.setText(item.getTitle());
                tv_context.setText(item.getAgreementContent()==null? "": item.getAgreementContent() );
                tv_name.setText("活动通知");
                img.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_77));
                // The entry's content field serves as the picture path here; null or empty content
                // hides the picture view.
                if (item.getContent() != null && !item.getContent().equals("") ) {
                    img_bg.setVisibility(View.VISIBLE);
                    ToolUtil.setImg(itemView.getContext(),img_bg, item.getContent() , 2);
                }else {
                    img_bg.setVisibility(View.GONE);
                }
                break;
            case "3":
                tv_title.setText(item.getContent());
                tv_context.setVisibility(View.GONE);
                tv_name.setText("违规通知");
                img.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_95));
                break;
        }
        // An isRead value of 1 hides the unread dot, and any other value shows it.
        if(item.getIsRead().equals("1")){
            tv_dian.setVisibility(View.GONE);
        }else {
            tv_dian.setVisibility(View.VISIBLE);
        }
        // An entry whose own type is 4 has its details section hidden; a null type counts as not
        // 4, so the section shows.
        if (item.getType() != null && item.getType().equals("4")) {
            lay_dateils.setVisibility(View.GONE);
        }else {
            lay_dateils.setVisibility(View.VISIBLE);
        }
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callBack is taken from the constructor and used without a null check, so it must
                // be non-null by the time a row is clicked.
                callBack.onClick1(getAbsoluteAdapterPosition());
            }
        });
    }

    public interface CallBack {
        void onClick1(int positin);
    }
}
