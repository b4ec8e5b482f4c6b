/*
 * Renders one step of a training record as a timeline row: its time, a text built from the record
 * type and action, a marker icon and a connecting line. onBind first resets bold, colour, icon,
 * line and image to defaults. It then overrides them by type: "1" for training start or end, "2"
 * for item start or end, and "3" for a procedure event.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.RecordDetailsBean;

public class RecordDetailsHolder extends RecyclerAdapter.ViewHolder<RecordDetailsBean.ProcedureBean> {
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.tv_circle)
    ImageView tv_circle;

    @BindView(R.id.v_line1)
    View v_line1;

    @BindView(R.id.img)
    ImageView img;

    public RecordDetailsHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBind(final RecordDetailsBean.ProcedureBean order) {
        tv_text.setText(order.getTime());
        // The item type code becomes a label. "1" and "2" map to fixed names, any other non-null
        // code is shown as it is, and null gives an empty label.
        String itemName = "";
        if (order.getItemType() != null && order.getItemType().equals("1")) {
            itemName = "自旋";
        } else if (order.getItemType() != null && order.getItemType().equals("2")) {
            itemName = "8字飞行";
        }else if (order.getItemType() != null) {
            itemName = order.getItemType();
        }


        // Null procedure and event type become empty strings, so the comparisons below need no
        // null checks.
        String proceduretext = (order.getProcedure() == null ? "" : order.getProcedure());
        String eventType = (order.getEventType() == null ? "" : order.getEventType());
        // Defaults are restored before the switch because the holder is recycled. Without them, a
        // bold or coloured row would pass its look to the next item bound here.
        tv_context.getPaint().setFakeBoldText(false);
        tv_text.getPaint().setFakeBoldText(false);
        tv_context.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
        tv_circle.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_rw_21));
        v_line1.setVisibility(View.VISIBLE);
        // The connecting line is hidden only for the first row of the adapter.
        if (getAbsoluteAdapterPosition() == 0) {
            v_line1.setVisibility(View.GONE);
        }
        // The image is shown by default and hidden only for START and END actions of types 1 and
        // 2.
        img.setVisibility(View.VISIBLE);
        // getType must not be null, since a String switch calls hashCode on it. Types other than
        // 1, 2 and 3 keep the defaults and leave the context text unchanged.
        switch (order.getType()) {
            case "2":
                tv_circle.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_rw_21));
                // The item label gets a suffix; for example, item type "2" with action START gives
                // 8字飞行开始. An action other than START or END keeps the previous text and the image
                // but still turns bold.
                if (order.getAction().equals("START")) {
                    tv_context.setText(itemName+"开始");
                    img.setVisibility(View.GONE);
                    tv_circle.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_rw_19));
                } else if (order.getAction().equals("END")) {
                    tv_context.setText(itemName+"结束");
                    img.setVisibility(View.GONE);
                    tv_circle.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_rw_19));
                }
                tv_context.getPaint().setFakeBoldText(true);
                tv_text.getPaint().setFakeBoldText(true);
                tv_context.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
                break;
            case "3":
                // Only an event type of exactly "Error" gets the cF757501 colour and the
                // icon_rw_20 marker. Any other value, including empty, uses the default colour and
                // marker.
                if (eventType.equals("Error")) {
                    tv_context.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.cF757501));
                    tv_circle.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_rw_20));

                } else {
                    tv_context.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
                }

                tv_context.setText(proceduretext);


                break;
            case  "1":
                // Type 1 marks the whole training start or end with fixed text, bold type and the
                // icon_rw_19 marker, the same marker type 2 uses for its start and end.
                if (order.getAction().equals("START")) {
                    tv_context.setText("训练开始");
                    img.setVisibility(View.GONE);
                } else if (order.getAction().equals("END")) {
                    tv_context.setText("训练结束");
                    img.setVisibility(View.GONE);
                }
                tv_context.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
                tv_context.getPaint().setFakeBoldText(true);
                tv_text.getPaint().setFakeBoldText(true);
                tv_circle.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_rw_19));
                break;
        }


    }
}
